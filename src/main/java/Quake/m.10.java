package Quake;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Game canvas that runs the intro scene, two levels, sounds and the stored serial check on its own
 * thread; run() is the entry point and ends the MIDlet when the loop exits.
 */
class m extends GameCanvas
        implements CommandListener, Runnable {

    private MIDlet midlet;
    private Graphics3D g3d;
    private Graphics gg = getGraphics();
    private World world;
    private int ab = 2;
    private float dirCam5 = 0, dirCamx5 = 0, dirCamy4 = 0, dirCam4 = 0, x2 = 0, y2 = 0;
    private float[] af = {0, 1.0f, 0, 0};
    private long b;
    private long c11;
    private String s = "/rol1/s.m3g";
    public int exitGame = 0;
    private Image ig;
    private i i = new i();
    private Display display;
    private Mesh worlddoor01;
    private float dirCamD001 = -3.6f, dirCamD002 = -3.22f;
    private float dirCamD0011 = 7.89f, dirCamD0021 = -8.52f;
    private int flagDoor = 0;
    private int flagDoors = 0;
    private int flagDoors1 = 0;
    private Player shotPlayer, shotPlayerZ;
    private VolumeControl volContr;
    private VolumeControl volContr1;
    private Player PlayerZ;
    private VolumeControl volContr3;
    private Group Orudie2;

    private float dirGol = -15.0f * 1;
    private int timeTerM;
    private int dirTer1M;
    private float dirTerSM, dirTerM;
    private int deadFl = 0;
    private int terDedM = 0;
    private int flagDvigUser = 0;
    private float matDoorsOgr = 0.0f;
    private String String2 = ("/text/string2.png");
    private Image stringMenu;
    private int flagSchetDead = 0;
    private Mesh worlddoor02;
    private float dirGol10;
    private int flagLevel = 0;
    private int flagLoadLevel = 0;
    private int flagMonst = 0;
    private float dirVert = -1.5f;
    private Group Orudie9;
    private float dirVert1 = -20.0f;
    private float dirGol01 = -20;
    private float dirTerSM0Vis1 = 3.0f;
    private int povorDvigMonst = 0;
    private Form MaimForm;
    private int flagDeadDead = 0;
    private int flagDeadDeadShet = 0;
    private float DirMaxY = -2.0f, DirMaxX = 8.0f, DirMaxX1 = -3.4f, DirMaxY1 = -7.5f;
    private int flagKey = 0;
    private Mesh meshKey;
    private int flagKey1 = 0;
    private TextField contact;
    private int ser = 0;
    private String SN;
    private int S = 0;
    private int S1;
    private int RecTime = 0;
    private int SSD = 1;
    private int dir11;
    private int rec0 = 0;
    private int loadLevel0 = 0;
    private int dirR;
    private int dirs;
    private int flagPistol;
    private Player shotPlayerM;
    private VolumeControl volContrM;
    private t1 timeZ1 = new t1();
    private t2 timeZ2 = new t2();
    private int shetzdn00;
    private Player PlayerZok;
    private VolumeControl volContr3ok;
    private int flagOk = 0;
    private int flagStartOk = 0;
    private Node OrudieSl;
    private int timeTerMSl = 0;
    private float dirVertSl = 0;
    private float dirTerSM0Sl;
    private int flagStartSl = 0;
    private float dirTerSM0Sl1 = -7.0f;
    private int flagStartSl1 = 0;
    private float dirGolSl1 = -3.0f * .2f;
    private int flagOk0 = 0;
    private Mesh meshMol;

    private int flagPlayOk;
    private int flagStartFon;
    private int timeZ20;
    private int flagStopOkZdn;
    private float dirO;
    private int flagDirO;

    /**
     * Intro weapon sequence, stepped once per frame; timeTerMSl advances 10 per call and acts as
     * the animation clock.
     */
    public void comon() {
        if (flagStartOk == 1 || flagOk == 1) {
            flagOk = 1;
            OrudieSl.animate(timeTerMSl);// анимация
            // Fires once, at the 20th call (time 200): flagPlayOk blocks a restart of the timer
            // and the sound.
            if (timeTerMSl > 190 && flagPlayOk == 0) {
                timeZ1.start();
                playMenuOk();
                flagPlayOk = 1;
            }
            if (timeTerMSl > 380 && flagStartSl == 0) {
                flagStartSl = 1;
                flagStartSl1 = 1;
            }
            // Past time 600 the clock jumps back to 391, so frames 391..600 loop while the slide
            // keeps going.
            if (flagStartSl1 == 1 && timeTerMSl > 600) {
                timeTerMSl = 391;
                flagStartOk = 1;
                flagStartSl = 1;
                flagStartSl1 = 1;
            }

            timeTerMSl = timeTerMSl + 10;
            if (flagStartSl1 == 1) {
                // The position starts at -0.6 and gains 0.2 per call, so flagOk0 turns on after
                // about 24 sliding calls (past 4) and the node is removed after about 44 (past 8).
                dirGolSl1 = dirGolSl1 + .2f;
                dirVertSl = dirGolSl1;
                dirTerSM0Sl1 = dirTerSM0Sl1 - .028f;
                dirTerSM0Sl = dirTerSM0Sl1;
                OrudieSl.setTranslation(dirGolSl1, 2.5f, dirTerSM0Sl1);
                OrudieSl.translate(0f, 0f, 0f);
                if(dirVertSl>4)flagOk0=1;
                // flagOk = 2 keeps the first test of this method false, so removeChild runs only
                // once.
                if(dirVertSl>8){flagOk=2;world.removeChild(OrudieSl);flagOk0=0;}
            }
        }

    }

    public void saundLevel() {
        // flagOk is overwritten from timeZ1.time on every call, so the value set in comon() does
        // not persist here.
        flagOk = timeZ1.time;
        if (flagOk == 1 && flagStopOkZdn == 0) {
            flagStopOkZdn = 1;
            playMenuOkStop();
        }
        if (flagOk == 1 && flagStartFon == 0) {
            playMenuOkFon();
            flagStartFon = 1;
            timeZ2.start();
        }
        timeZ20 = timeZ2.time;
        // On the second timer's signal the background track is stopped, started again and the
        // timer re-armed, which makes it loop.
        if (timeZ20 == 1) {
            playMenuOkFonStop();
            playMenuOkFon();
            timeZ2.time = 0;
            timeZ2.start();
        }
    }

    /**
     * Main frame loop; it runs until exitGame becomes nonzero and flushes one frame per pass.
     */
    public void ig(Graphics g1) {
        while (exitGame == 0) {
            if (flagLevel == 0) {
                draw3D(g1);
                if (yesSound == 1) {
                    saundLevel();
                }
            }
            // Level loads run once: flagLoadLevel is set to 4 right after, which matches none of
            // the load branches.
            if (flagLoadLevel == 1) {
                loadLevel0 = 1;
                LoadLevel(g1);
                flagLoadLevel = 4;
                flagLevel = 1;

                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
                flagDvigUser = 1;
                flagDeadDead = 0;
                deadFl = 0;
                flagDeadDeadShet = 0;
                flagSchetDead = 0;
                povorDvigMonst = 0;
                DirMaxX1 = -3.42f;
                DirMaxY1 = -7.5f;
                flagKey1 = 0;
                flagKey = 0;
                terDedM = 0;
                dirTer1M = 0;
                dirTerSM = 0;
                dirTerM = 0;
                timeTerM = 0;
                meshKey.setTranslation(-28.5f, 0f, 0f);
                // The camera is assigned twice; only the second group (y2 = 7, x2 = -6, dirCam5 =
                // 7, dirCam4 = 6) takes effect.
                y2 = -9.0f;
                x2 = 7.0f;
                dirCam5 = -9.0f;
                dirCamx5 = -9.0f;
                dirCamy4 = -7.0f;
                dirCam4 = -7.0f;
                y2 = 7.0f;
                x2 = -6.0f;
                dirCam5 = 7.0f;
                dirCamx5 = 7.0f;
                dirCamy4 = 6.0f;
                dirCam4 = 6.0f;
                meshMol.setTranslation(-8.5f, -7.0f, 7.0f);
                playMenuOkFonStop();
                dirO = 2* 7.0f;
                // Start offset is 14, or 3 when flagDirO is 1.
                if(flagDirO==1) dirO = 0.5f* 6.0f;
            }
            if (flagLevel == 1) {
                draw3DLevel1(g1);
                // Anchor 10 is RIGHT | VCENTER, so (243, 167) is the middle of the image's right
                // edge.
                g1.drawImage(ig, 243, 167, 10);
            }

            if (flagLoadLevel == 2) {
                loadLevel0 = 1;
                LoadLevel3(g1);
                flagLoadLevel = 4;
                flagLevel = 2;
                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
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
                matDoorsOgr = 2.4f;
                flagMonst = 0;
                dirVert = -1.5f * 2.0f;
                // af holds the Y axis, so this turns the weapon 180 degrees about Y; each further
                // pass through this block flips it again.
                Orudie2.postRotate(180, af[0], af[1], af[2]);
                // These two limits are assigned again further down, so -3.42 and -7.5 are what
                // remain.
                DirMaxX1 = 2.42f;
                DirMaxY1 = -2.5f;
                DirMaxX = -4.8f;
                DirMaxY = -6.5f * 2;
                dirGol10 = -6.025f * 2;
                dirGol = -6.025f * 2;
                dirVert1 = -1.5f * 20;
                dirGol01 = -30;
                Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, dirGol01);
                meshKey.setTranslation(-28.5f, 0f, 0f);
                dirCam5 = 0;
                dirCamx5 = 0;
                dirCamy4 = 0;
                dirCam4 = 0;
                flagDvigUser = 1;
                flagDeadDead = 0;
                deadFl = 0;
                flagDeadDeadShet = 0;
                flagSchetDead = 0;
                povorDvigMonst = 0;
                DirMaxX1 = -3.42f;
                DirMaxY1 = -7.5f;
                flagKey1 = 0;
                flagKey = 0;
                terDedM = 0;
                dirTer1M = 0;
                dirTerSM = 0;
                dirTerM = 0;
                timeTerM = 0;
                flagKey1 = 0;
                dirCamD0011 = -10.78f;
                flagPistol = 1;

                // Removing and re-adding each door keeps it a direct child of world before it is
                // repositioned.
                world.removeChild(worlddoor01);
                world.addChild(worlddoor01);
                world.removeChild(worlddoor02);
                world.addChild(worlddoor02);

                worlddoor01.setTranslation(dirCamD001, 0.0f, dirCamD002);
                // The extra -20 on Y drops both doors well below their level-one height.
                worlddoor01.translate(0.0f, -20.0f, 0.0f);
                worlddoor02.setTranslation(dirCamD001, 0.0f, dirCamD002);
                worlddoor02.translate(0.0f, -20.0f, 0.0f);
            }
            if (flagLevel == 2) {
                draw3DLevel2(g1);
            }
            // Opens the door sequence only once the camera is past both thresholds and the stored
            // value dirs is 0.
            if (dirCam4 > 2.38 && dirCam5 > 2.0f && dirs == 0) {
                flagDoors = 1;
            }
            if (flagDoors == 1) {
                if (flagDoors1 == 0) {
                    fpsOrudie(g1);
                }
                if (flagDoors1 == 1) {
                    fps(b, gg, c11);
                }
            }
            doors(gg);
            SchetDeadGolovaMonst(gg);
            if (flagStartOk == 0 && shetzdn00 == 14) {
                flagStartOk = 1;
                flagStartSl = 0;
            }

            flushGraphics();
            try {
                // sleep(0) gives other threads a turn between frames.
                Thread.sleep(0L);
            } catch (Exception e) {
                System.out.println("Eroor e " + e);
            }
        }
    }

    /**
     * Each loader realizes and prefetches its player up front so start() later plays without a
     * load delay; on any failure the field stays null and the play methods catch the resulting
     * exception.
     */
    public void saundMenu() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/menu.amr");
            shotPlayerM = Manager.createPlayer(in, "audio/amr");
            shotPlayerM.realize();
            shotPlayerM.prefetch();
            // Media time is in microseconds, so playback starts 10 µs in; playMenu() resets it to
            // 0 anyway.
            shotPlayerM.setMediaTime(10);
            volContrM = (VolumeControl) shotPlayerM.getControl("VolumeControl");
            volContrM.setLevel(70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saundFire() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/pistol_shot_02a.amr");
            shotPlayer = Manager.createPlayer(in, "audio/amr");
            shotPlayer.realize();
            shotPlayer.prefetch();
            volContr = (VolumeControl) shotPlayer.getControl("VolumeControl");
            volContr.setLevel(70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        public void saundFireZar() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/pistol_use_01.amr");
            shotPlayerZ = Manager.createPlayer(in, "audio/amr");
            shotPlayerZ.realize();
            shotPlayerZ.prefetch();
            // No level is set here, so this player keeps its default volume.
            volContr1 = (VolumeControl) shotPlayerZ.getControl("VolumeControl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        public void saund() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/Quake.amr");
            PlayerZ = Manager.createPlayer(in, "audio/amr");
            PlayerZ.realize();
            PlayerZ.prefetch();
            volContr3 = (VolumeControl) PlayerZ.getControl("VolumeControl");
            volContr3.setLevel(60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saundOK() throws java.io.IOException {
        try {
            InputStream in = getClass().getResourceAsStream("/snd/Quake4-ok55.amr");
            PlayerZok = Manager.createPlayer(in, "audio/amr");
            PlayerZok.realize();
            PlayerZok.prefetch();
            volContr3ok = (VolumeControl) PlayerZok.getControl("VolumeControl");
            volContr3ok.setLevel(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMenuOk() {
        try {
            // Rewinding first makes each call play from the start instead of resuming.
            PlayerZok.setMediaTime(0);
            PlayerZok.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMenuOkStop() {
        try {
            PlayerZok.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playMenu() {
        try {
            shotPlayerM.setMediaTime(0);
            shotPlayerM.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playShotSound() {
        try {
            shotPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

          private void playShotSoundZ() {
        try {
            shotPlayerZ.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

          private void playSoundZ() {
        try {
            PlayerZ.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 only when the store "levelSs" has no records; in that case ser and SSD are cleared
     * so the serial prompt is shown and waited on.
     */
    private int RecRd1() throws RecordStoreException, IOException {
        int i = 0;
        RecordStore Blik2 = null;
        Blik2 = RecordStore.openRecordStore("levelSs", true);
        ByteArrayOutputStream bStream2 = new ByteArrayOutputStream();
        DataOutputStream oStream2 = new DataOutputStream(bStream2);
        oStream2.close();
        ser = 1;
        if (Blik2.getNumRecords() == 0) {
            i = 1;
            SSD = 0;
            ser = 0;
        }
        return i;
    }

    /**
     * Stores limit as decimal text followed by a space, e.g. 5 becomes "5 "; the bytes written to
     * oStream2 are not the ones saved.
     */
    private int RecoRd(int limit)
            throws RecordStoreException, IOException {
        RecordStore Blik2 = null;
        Blik2 = RecordStore.openRecordStore("levelSs", true);
        int i = 0;
        ByteArrayOutputStream bStream2 = new ByteArrayOutputStream();
        DataOutputStream oStream2 = new DataOutputStream(bStream2);
        oStream2.writeInt(limit);
        oStream2.close();

        byte[] InTest2 = (limit + " ").getBytes();

        // The first addRecord gets record ID 1, so later calls overwrite that same record. Returns
        // 0 after an add and 1 after an overwrite.
        if (Blik2.getNumRecords() == 0) {
            Blik2.addRecord(InTest2, 0, InTest2.length);
            i = 0;
        } else {
            Blik2.setRecord(1, InTest2, 0, InTest2.length);
            i = 1;
            ser = 1;
            SN = "1";
        }
        Blik2.closeRecordStore();
        return i;
    }

    private void Display() throws RecordStoreException, IOException {

        flushGraphics();
        RecTime = 0;
        if (RecRd1() == 1) {
            display = null;
            setFullScreenMode(true);
            display = Display.getDisplay(midlet);
            display.setCurrent(MaimForm);
            contact = new TextField("Serial number: ", "", 15, TextField.NUMERIC);
            MaimForm.append(contact);
            MaimForm.setCommandListener(this);
            flushGraphics();
            // Blocks this thread until ser becomes nonzero.
            while (ser == 0) {
            }
        }
    }

    private void RecTime() throws RecordStoreException, IOException {
        RecordStore store = null;
        String Tmp = "";
        store = RecordStore.openRecordStore("levelSs", true);
        if (store.getNumRecords() > 0) {
            try {
                // getRecord returns null for an empty record, which makes new String throw; that
                // case is caught and dir11 stays unchanged.
                Tmp = new String(store.getRecord(1));
                // Only the first character is read: "5 " gives 5, but "12 " would give 1.
                dir11 = Integer.parseInt(Tmp.substring(0, 1));
                dirs = dir11;
            } catch (java.lang.NullPointerException e) {
            }
        }
        store.closeRecordStore();
    }

    private void TestRec() throws RecordStoreException, IOException {
        if (RecRd1() == 1) {
            // The difference S1 - S is what gets saved; with S equal to S1 it stores 0, which
            // allows play.
            dirR = S1 - S;
            RecoRd(dirR);
            dir11 = dirR;
            dirs = dir11;
        }
        if (dir11 == 0) {
            rec0 = 0;
        }
    }

    private void TestRec1() throws RecordStoreException, IOException {
        // rec0 is 1 (blocked) unless the stored digit is 0.
        rec0 = 1;
        if (dir11 == 0) {
            rec0 = 0;
        }
    }
    private int sounEn = 0;
    private int yesSound = 0;

    private void enableSound(Graphics gg1) {
        stringMenu = i.i(String2);
        PrintStringMenu(gg1, "enable sound?", 220, 65, 'c');
        PrintStringMenu(gg1, "yes", 300, 5, 'c');
        PrintStringMenu(gg1, "no", 300, 210, 'c');
        flushGraphics();
        // Waits until sounEn becomes nonzero.
        while (sounEn == 0) {
        }
    }

    public void run() {
        // Default serial text so parseInt below succeeds even when no number was typed.
        SN = "1";
        try {
            Display();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        S = Integer.parseInt(SN);
        // SSD stays 1 unless the store was empty, so a returning run skips the serial comparison.
        if (S == S1 || SSD == 1) {
            try {
                RecTime();
                TestRec1();
                if (rec0 != 1) {
                    TestRec();
                }
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The game starts only when rec0 is 0; in every case the MIDlet is destroyed once
            // run() finishes.
            if (rec0 == 0) {
                Graphics gg1 = getGraphics();
                enableSound(gg1);
                ggg(gg1);
                if (yesSound == 1) {
                    try {
                        saundFire();
                        saundFireZar();
                        saund();
                        saundOK();
                        saundMenu();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(0L);
                    Thread.yield();
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                setFullScreenMode(true);

                ab = 2;


                s(g3d, gg1);
            }
        }
        midlet.notifyDestroyed();
    }

    private void matemDoor() {
        // Any flagDoor other than 0 or 1 puts the first door back at -3.0 before the moves below.
        if (flagDoor != 0 && flagDoor != 1) {
            dirCamD001 = -3.0f;
            dirCamD002 = -3.22f;
        }
        if(flagKey1 == 0){
        }

        if (flagDoor == 1) {
            // Moves 0.35 per frame within [-3.90, -1.70]; a full sweep of 2.2 takes 7 frames, the
            // last one clamped.
            dirCamD001 = dirCamD001 - .35f;
            if(dirCamD001 > -3.90) {}
            if(dirCamD001 < -3.90) dirCamD001 = -3.90f;
        }
        if(flagDoor == 0){
            dirCamD001 = dirCamD001 + .35f;
            if(dirCamD001 < -1.70f) {}
            if(dirCamD001 > -1.70f) dirCamD001 = -1.70f;
        }
        worlddoor01.setTranslation(dirCamD001, 0f, dirCamD002);
        // The door is drawn 1 unit above its set Y.
        worlddoor01.translate(0f, 1.0f, 0f);

        // && binds tighter than ||: the second door opens when the player is past 4.3 with the
        // key, or whenever flagOk0 is 1.
        if(dirCam4 >  4.3f && flagKey1 == 1||flagOk0 == 1){
            dirCamD0021 = dirCamD0021 - .35f;
            if(dirCamD0021 < -10.8f||flagOk0 == 1){
                dirCamD0021 = -10.8f;
                // Entering the open doorway with the key, dirCam5 between -10.5 and -8.2, starts
                // the load of level one.
                if(dirCam5 < -8.2f&&dirCam5 > -10.5f&&flagKey1 == 1){
              flagLoadLevel = 1;
          }}
        }
        if(dirCam4<4.3f){
            dirCamD0021 = dirCamD0021 + .35f;
            // While flagOk0 is 0 this snaps the door straight to closed (-8.52) rather than
            // sliding.
            if(dirCamD0021>-8.52f||flagOk0 == 0) dirCamD0021 = -8.52f;
        }

        worlddoor02.setTranslation(dirCamD0011, 0f, dirCamD0021);
        worlddoor02.translate(0f, 1.0f, 0f);
    }
}
