package Quake;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * The canvas runs the menu loop. dirM and dirM1 are the cursor coordinates, and exit is the select
 * flag that each hovered item consumes.
 */
class m extends GameCanvas implements CommandListener, Runnable {

    private MIDlet midlet;
    private World world;
    private Camera camera = new Camera();
    private Image iigld;
    private Image iig11;
    private Graphics gg = getGraphics();
    private float dirCamD1 = -1.0f;
    private float dirCamD2 = 4.8f;
    private float dirCamD01 = 1.0f;
    private float dirCamD02 = 4.8f;
    private int ab = 2;
    private float x2 = 0.0f;
    private float y2 = 0.0f;
    private int dirM = 200;
    private int dirM1 = 150;
    private int dirRoo;
    private float dirCam5 = 0.0f;
    private float dirCamx5 = 0.0f;
    private float dirCamy4 = 0.0f;
    private float dirCam4 = 0.0f;
    private int exit = 0;
    private int shetBak = 0;
    private float dirCam1 = 0.0f;
    private String l = "/q4/q4.m3g";
    private String s = "/rol1/s.m3g";
    private String ssm = "/men/Quake4mous.png";
    private String ssmn = "/men/Quake4bg1newgame123.png";
    private String ssml = "/men/Quake4bg1loadgame1.png";
    private String ssmm = "/men/Quake4bg1multipl.png";
    private String ssme = "/men/Quake4bg1exit.png";
    private String save = "/text/save4.png";
    private String save1 = "/text/save5.png";
    private String save2 = "/text/save6.png";
    private String server1 = "/text/Doom3server1.png";
    private String server = "/text/Doom3server.png";
    private String user = "/text/Doom3user.png";
    private String user1 = "/text/Doom3user1.png";
    private String marss1 = "/mars/Quake4bg11bak.png";
    private String marsbak = "/men/bg1bg0003.png";
    private String marsbakpr = "/men/dead042.png";
    private String tablo = "/men/schet4.png";
    private String dead = "/men/dead1.png";
    private String marsbakpr0 = "/men/dead0420.png";
    private String marsbakpr1 = "/men/dead0421.png";
    private String marsbakpr2 = "/men/dead0422.png";
    private String marsbakprDead = "/men/dead042-monstr.png";
    public int exitGame = 0;
    private i i = new i();
    private s1 s2 = new s1();
    private Image iignd;
    private Image iigmd;
    private Image iiged;
    private Image ig;
    private Display display;
    private Image iig1111;
    private int flagM = 0;
    private Image iigbak1111;
    private Image iigbakpr;
    private Group Orudie1;
    private int flagDoors = 0;
    private int flagOr = 0;
    private Player PlayerZ;
    private Group Orudie2;
    private Image tablo1;
    private int patrn = 0;
    private Image dead1;
    private int deadFl = 0;
    private int terDedDvig = 0;
    private int flagUserDvigL = 0;
    private int flagVN = 0;
    private int flagDvigUser = 0;
    private float matDoorsOgr = 0.0f;
    private int flagOtkrDvir = 0;
    private float matDoorsOgrV = -0.99f;
    private Image saveid;
    private Image saveid1;
    private int flagsave = 0;
    private Image saveid2;
    private int flagZag = 0;
    private float dirCamPov1 = 0.0f;
    private float gpov;
    private Image User1;
    private Image User;
    private Image Server1;
    private Image Server;
    private int server_user = 0;
    /**
     * bts and bt are static, so they are shared by every instance and survive a return to the
     * menu. StartServerS and StartUserUs depend on that.
     */
    private static bts bts = new bts();
    private static bt bt = new bt();
    private int startServer = 0;
    private int startUser = 0;
    private String String1 = "/text/string1.png";
    private String String2 = "/text/string2.png";
    private String String3 = "/text/string3.png";
    private Image string;
    private Image stringMenu;
    private int startServiceServer = 0;
    private int startUser1 = 0;
    private String stringUser;
    private static String CONNECT_SERVER = "server ok";
    private static String CONNECT_USER = "user ok";
    private int dirMM00 = 0;
    private int flagUserZap = 0;
    private int net = 0;
    private int timeDvegPlayer1;
    private int dirMk;
    private long start1;
    private long time1;
    private int timeZad = 0;
    private float dirCamx5Golova;
    private float dirCamy4Golova;
    private int flagSchet = 0;
    private int flagSchetDead = 0;
    private int deadWrite = 7;
    private int FladDeadGolova = 0;
    private int flagDead = 0;
    private int StartServerS = 0;
    private int StartUserUs = 0;
    private float dirTerSM0Vis = 1.2f;
    private float dirGol10;
    private int flagLevel = 0;
    private int flagLoadLevel = 0;
    private int flagMonst = 0;
    private float dirVert = -1.5f;
    private Group Orudie9;
    private float dirVert1 = -20.0f;
    private float dirGol01 = -20.0f;
    private float dirTerSM0Vis1 = 3.0f;
    private int povorDvigMonst = 0;
    private int flagDeadDead = 0;
    private int flagDeadDeadShet = 0;
    private float DirMaxX1 = -3.4f;
    private float DirMaxY1 = -7.5f;
    private int flagKey = 0;
    private Mesh meshKey;
    private int flagKey1 = 0;
    private int flagEkr1 = 0;
    private int dvig1 = 100;
    private int back = 0;

    // Main menu loop: new game, load game, multiplayer (server/user), save slots and exit.
    public void s(Graphics3D g3d1, Graphics gg1) {
        int a = 0;
        float w = 0.0f;
        float h = 0.0f;
        playSoundZ();

        Display.getDisplay(this.midlet).setCurrent(this);
        display = Display.getDisplay(this.midlet);
        display.setCurrent(this);
        iig11 = i.i(ssm);
        iignd = i.i(ssmn);

        iigld = i.i(ssml);

        iigmd = i.i(ssmm);
        iiged = i.i(ssme);
        saveid = i.i(save);
        saveid1 = i.i(save1);
        saveid2 = i.i(save2);
        User1 = i.i(user1);
        User = i.i(user);
        Server1 = i.i(server1);
        Server = i.i(server);
        string = i.i(String1);
        stringMenu = i.i(String2);
        string3 = i.i(String3);
        iig1111 = i.i(marss1);
        iigbak1111 = i.i(marsbak);
        iigbakpr = i.i(marsbakpr);
        iigbakpr0 = i.i(marsbakpr0);
        iigbakpr1 = i.i(marsbakpr1);
        iigbakpr2 = i.i(marsbakpr2);
        iigbakprDead = i.i(marsbakprDead);
        tablo1 = i.i(tablo);
        dead1 = i.i(dead);
        ig = i.i(fon);
        w = this.getWidth();
        h = this.getHeight();
        float mar = 50;

        // The loop ends only when the exit item sets a to 200, because the increment adds nothing.
        for (a = 0; a < 190; a += 0) {
            start1 = System.currentTimeMillis();
            PlayMenu1 = 0;

            if (startServer == 0 && startUser == 0) {
            }
            if (startServer == 1) {
                gg1.drawImage(ig, 240, 154, 10);

            }

            if (startUser == 1) {

                gg1.drawImage(ig, 240, 154, 10);
            }
            this.displ(gg);
            if (flagEkr12 == 1 || flagEkr000 == 1) {
                this.k();
            }

            if (flagsave == 0) {
                // PlayMenuM drops back to 0 one frame after the cursor has left all items. This
                // makes the s2.St1 call below run once each time the cursor enters an item, not
                // once per frame.
                if (PlayMenuM == 1 && PlayMenuM1 == 0) {
                    PlayMenuM = 0;
                    PlayMenuM1 = 1;
                } else if (PlayMenuM == 0 && PlayMenuM1 == 1) {
                    PlayMenuM1 = 0;
                }

                PlayMenuM1 = 0;
                // All bounds are exclusive, so dirM1 values of exactly 100, 112 or 118 select no
                // item. New game and load game respond only while the multiplayer submenu is
                // closed.
                if (dirM > 8 && dirM < 160 && dirM1 > 118 && dirM1 < 130 && server_user == 0) {

                    gg1.drawImage(iignd, 130, 88, 10);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;

                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (exit == 1) {
                        try {
                            if (yesSound == 1) {
                                PlayerZ.stop();
                            }
                        } catch (javax.microedition.media.MediaException ex) {
                            ex.printStackTrace();
                        }

                        // l() runs only before the first new game; loadLevel0 keeps later starts
                        // from repeating it.
                        if (loadLevel0 == 0) {
                            l();
                            loadLevel0 = 1;
                        }
                        wrd();
                        back();
                        if (yesSound == 1) {
                            loadFon();
                        }
                        exitGame = 0;

                        flagZag = 0;
                        flagEkr1 = 0;

                        flagEkr10 = 0;
                        flagEkr11 = 0;
                        flagEkr12 = 0;
                        dvig1 = 100;
                        dvig2 = 100;
                        dvig3 = 100;
                        deadFl = 0;
                        terDedDvig = 0;
                        dirCam4 = 0;
                        dirCam5 = 8;
                        flagDoors = 0;
                        patrn = 0;
                        flagOtkrDvir = 0;
                        flagVN = 0;
                        flagDvigUser = 0;
                        flagOtkrDvir = 0;
                        matDoorsOgrV = -0.99f;
                        dirCamD1 = -1.0f;
                        dirCamD2 = 1.8f;
                        dirCamD01 = 1.0f;
                        dirCamD02 = 1.8f;
                        flagOr = 0;
                        // M3G's addChild rejects a node that already has a parent, so Orudie1 is
                        // detached first. removeChild leaves the world unchanged when Orudie1 is
                        // not a child.
                        world.removeChild(Orudie1);
                        world.addChild(Orudie1);
                        net = 0;
                        flagLevel = 0;
                        flagLoadLevel = 0;
                        flagDeadDead = 0;
                        deadFl = 0;

                        flagDeadDeadShet = 0;
                        flagSchetDead = 0;
                        flagDvigUser = 1;
                        flagUserDvigL = 1;
                        DirMaxX1 = -3.42f;
                        DirMaxY1 = -7.5f;
                        // Only the last assignments take effect: -9 for dirCam5 and dirCamx5, and
                        // -7 for dirCamy4 and dirCam4.
                        dirCam5 = -1.0f;
                        dirCamx5 = -1.0f;
                        dirCamy4 = -1.0f;
                        dirCam4 = -1.0f;
                        dirCam5 = -9.0f;
                        dirCamx5 = -9.0f;
                        dirCamy4 = -7.0f;
                        dirCam4 = -7.0f;
                        flagDvigUser = 1;
                        flagDeadDead = 0;
                        deadFl = 0;

                        flagDeadDeadShet = 0;
                        flagSchetDead = 0;
                        povorDvigMonst = 0;
                        DirMaxX1 = -3.42f;
                        DirMaxY1 = -7.5f;
                        flagKey1 = 0;
                        flagDvigUser = 1;
                        flagMonst = 0;
                        flagKey = 0;
                        flagMonst = 0;
                        dirGol10 = -50.0f;
                        meshKey.setTranslation(-80.5f, 0.0f, 0.0f);
                        Orudie2.setTranslation(dirVert, dirTerSM0Vis, -50.0f);
                        Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, -50.0f);
                        flagDoors = 0;
                        // The first new game sets dirRoo to 650 and gives the camera a fixed -90
                        // degree turn about an axis along x. flagCamera then routes every later
                        // start through the compensating branch.
                        if (flagCamera == 0) {
                            dirRoo = 650;
                            camera.postRotate(-90f, 0.01f, 0, 0);
                            flagCamera = 1;
                        } else {
                            // postRotate adds to the camera's current orientation, so later new
                            // games turn it back by an amount derived from dirRoo instead of
                            // resetting it. For example, a dirRoo of 650 gives 650 * 0.14201184 ≈
                            // 92.31, which is applied about the negative x axis. dirRoo is then
                            // zeroed, so the next pass turns by 0 unless dirRoo has changed in
                            // between.
                            gpov = dirRoo * 0.14201184f;
                            dirCamPov1 = gpov * -1;
                            camera.postRotate(dirCamPov1, -1, 0, 0);
                            dirRoo = 0;
                        }

                        ab = 2;
                        y2 = -9.0f;
                        x2 = 7.0f;
                        DirMaxX1 = -3.42f;
                        DirMaxY1 = -7.5f;
                        this.loadFont();
                        matDoorsOgr = 15.0f;
                        timeZ.start();
                        flagOk = 0;
                        flagStartOk = 0;
                        this.ig(gg1);
                        if (yesSound == 1) {
                            this.playMenuOkFonStop();
                        }
                        if (yesSound == 1) {
                            playSoundZ();
                        }
                        // (200, 150) is the home cursor. It lies outside every menu box, save slot
                        // and Server/User box, so the select press that started this action cannot
                        // trigger another item on the next frame.
                        dirM = 200;
                        dirM1 = 150;
                        mar = 50;
                        flagM = 1;
                        flagsave = 1;
                    }
                }

                if (dirM > 8 && dirM < 160 && dirM1 > 100 && dirM1 < 112 && server_user == 0) {

                    gg1.drawImage(iigld, 114, 85, 10);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;
                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (exit == 1) {
                        flagZag = 0;
                        exit = 0;
                        exitGame = 0;
                        server_user = 0;
                        flagEkr1 = 0;
                        flagEkr10 = 0;
                        flagEkr11 = 0;
                        flagEkr12 = 0;
                        dvig1 = 100;
                        dvig2 = 100;
                        dvig3 = 100;

                        try {
                            // Opening with false makes a missing "levelDoom" store throw. The
                            // exception is caught, so loading before any save keeps the current
                            // dirCam4.
                            RecordStore store = RecordStore.openRecordStore("levelDoom", false);
                            byte[] dataStore;
                            dataStore = store.getRecord(1);
                            ByteArrayInputStream bb = new ByteArrayInputStream(dataStore);
                            DataInputStream dd = new DataInputStream(bb);
                            dirCam4 = dd.readInt();
                            dd.close();
                            bb.close();
                            store.closeRecordStore();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            if (yesSound == 1) {
                                PlayerZ.stop();
                            }
                        } catch (javax.microedition.media.MediaException ex) {
                            ex.printStackTrace();
                        }

                        deadFl = 0;
                        terDedDvig = 0;

                        net = 0;
                        flagSchet = 0;

                        deadFl = 0;
                        flagSchet = 0;
                        deadWrite = 0;
                        deadFl = 0;
                        timeDvegPlayer1 = 0;
                        flagDead = 0;
                        flagSchet = 0;
                        dirGol01 = -50.0f;
                        flagDeadDeadShet = 0;
                        flagSchetDead = 0;
                        flagDeadDead = 0;
                        this.ig(gg1);
                        playSoundZ();
                        dirM = 200;
                        dirM1 = 150;
                        mar = 50;
                        flagM = 1;
                        flagsave = 1;
                    }
                }

                // Unlike new game and load game, this item has no server_user check. A second
                // select therefore closes the submenu and restarts the menu sound.
                if (dirM > 8 && dirM < 160 && dirM1 > 88 && dirM1 < 100) {

                    gg1.drawImage(iigmd, 100, 88, 10);
                    this.PlayMenu1 = 1;
                    this.PlayMenuM1 = 1;
                    if (PlayMenuM == 0) {
                        s2.St1(shotPlayerM, 1);
                        PlayMenuM = 1;
                    }
                    if (PlayMenu == 0) {
                        PlayMenu = 1;
                        try {
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (exit == 1) {
                        startServer = 0;
                        startUser = 0;


                        if (server_user == 0) {
                            server_user = 1;
                            try {
                                if (yesSound == 1) {
                                    PlayerZ.stop();
                                }
                            } catch (javax.microedition.media.MediaException ex) {
                                ex.printStackTrace();
                            }
                            exit = 0;
                        } else if (server_user == 1) {
                            server_user = 0;
                            exit = 0;
                            playSoundZ();
                        }

                        dirM -= 20;
                        if (dirM < 277) {
                            dirM = 277;
                        }
                    }
                }

                if (dirM > 140 && dirM < 160 && dirM1 > 18 && dirM1 < 30) {
                    gg1.drawImage(iiged, 30, 150, 10);
                    if (exit == 1) {
                        // The loop condition is checked only at the top, so the rest of this frame
                        // still draws and flushes after notifyDestroyed.
                        a = 200;
                        shetBak = 0;
                        midlet.notifyDestroyed();
                    }
                }
            }

            // While the save screen is shown, the multiplayer submenu is forced closed and
            // flagEkr000 makes k() run on every frame.
            if (flagsave == 1) {
                gg1.drawImage(saveid, 240, 154, 10);
                server_user = 0;
                flagEkr000 = 1;
            }


            if (flagsave == 1 && dirM < 154 && dirM > 88 && dirM1 < 110 && dirM1 > 96) {
                // drawRegion copies the source strip x 0, y 4, 17 wide by 55 high, untransformed,
                // with its top-left corner at (93, 84), covering x 93–110 and y 84–139. The hit
                // box is dirM1 96–110 and dirM 88–154.
                gg1.drawRegion(saveid1, 0, 4, 17, 55, 0, 93, 84, 20);
                if (exit == 1) {
                    flagsave = 0;
                    dirM = 200;
                    dirM1 = 150;
                    server_user = 0;
                    try {
                        RecordStore recordstore = RecordStore.openRecordStore("levelDoom", true);
                        ByteArrayOutputStream bb = new ByteArrayOutputStream();
                        DataOutputStream dd = new DataOutputStream(bb);
                        // The float is truncated toward zero before it is stored, so -7.9 is saved
                        // as -7. Only the integer part survives a save and load.
                        dd.writeInt((int) dirCam4);
                        dd.close();
                        byte abyte0[] = bb.toByteArray();
                        // In a fresh store the first addRecord gets record ID 1, which is the ID
                        // that both setRecord here and getRecord in the load branch use. The
                        // record holds exactly one int.
                        if (recordstore.getNumRecords() == 0) {
                            recordstore.addRecord(abyte0, 0, abyte0.length);
                        } else {
                            recordstore.setRecord(1, abyte0, 0, abyte0.length);
                        }
                        recordstore.closeRecordStore();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // The second slot only leaves the save screen and writes nothing.
            if (flagsave == 1 && dirM < 220 && dirM > 168 && dirM1 < 110 && dirM1 > 96) {
                gg1.drawRegion(saveid1, 0, 65, 17, 55, 0, 93, 160, 20);
                if (exit == 1) {
                    flagsave = 0;
                    dirM = 200;
                    dirM1 = 150;
                }
            }


            // PlayMenu1 is cleared at the top of every frame and set only while an item is under
            // the cursor. When no item was hovered this frame, PlayMenu is re-armed.
            if (PlayMenu1 == 0) {
                PlayMenu = 0;
            }
            if (server_user == 1) {
                gg1.drawImage(Server1, 110, 250, 10);
                gg1.drawImage(User1, 130, 250, 10);

                // The Server and User boxes share the dirM range 201–283 and differ only in dirM1:
                // 98–108 for Server and 116–130 for User.
                if (dirM > 201 && dirM < 283 && dirM1 > 98 && dirM1 < 108) {//Server
                    gg1.drawImage(Server, 110, 250, 10);

                    if (exit == 1) {
                        this.PrintString(gg1, "start server and waiting user.", 20, 20, 'a');
                        flushGraphics();
                        if (startServiceServer == 0) {
                            bts.r();
                            bts.c();
                            startServer = 1;
                        }


                        if (startServiceServer == 1) {
                            bts.r();
                            bts.c();
                            startServer = 1;
                        }

                        exit = 0;
                    }
                }

                if (dirM > 201 && dirM < 283 && dirM1 > 116 && dirM1 < 130) {//User
                    gg1.drawImage(User, 130, 250, 10);

                    if (exit == 1) {
                        this.PrintString(gg1, "start user . . .", 20, 20, 'a');
                        flushGraphics();

                        bt.SrartClient(dirM1);
                        startUser = 1;
                        startUser1 = 1;
                        exit = 0;
                    }
                }
                // While the multiplayer submenu is open, a select press that misses both Server
                // and User is dropped here. It therefore cannot carry into the next frame.
                exit = 0;
            }

            if (startServer == 1 && server_user == 1) {
                startServiceServer = 1;
                PrintString(gg1, "start server . . .", 20, 20, 'a');
                PrintString(gg1, "press start to continue start server . . .", 20, 30, 'a');
                if (bts.StrS.toLowerCase() != null) {
                    PrintString(gg1, bts.StrS.toLowerCase(), 20, 40, 'a');
                }
                stringUser = bts.StrS.toLowerCase();
                // CONNECT_USER is lowercase and StrS is lowercased first, so the match ignores
                // case.
                if (stringUser.equals(CONNECT_USER)) {
                    bts.readServer();
                    dirM1 = bts.IntServer;
                    this.NachZagr1();
                    net = 1;
                    dirCamx5Golova = -12.8f;
                    dirCamy4Golova = 0.0f;
                    dirCam1 = 1.5f;
                    flagUserZap = 0;
                    flagDoors = 1;
                    FladDeadGolova = 0;
                    // The first connection skips bts.Open(). Every later server start from this
                    // menu reopens it.
                    if (StartServerS == 1) {
                        bts.Open();
                    }
                    StartServerS = 1;
                    try {
                        this.igNet(gg1);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    playSoundZ();
                    dirM = 200;
                    dirM1 = 150;
                    mar = 50;
                    flagM = 1;
                    flagsave = 1;
                }
            }

            if (startUser == 1 && server_user == 1) {
                PrintString(gg1, "start user . . .", 20, 20, 'a');
                PrintString(gg1, "press start to continue start user . . .", 20, 30, 'a');
                if (bt.StrU.toLowerCase() != null) {
                    PrintString(gg1, bt.StrU.toLowerCase(), 20, 40, 'a');
                }
                // dirMk is reset before k1() so that a stale value cannot be resent. Values 2 to 5
                // are forwarded with 50, and anything else is sent as 7 with 100.
                dirMk = 0;
                this.k1();
                timeZad = 0;
                if (dirMk == 5) {
                    bt.writeUser(5, 50, 0);
                } else if (dirMk == 4) {
                    bt.writeUser(4, 50, 0);
                } else if (dirMk == 3) {
                    bt.writeUser(3, 50, 0);
                } else if (dirMk == 2) {
                    bt.writeUser(2, 50, 0);
                } else {
                    bt.writeUser(7, 100, 0);
                }
                dirMM00 = dirMk;
                if (bt.StrU.toLowerCase() != null) {
                    stringUser = z.StrU.toLowerCase();
                }

                if (stringUser.equals(CONNECT_SERVER)) {
                    this.NachZagr1();
                    net = 1;
                    flagUserZap = 1;
                    dirCamx5Golova = -12.8f;
                    dirCamy4Golova = 0.0f;
                    dirCam1 = 1.5f;
                    flagDoors = 1;
                    FladDeadGolova = 0;
                    if (StartUserUs == 1) {
                        bt.Open();
                    }
                    StartUserUs = 1;
                    try {
                        this.igNet(gg1);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    playSoundZ();
                    dirM = 200;
                    dirM1 = 150;
                    mar = 50;
                    flagM = 1;
                    flagsave = 1;
                }
                if (bt.StrU.toLowerCase() != null) {
                    PrintString(gg1, bt.StrU.toLowerCase(), 20, 40, 'a');
                }
            }

            // Anchor 10 is RIGHT | VCENTER. The cursor's right edge sits at x = dirM1 and its
            // vertical centre at y = dirM, so dirM1 is the horizontal and dirM the vertical cursor
            // coordinate. It is drawn after every item so that it stays on top.
            gg1.drawImage(iig11, dirM1, dirM, 10);

            // This background is drawn only until a game or network session has started, since
            // flagM is set to 1 at every start.
            if (flagM == 0) {
                bakmars(gg1);
            }
            flushGraphics();


            try {
                // timeZad is 0 unless something changes it, so the frame normally only yields and
                // is not paced.
                Thread.sleep(timeZad);
            } catch (Exception e) {
            }
            Thread.yield();
            time1 = System.currentTimeMillis() - start1;

        }
    }
}
