package Quake;
import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

class m extends GameCanvas implements CommandListener, Runnable {

    private Graphics3D g3d;
    private Graphics gg = this.getGraphics();
    private World world;
    private Camera camera = new Camera();
    private float dirCamD1 = -1f;
    private float dirCamD2 = 4.8f;
    private float dirCamD01 = 1f;
    private float dirCamD02 = 4.8f;
    private int ab = GameCanvas.UP_PRESSED;
    private long start, time;
    private int dirRoo;
    private float dirCam = 0f;
    private float dirCam5 = 0f;
    private float dirCamx5 = 0f;
    private float dirCamy4 = 0f;
    private float dirCam4 = 0f;
    private float x2 = 0f;
    private float y2 = 0f;
    private int shetBak = 0;
    private float dirCam1 = 0f;
    private float dirCamxS5;
    private float dirCamyS4;
    // rotation axis used for turning the monster model
    private float[] af = {0.0F, 1.0f, 0.0F, 0.0F};
    private long b, c11;
    private Image image;
    private int fire = 0;
    private int fire000 = 0;
    private Image imageFire;
    private Image imageFire0;
    private String pl = "/rol1/pl.m3g";
    private String i1 = "/avt/weapon_handin110011.png";
    private String i000 = "/avt/weapon_handin000.png";
    private String i3 = "/avt/weapon_handin11001144.png";
    public int exitGame = 0;
    private Image iigbak1111;
    private w w = new w();
    private i i = new i();
    private ll ll = new ll();
    private int flagM = 0;
    private int flagDoors = 0;
    private int shetOrud = 0;
    private int flagDoors1 = 0;
    private Image image000;
    private int flagDoors2 = 0;
    private int shetOrud1 = 0;
    private int flagOr = 0;
    private Player PlayerZ;
    private Group Orudie2;
    private float dirGol = -15.0f;
    private int PovorotGol = 0;
    private int timeTerM;
    private int flagDoorMr = 0;
    private int patrn = 0;
    private float dirCamxS5P;
    private float dirCamyS4P;
    private int deadFl = 0;
    private int terDedDvig = 0;
    private int flagVN = 0;
    private int flagDvigUser = 0;
    private float matDoorsOgr = 0;
    private int flagOtkrDvir = 0;
    private float matDoorsOgrV = -0.99f;
    private int flagZag = 0;
    private static bts bts = new bts();
    private static bt bt = new bt();
    private Image string;
    private Image stringMenu;
    private int dirMM00 = 0;
    // 0 = server side, 1 = client side
    private int flagUserZap = 0;
    private World worldSpl;
    private int timeDvegPlayer1;
    private String netmars = "/doors/m.m3g";
    private int dirMk;
    private int timeZad = 0;
    private int flagwtite = 0;
    private int flagStopVpr1;
    private int deadWrite = 7;
    private int deadWriteS1 = 7;
    private float dirTerSM0Vis = 1.2F;
    private int PovorotGolFlag = 0;
    private float dist = 0;
    private float dirVert = -1.5f;
    private int flagPovor = 0;
    private int povorDvigMonst = 0;
    public int flagLevo = 0;
    public int flagPravo = 0;
    private int flagOrudie;
    private Mesh Orudie11;
    private Image string3;
    private int flagPr = 0;
    private float dirO = 0f;
    private Mesh doorMesh;
    private int yesSound = 0;

    private void Camera(Camera camera, World world1) {

        camera.postRotate(90, 0, 0, -1);
    }

    // initial loading of the network level
    public void NachZagr1() {
        image = i.i(i1);
        imageFire = i.i(i1);
        imageFire0 = i.i(i3);
        image000 = i.i(i000);
        g3d = Graphics3D.getInstance();
        world = w.l(netmars);
        ll.l(world);
        ll.l(world);
        worldSpl = w.l(pl);
        Orudie2 = (Group) worldSpl.find(355);
        // An M3G node can have only one parent, so Orudie2 must leave worldSpl before
        // world.addChild accepts it.
        worldSpl.removeChild(Orudie2);
        world.addChild(Orudie2);
        // render(World) needs the active camera to be inside that world, so the camera is added
        // before setActiveCamera and any render.
        world.addChild(camera);
        float ww = getWidth();
        float hh = getHeight();
        // ww and hh are floats so the aspect keeps its fraction: 240/320 gives 0.75, where int
        // division would give 0.
        camera.setPerspective(60.0f, ww / hh, 0.1f, 250f);
        camera.translate(0, 3f, 0f);
        world.setActiveCamera(camera);
        exitGame = 0;
        flagZag = 0;
        try {
            // PlayerZ is stopped only when sound is enabled.
            if (yesSound == 1) {
                PlayerZ.stop();
            }
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        deadFl = 0;
        terDedDvig = 0;
        dirCam4 = 0;
        // dirCam5 = 8 already meets the dirCam5 > 2 door condition in igNet until movement
        // rewrites it.
        dirCam5 = 8;
        flagDoors = 0;
        patrn = 0;
        flagOtkrDvir = 0;
        flagVN = 0;
        flagDvigUser = 0;
        matDoorsOgr = 8;
        flagOtkrDvir = 0;
        matDoorsOgrV = -0.99f;
        dirCamD1 = -1f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr = 0;
        dirRoo = 0;
        // The private Camera helper rotates +90 about the same axis; this turns the other way by
        // the same angle.
        camera.postRotate(-90, 0, 0, -1);
        Orudie11 = aTexture2("/men/1.png");
        world.addChild(Orudie11);
        // Resetting first makes the following translate an absolute position, (2.8, -2.5, 3),
        // rather than an offset from a previous load.
        Orudie11.setTranslation(0.0F, 0.0F, 0.0F);
        Orudie11.translate(2.8F, -2.5F, 3.0F);
        // remove the door meshes from the level
        doorMesh = (Mesh) world.find(323);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(324);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(325);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(326);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(334);
        world.removeChild(doorMesh);
        doorMesh = (Mesh) world.find(335);
        world.removeChild(doorMesh);
        setImageText("/q4/Quake4-pl0-128x128.png", 24);
        setImageText("/q4/Quake4st0-128x128.png", 22);
        setImageText("/q4/Quake4st0-128x128.png", 23);
    }

    public void PringMessage(String message) {
        // The text starts at x 40, y 20 and runs downward.
        PrintString(gg, message, 20, 40, 'a');
    }

    public void PrintStringMenu(Graphics g, String s, int v, int h1, char cc) {
        int[] ai1 = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            StringMenu(c1, ai1);
            if (ai1[0] != -1) {
                // Anchor 20 is Graphics.TOP | LEFT, so (h1, v) is the glyph's top-left corner;
                // glyphs are 8 px apart with a 2 px gap.
                g.drawRegion(stringMenu, ai1[0], ai1[1], ai1[2], ai1[3], 0, h1, v, 20);
                h1 += ai1[2] + 2;
            } else {
                // Characters other than a to z are skipped with an 8 px space.
                h1 += 8;
            }
        }
    }

    public static void StringMenu(char c1, int ai[]) {
        ai[0] = -1;
        ai[1] = -1;
        ai[2] = -1;
        ai[3] = -1;

        if (c1 >= 'a' && c1 <= 'z') {
            // Menu glyphs are 8x8 cells in one row: 'a' at x 0, 'z' at x 200.
            ai[0] = 0 + (c1 - 97) * 8;
            ai[1] = 0;
            ai[2] = 8;
            ai[3] = 8;
        }
    }

    // draws the string horizontally
    public void PrintStringInt(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            if (ai[0] != -1) {
                g.drawRegion(string, ai[0], ai[1], ai[2], ai[3], 0, h, v, 20);
                h += ai[2] + 0;
            } else {
                h += 6;
            }
        }
    }

    public void PrintString3(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            if (ai[1] != -1) {
                g.drawRegion(string3, ai[0], ai[1], ai[2], ai[3], 0, h, v, 20);
                v += ai[3] + 0;
            } else {
                v += 6;
            }
        }
    }

    // draws the string vertically
    public void PrintString(Graphics g, String s, int v, int h, char cc) {
        int[] ai = new int[4];
        for (int l1 = 0; l1 < s.length(); l1++) {
            char c1 = s.charAt(l1);
            charP(c1, ai);
            // This tests ai[1] while PrintStringInt tests ai[0]; both are -1 only for unmapped
            // characters, which just advance 6 px.
            if (ai[1] != -1) {
                g.drawRegion(string, ai[0], ai[1], ai[2], ai[3], 0, h, v, 20);
                v += ai[3] + 0;
            } else {
                v += 6;
            }
        }
    }

    /**
     * Glyph cells for letters and digits lie in one column at x 0, 6 px apart in y. 'c' gives y
     * 12, and digits follow the 26 letters at 26*6 = 156, so '9' is at 210. Any other character
     * not listed leaves all four entries at -1.
     */
    public static void charP(char c1, int ai[]) {
        ai[0] = -1;
        ai[1] = -1;
        ai[2] = -1;
        ai[3] = -1;
        if (c1 >= 'a' && c1 <= 'z') {
            ai[0] = 0;
            ai[1] = 0 + (c1 - 97) * 6;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }
        if (c1 >= '0' && c1 <= '9') {
            ai[0] = 0;
            ai[1] = 156 + (c1 - 48) * 6;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }
        switch (c1) {
            case 45: // '-'
                ai[0] = 244;
                ai[1] = 0;
                ai[2] = 6;
                ai[3] = 6;
                return;

            case 39: // '\''
                ai[0] = 222;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;
            case 46: // '.'
                ai[0] = 0;
                ai[1] = 218;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 44: // ','
                ai[0] = 219;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 40: // '('
                ai[0] = 236;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 41: // ')'
                ai[0] = 240;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 59: // ';'
                ai[0] = 228;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 58: // ':'
                ai[0] = 232;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case 33: // '!'
                ai[0] = 225;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case 63: // '?'
                ai[0] = 250;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case 64: // '@'
                ai[0] = 271;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 35: // '#'
                ai[0] = 264;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 42: // '*'
                ai[0] = 286;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                break;
            case 36: // '$'
                ai[0] = 257;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;
            case 94: // '^'
                ai[0] = 278;
                ai[1] = 0;
                ai[2] = 8;
                ai[3] = 6;
                return;
            default:
                return;

        }
    }

    public void bakmars(Graphics g) {
        // The counter is held at 81 so it never overflows; drawing runs in stages of 20 calls
        // (four, three, two, one draw) and nothing is drawn from 80 on.
        if (shetBak > 80) {
            shetBak = 81;
        }
        if (shetBak < 20) {
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
        }

        if (shetBak == 20 || shetBak > 20 && shetBak < 40) {
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
        }

        if (shetBak == 40 || shetBak > 40 && shetBak < 60) {
            g.drawImage(iigbak1111, 240, 154, 10);
            g.drawImage(iigbak1111, 240, 154, 10);
        }

        if (shetBak == 60 || shetBak > 60 && shetBak < 80) {
            g.drawImage(iigbak1111, 240, 154, 10);
            // flagM is set during the last stage, calls 60 to 79.
            flagM = 1;
        }
        shetBak++;
    }

    // slides the weapon in and shows the first shot
    public void fpsOrudie(Graphics g) {
        // Anchor 10 is Graphics.RIGHT | VCENTER, so shetOrud is the image's right edge: at 0 it is
        // off screen, at 116 it ends at x 116.
        g.drawImage(image, shetOrud, 245, 10);
        // From 0 in steps of 4 the value goes 112 then 116, so it never rests at exactly 115,
        // where neither branch would advance it.
        if (shetOrud < 115) {
            shetOrud = shetOrud + 4;
        }
        if (shetOrud > 115) {
            if (flagDoors2 == 0) {
                if (shetOrud1 < 8) {
                    shetOrud1++;
                    g.drawImage(image000, 120, 245, 10);
                    patrn = 10;
                }
                // This matches on the same call that raised the count to 7, so the shot frame is
                // drawn seven times, the sound plays once, and flagDoors1 moves igNet on to fps().
                if (shetOrud1 == 7) {
                    playShotSoundZ();
                    flagDoors2 = 1;
                    flagDoors1 = 1;
                }
            }
        }
    }

    public void WriteUser() {
        if (flagUserZap == 1) {
            // dirMk is cleared before k1() so a value from an earlier frame is not resent;
            // anything other than 2 to 5 sends deadWrite instead.
            dirMk = 0;
            k1();
            timeZad = 0;

            if (dirMk == 5) {
                bt.writeUser(5, 5, 0);
            } else if (dirMk == 4) {
                bt.writeUser(4, 5, 0);
            } else if (dirMk == 3) {
                bt.writeUser(3, 5, 0);
            } else if (dirMk == 2) {
                bt.writeUser(2, 5, 0);
            } else {
                bt.writeUser(deadWrite, 10, 1);
            }

            dirMM00 = dirMk;
        }
    }

    public void WriteServer() {
        dirMk = 0;
        k1();
        // The value 10 is sent for one message only, since both fields go back to 7 after sending.
        if (deadWriteS1 == 9) {
            deadWrite = 10;
        }
        if (dirMk == 5) {
            bts.WriteServerS(5, 5);
        } else if (dirMk == 4) {
            bts.WriteServerS(4, 5);
        } else if (dirMk == 3) {
            bts.WriteServerS(3, 5);
        } else if (dirMk == 2) {
            bts.WriteServerS(2, 5);
        } else {
            bts.WriteServerS(deadWrite, 5);
        }
        deadWriteS1 = 7;
        deadWrite = 7;
    }

    public void ReadUser() throws IOException {
        bt.readUser();
        timeDvegPlayer1 = bt.IntServer;
    }

    // network game loop; 11 from the other side ends the game
    public void igNet(Graphics g) throws IOException {
        ab = 4;
        while (exitGame == 0) {
            // 11 from the peer ends the loop; after it each side sends 11 itself so the peer stops
            // too, then closes its link.
            if (timeDvegPlayer1 == 11) {
                break;
            }
            b = System.currentTimeMillis();
            try {
                WriteUser();
                g3d.bindTarget(g);
                g3d.render(world);
                MatemCameraGolova(gg);
                // The server reads the client's message before the frame logic and replies after
                // DeadMonsGolova, so its reply carries this frame's state.
                if (flagUserZap == 0) {
                    ReadServer();
                }
                CameraVideoGolova(camera);
                drawMNet();
                StrelbNet();
                DeadMonsGolova();
                if (flagUserZap == 0) {
                    timeZad = 5;
                    WriteServer();
                }

                if (flagUserZap == 1) {
                    timeZad = 0;
                    flagwtite++;
                }
            } finally {
                // releaseTarget sits in finally because a Graphics3D stays bound after an
                // exception; the next frame's bindTarget would then throw IllegalStateException.
                g3d.releaseTarget();
            }
            // Once set, flagDoors is not cleared here; only NachZagr1 resets it.
            if (dirCam4 > 2.38 && dirCam5 > 2F) {
                flagDoors = 1;
            }
            if (flagDoors == 1) {
                if (flagDoors1 == 0) {
                    fpsOrudie(g);
                }
                if (flagDoors1 == 1) {
                    fps(b, gg, c11);
                }
            }
            doors(gg);
            SchetDeadGolova(gg);
            flushGraphics();
            try {
                // The server pauses 5 ms per frame; the client does not pause.
                Thread.sleep(timeZad);
            } catch (Exception e) {
                System.out.println("Eroor e " + e);
            }

            if (flagUserZap == 1) {
                timeZad = 0;
                // The client starts reading only after five frames; the counter is then held at 5
                // so it cannot overflow.
                if (flagwtite > 4) {
                    flagwtite = 5;
                    ReadUser();
                }
                deadUserPic(gg);
            }
            if (flagUserZap == 0) {
                deadUserPic1(gg);
            }
        }
        if (flagUserZap == 1) {
            bt.writeUser(11, 5, 0);
            bt.d();
        }
        if (flagUserZap == 0) {
            bts.WriteServerS(11, 5);
            bts.d();
        }
    }

    private void MatemCameraLevel1() {
        ab = 0;
        flagOrudie = 0;
        if (getKeyStates() != 0 || flagLevo == 1 || flagPravo == 1) {

            flagPr = 1;
            ab = 0;
            ab = getKeyStates();
            // getKeyStates returns a bit mask, so these exact matches ignore key combinations such
            // as LEFT together with UP.
            if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
                dirCam = (float) getKeyV(getKeyStates());
                flagOrudie = 1;
            }
            if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
                dirCam1 = (float) getKeyP(getKeyStates());
            }
        }

        time = System.currentTimeMillis() - start;
        if (fire000 == 1 && ab != GameCanvas.FIRE_PRESSED) {
            fire000 = 0;
            fire = 0;
            ab = 0;
        }

        // fire000 marks that the press was seen, so a held FIRE does not restart firing; it and
        // fire clear once FIRE is no longer the exact key state. Clearing ab here skips the turn
        // block below for this frame.
        if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {
            fire = 1;
            fire000 = 1;
            ab = 0;
            flagLevo = 0;
            flagPravo = 0;
        }
        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            if (dirRoo != 0 || dirRoo == 0) {

                dirCamxS5 = y2;
                dirCamyS4 = x2;
                dirCamxS5P = y2;
                dirCamyS4P = x2;

                Gipotenus(dirCam);

                // keep the player inside the level bounds
                flagStopVpr1 = 0;
                if (dirCamx5 < -12.185269F) {
                    y2 -= 12.185269F;
                    x2 += dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamx5 > dirO) {
                    y2 += dirO;
                    x2 += dirCamyS4;
                    flagStopVpr1 = 1;
                }

                if (dirCamy4 < -6F) {
                    y2 += dirCamxS5;
                    x2 -= 6F;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 > 7.8F) {
                    y2 += dirCamxS5;
                    x2 += 7.8F;
                    flagStopVpr1 = 1;
                }
                // corners
                if (dirCamy4 > 7.8F && dirCamx5 > dirO) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }

                if (dirCamy4 < -6F && dirCamx5 > dirO) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 > 7.8F && dirCamx5 < -12.185269F) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }
                if (dirCamy4 < -6F && dirCamx5 < -12.185269F) {
                    y2 -= dirCamxS5;
                    x2 -= dirCamyS4;
                    flagStopVpr1 = 1;
                }

                // The plain update applies only when no bound or corner case above changed the
                // position.
                if (flagStopVpr1 == 0) {
                    y2 += dirCamxS5;
                    x2 += dirCamyS4;
                }
                dirCamx5 = y2;
                dirCamy4 = x2;
                dirCam = 0;
                dirCam5 = dirCamx5;
                // dirCam4 is the negated y position, e.g. x2 = -3 gives 3, which passes the
                // dirCam4 > 2.38 door check in igNet.
                dirCam4 = dirCamy4 * -1;
            }
            ab = 0;
        }
    }

    // monster movement
    public void DvigTerroristMLev2(float dirTer1M0, float dirTerSM0) {
        if (PovorotGol == 0) {
            dirGol = dirGol + 0.12f + dist;
            flagDoorMr = 1;
            // dirGol only times the patrol; the position comes from dirTerSM0. From -15 at 0.12
            // per call with dist 0 it passes 3 after about 150 calls, drops to about 0.2, and then
            // needs about 100 calls to pass -12.
            if (dirGol > 3) {
                Orudie2.postRotate(180F, af[0], af[1], af[2]);
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol - 2.8f;
                PovorotGol = 1;
                PovorotGolFlag = 1;
            }
        } else if (PovorotGol == 1) {
            dirGol = dirGol - (0.12f + dist);
            flagDoorMr = 0;
            if (dirGol < -12) {
                Orudie2.postRotate(180F, af[0], af[1], af[2]);
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol + 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
        // On a turning frame the translation is skipped, so the zeroed dirTerSM0 is never applied.
        if (PovorotGolFlag == 0) {
            Orudie2.setTranslation(-3.5F, dirTerSM0Vis, dirTerSM0);
        }
        PovorotGolFlag = 0;
    }

    private void DvigTerroristMAtackLev1(float dirTer1M0, float dirTerSM0) {
        DvigTerX();
        if (flagPovor == 0) {
            flagPovor = 1;
        }
        if (PovorotGol == 0) {
            dirGol = dirGol + 0.083f;
            flagDoorMr = 1;
            if (dirGol > 3) {
                // povorDvigMonst only ever moves from 0 to 1 here.
                if (povorDvigMonst == 0) {
                    povorDvigMonst = 1;
                }
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol - 1.5f;
                PovorotGol = 1;
                PovorotGolFlag = 1;
            }
        } else if (PovorotGol == 1) {
            dirGol = dirGol - 0.083f;
            flagDoorMr = 0;
            if (dirGol < -10) {
                if (povorDvigMonst == 0) {
                    povorDvigMonst = 1;
                }
                timeTerM = 0;//начинай поворот
                dirTerSM0 = 0;
                dirGol = dirGol + 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
        if (PovorotGolFlag == 0) {
            Orudie2.setTranslation(dirVert, dirTerSM0Vis, dirTerSM0);
        }
        PovorotGolFlag = 0;
        // These checks override the flag set above: it ends as 1 only for -7.1 <= dirGol < 0 and 0
        // for dirGol > 0. At exactly 0 the branch's value stays.
        if (dirGol > -0F) {
            flagDoorMr = 0;
        }
        if (dirGol < -0F) {
            flagDoorMr = 1;
        }
        if (dirGol < -7.1F) {
            flagDoorMr = 0;
        }
    }
}
