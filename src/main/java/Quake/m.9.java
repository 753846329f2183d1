package Quake;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

/**
 * Game canvas for the M3G levels. Each drawing pass renders first, then advances the positions,
 * doors and monster state kept in the fields below; LoadLevel and LoadLevel3 reset them between
 * levels.
 */
class m extends GameCanvas implements CommandListener, Runnable {

    private Graphics3D g3d;

    private World world;
    private Camera camera = new Camera();

    private float dirCamD1 = -1.0f;
    private float dirCamD2 = 4.8f;

    private float dirCamD01 = 1.0f;
    private float dirCamD02 = 4.8f;

    private int dirRoo = 0;

    private float dirCam5 = 0f;
    private float dirCam4 = 0f;
    private float dirCam1 = 0f;

    /**
     * Direction vector (w = 0) used as the rotation axis for Orudie2; drawMLev1 overwrites it.
     */
    private float[] af = {0f, 1f, 0f, 0f};

    private Image image;
    private Image imageFire;
    private Image imageFire0;

    private World worldS;

    private String orudFire0 = "/avt/weapon_handin_v3.png";
    private String orudImage = "/avt/weapon_handin_v2.png";
    private String orudImageZ = "/avt/weapon_handin_v1.png";

    private String marsbakpr3 = "/men/dead0423.png";
    private String marsbakpr4 = "/men/dead0424.png";

    private w w = new w();
    private i i = new i();
    private ll ll = new ll();

    private Mesh worlddoor01;
    private float dirCamD002 = -3.22f;
    private float dirCamD0011 = 7.89f;
    /**
     * z of worlddoor02, moved between -10.8 and -8.52 by the door methods.
     */
    private float dirCamD0021 = -8.52f;

    private Group Orudie1;

    private int flagDoors = 0;
    private int flagDoors1 = 0;
    private Image image000;
    private int flagOr = 0;

    private Group Orudie2;
    private Group Orudie3;

    private float dirGol = -15f;
    private int PovorotGol = 0;

    private int timeTerM = 0;
    private int dirTer1M = 0;

    private float dirTerSM = 0f;
    private float dirTerM = 0f;

    private int povorM = 1;
    private int patrn = 0;
    private int aPfl = 0;

    private float dirCam5P;
    private float dirCam4P;

    private int deadFl = 0;
    private int terDedM = 0;
    private int terDedDvig = 0;
    private int flagUserDvig = 1;
    private int flagUserDvigL = 0;

    private int flagVN = 0;
    private int flagDvigUser = 0;

    private float matDoorsOgr = 0f;
    private int flagOtkrDvir = 0;

    private float matDoorsOgrV = -0.99f;

    private Image saveid2;

    private float dirCamPov1 = 0f;
    private float gpov;
    private int glagLite = 0;
    private int glagLiteZad = 0;

    private Light light;

    private Mesh worlddoor02;

    private float dirTerSM0Vis = 1.2f;
    private int Monstr = 0;
    private float dirGol10;

    private int flagLevel = 0;
    private int flagLoadLevel = 0;
    private String vinchest = "/avt/v.m3g";

    private World worldMarslev1;

    private int flagMonst = 0;

    private Group Orudie9;

    private int flagPovor = 0;

    private int povorDvigMonst = 0;

    private int flagKey = 0;
    private Mesh meshKey;
    private int flagKey1 = 0;
    private int flagPistol;
    private String orudImageP = "/avt/weapon1.png";
    private World worldMost0;
    private Group OrudieM;
    private World worldPist;

    private int flagCor;
    private Image iigbakpr2;
    private Mesh worlddoor0100;
    private Mesh worlddoor01001;
    private Mesh worlddoor01002;
    private Mesh worlddoor01003;
    private Mesh worlddoor01004;
    private Mesh worlddoor01005;
    private Background bg1;
    private int aBack;
    private int flagOk0 = 0;
    private Mesh meshMol;
    private int flagMol = 0;
    private int flagMolCh = 0;
    private Mesh worlddoor01006;
    private int flagAddDoors = 0;
    private int flagDirO = 0;
    private int flagDirO1 = 0;
    private Mesh worlddoor010060;
    private int flagScale = 0;

    private void drawMLev1() {
        if (terDedM == 0) {
            timeTerM += 18;
        }
        dirGol10 = dirGol;

        // While alive the clock cycles: 19 calls of +18 reach 342, which passes 333 and restarts
        // it at 0.
        if (timeTerM > 333 && terDedM != 1) {
            timeTerM = 0;
            dirTer1M = 1;
            dirGol10 = dirGol;
        }
        if (terDedM != 1) {
            if (flagMonst == 0) {
                DvigTerroristM(dirTer1M, dirGol10);
            }
            if (flagMonst == 1) {
                DvigTerroristMAtackLev1(dirTer1M, dirGol10);
                DvigMonstrAtack(dirGol10);
            }
            RaschetDvig();
        }

        if (timeTerM < 1000 && terDedM != 1) {
            Orudie2.animate(timeTerM);
            povorM = 1;
        }

        // death animation of the monster; near its end the key drops
        if (timeTerM < 687 && terDedM == 1) {

            // While dying the clock advances 25 per frame instead of 18; from 0 this takes 28
            // frames (28 * 25 = 700). The test above runs before this step, so timeTerM can pass
            // 687 here.
            timeTerM += 25;
            dirTerSM0Vis -= 0.30f;
            Orudie2.animate(timeTerM);
            if (timeTerM > 680) {
                if (terDedM == 1) {
                    meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    flagKey1 = 1;
                }

            }
            if (timeTerM > 687) {

                if (Monstr == 10) {
                    meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    flagKey1 = 1;
                    povorDvigMonst = 0;
                    Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    world.removeChild(Orudie2);
                    Orudie2 = (Group) worldS.find(300);
                    flagPovor = 1;
                    dirTerSM0Vis = 2.20f;
                    // An M3G node can have only one parent, so it leaves worldS before
                    // world.addChild; adding it while still attached would throw.
                    worldS.removeChild(Orudie2);
                    world.addChild(Orudie2);
                    Transform transform_orud = new Transform();
                    world.getTransformTo(Orudie2, transform_orud);
                    // transform() rewrites af in place; with its fourth component 0 only the
                    // rotation applies. LoadLevel and LoadLevel3 later use the changed af as their
                    // rotation axis.
                    transform_orud.transform(af);
                    if (PovorotGol == 1)
                    {
                    }

                    Orudie2.translate(-2.8f, 2.0f, -7.8f);
                    Monstr = 1;
                }

                dirTerSM0Vis = 2.20f;
                Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);

                dirGol10 = -12.05f;
                dirGol = -12.05f;
            }
        }
        // Reached only through the death branch, since the alive cycle restarts at 333; this
        // revives the monster and clears its movement.
        if (timeTerM > 687) {
            terDedM = 0;
            dirTer1M = 0;
            dirTerSM = 0f;
            dirTerM = 0f;
            timeTerM = 0;
        }
    }

    private void matemDoor2() {
        if ((dirCam4 > 4.3f) && flagKey1 == 1) {
            // The door z moves 0.35 per frame between -8.52 and -10.8, about 7 frames end to end;
            // flagOk0 1 snaps it straight to -10.8.
            dirCamD0021 -= 0.35f;
            if (dirCamD0021 < -10.8f || flagOk0 == 1) {
                dirCamD0021 = -10.8f;
                if ((dirCam5 < -8.2f) && (dirCam5 > -10.5f) && (flagKey1 == 1)) {
                }
            }
        }
        if (dirCam4 < 4.3f)
        {
            dirCamD0021 += 0.35f;
            // flagOk0 0 snaps it straight back to -8.52. At dirCam4 exactly 4.3 neither branch
            // runs and the door holds.
            if (dirCamD0021 > -8.52f || flagOk0 == 0) {
                dirCamD0021 = -8.52f;
            }
        }

        // The translate adds 1.0 to y.
        worlddoor02.setTranslation(dirCamD0011, 0.0f, dirCamD0021);
        worlddoor02.translate(0.0f, 1.0f, 0.0f);
    }

    private void draw3DLevel1(Graphics g) {
        try {
            // The finally releases the target even if a step throws; 2D drawing with g waits until
            // after release.
            g3d.bindTarget(g);
            // The scene is rendered before this frame's updates, so changes below show on the next
            // frame.
            g3d.render(world);

            OrudieDvig1();
            MatemCameraLevel1();

            CameraVideo(camera);
            StrelbFire();

            matemDoors();
            matemDoor1();
            matemDoor2();
            drawMLev1();

            Strelb();
            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
        } finally {
            g3d.releaseTarget();
        }

        flagKey();
        SchetDeadGolovaMonst(g);
        // blinking red light
        if (glagLite == 0) {
            // Red for 6 frames, dark for 6: the state flips once glagLiteZad reaches 6.
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }
        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0x000000);

            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }
    }

    public void LoadLevel(Graphics g) 
    {
        // Anchor 10 is RIGHT | VCENTER: right edge at x 240, centred on y 154. flushGraphics shows
        // it before the slow loading below.
        g.drawImage(saveid2, 240, 154, 10);
        flushGraphics();

        // Zeroing then translating sets an absolute position: each door here ends at (3.8, 20.5,
        // 3.0).
        worlddoor01.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01.translate(3.8f, 20.5f, 3f);
        // find returns null for a missing id and the cast fails for a non-Mesh, so nodes 335 to
        // 339 and 385 must exist as Meshes.
        worlddoor0100 = (Mesh)(Object)world.find(335);
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(3.8f, 20.5f, 3.0f);

        worlddoor01001 = (Mesh)(Object)world.find(336);
        worlddoor01001.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01001.translate(3.8f, 20.5f, 3.0f);

        worlddoor01002 = (Mesh)(Object)world.find(337);
        worlddoor01002.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01002.translate(3.80f, 20.5f, 3.0f);

        worlddoor01003 = (Mesh)(Object)world.find(338);
        worlddoor01003.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01003.translate(3.80f, 20.5f, 3.0f);

        worlddoor01004 = (Mesh)(Object)world.find(339);
        worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01004.translate(3.80f, 20.5f, 3.0f);
        
        worlddoor01006 = (Mesh)(Object)world.find(385);
        worlddoor01006.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01006.translate(3.8f, 20.5f, 3f);
        
        setImageText("/doors/Doom3stena2.png",30);
        setImageText("/doors/Doom3stena2.png",32);

        // postRotate accumulates, so each load adds another 90 degrees about af; nothing here
        // resets the orientation.
        Orudie2.postRotate(90.0f, af[0], af[1], af[2]);
        ll.lrenmov(world);

        dirTerSM0Vis=2.5f;
        flagUserDvig=1;

        dirGol=0.0f;
        deadFl = 0;
        terDedDvig=0;    
        dirCam4 = 0f;
        dirCam5 = 0f;

        flagDoors=0;
        patrn=0;
        flagOtkrDvir=0;
        flagVN=0;
        flagDvigUser=0;
        matDoorsOgr=8f;
        flagOtkrDvir=0;
        matDoorsOgrV=-0.99f;

        dirCamD1 = -1.0f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr=0;

        // Example: dirRoo 10 gives gpov 1.42 and a turn of -1.42 degrees about (-1, 0, 0). dirRoo
        // is zeroed next so the same turn is not applied twice.
        gpov=dirRoo*0.14201184f;
        dirCamPov1=(gpov*(-1f));
        camera.postRotate(dirCamPov1,-1.0f,0.0f,0.0f);
        dirRoo=0;

        if(PovorotGol==1)
        {
        }

        flagDoors1=1;
        aPfl=0;
        
        worldMarslev1 = null;
        worldMarslev1 = w.l(vinchest);
        Orudie1 = (Group)(Object)worldMarslev1.find(15);
        worldMarslev1 = null;
        Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie1.translate(3.8f,2.5f,3.0f);

        dirTerSM0Vis-=0.3f;

        dirCamD002 = -14.9f;
        if (flagPistol == 0) {
            image = i.i(orudImage);
            imageFire = i.i(orudImage);
            imageFire0 = i.i(orudFire0);
            image000 = i.i(orudImageZ);
            
            iigbakpr2=i.i(marsbakpr3);
        }

        if (flagPistol == 1) 
        {
            image = i.i(orudImageP);
            imageFire = i.i(orudImageP);
            imageFire0 = i.i(orudImageP);
            image000 = i.i(orudImageP);

            iigbakpr2=i.i(marsbakpr4);
   
            Orudie3 = Orudie9;
            worldMost0 = w.l("/monst/g.m3g");
            OrudieM = (Group)(Object)worldMost0.find(273);
            // Same single-parent rule: detach from the loaded world before adding to world.
            worldMost0.removeChild(OrudieM);
            world.addChild(OrudieM);
            Orudie2 = OrudieM;
            world.removeChild(Orudie1);

            worldPist = w.l("/lev/m1.m3g");
            OrudieM = (Group)(Object)worldPist.find(14);
            worldPist.removeChild(OrudieM);
            world.addChild(OrudieM);
            Orudie1 = OrudieM;

            OrudieM = null;
            flagCor = 1;
            Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
            Orudie1.translate(2.8f,2.5f,3.0f);
        }
        
        if(flagAddDoors==1)
{
}
    }

    public void LoadLevel3(Graphics g) 
    {
        g.drawImage(saveid2, 240, 154, 10);
        flushGraphics();

        worlddoor01.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01.translate(3.8f, 20.5f, 3f);
        worlddoor0100 = (Mesh)(Object)world.find(335);
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(-1.4f, 2.8f, -3.0f);

        worlddoor01001 = (Mesh)(Object)world.find(336);
        worlddoor01001.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01001.translate(-7.8f, 3.0f, -3.0f);

        worlddoor01003 = (Mesh)(Object)world.find(338);
        worlddoor01003.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01003.translate(4.80f, 3.0f, -3.0f);
        
        if(flagScale==1)
        {
            
        worlddoor0100.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor0100.translate(-1.4f, 20.8f, -3.0f);
        }
               
        // the side doors are scaled only once
        if (flagScale == 0) {
            // scale() multiplies onto the current scale, so a second call would make x 1.8 * 1.8 =
            // 3.24; flagScale keeps it at 1.8.
            worlddoor01001.scale(1.8f, 1.5f, 1.5f);
            worlddoor01003.scale(1.8f, 1.5f, 1.5f);
            flagScale = 1;
        }
        // The three copies of node 338 are created and added to world once; later calls reuse them
        // for placement.
        if ((flagAddDoors == 0) && (flagDirO == 0)) {
            worlddoor010060 = (Mesh)(Object)world.find(338).duplicate();
            world.addChild(worlddoor010060);

            worlddoor01004 = (Mesh)(Object)world.find(338).duplicate();
            world.addChild(worlddoor01004);

            worlddoor01005 = (Mesh)(Object)world.find(338).duplicate();
            world.addChild(worlddoor01005);

            flagAddDoors = 1;
        }

        // Set before the placement below, so the first call with flagDirO 1 already puts
        // worlddoor01004 at y 30.
        if ((flagDirO == 1) && (flagDirO1 == 0)) {
            flagDirO1 = 1;
        }

        worlddoor01006.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01006.translate(4.8f, 30.0f, 5f);
        worlddoor01006.postRotate(0.f, 0.0f, 0.0f, 1f);

        worlddoor010060.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor010060.translate(4.8f, 3.0f, 5.0f);
        worlddoor010060.postRotate(0.f, 0.0f, 0.0f, 1f);

        if ((flagDirO == 1) && (flagDirO1 == 1)) {
            worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01004.translate(-1.4f, 30.0f, 5f);
            worlddoor01004.postRotate(0.f, 0.0f, 0.0f, 1f);

            worlddoor01005.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01005.translate(-7.6f, 3.0f, 5f);
            worlddoor01005.postRotate(0.f, 0.0f, 0.0f, 1f);
        } else {
            worlddoor01004.setTranslation(0.0f, 0.0f, 0.0f);
            worlddoor01004.translate(-1.4f, 3f, 5f);
            worlddoor01004.postRotate(0.f, 0.0f, 0.0f, 1f);
        }

        worlddoor01005.setTranslation(0.0f, 0.0f, 0.0f);
        worlddoor01005.translate(-7.6f, 3f, 5f);
        worlddoor01005.postRotate(0.f, 0.0f, 0.0f, 1f);

if(flagDirO==1 && flagDirO1==0)
{
    flagDirO1=1;
}
            setImageText("/q4/Quake4stb-64x32-0.png",25);
        if(flagCor==1)
        {
        // Each call with flagCor 1 adds a further copy of Orudie9 to world.
        Orudie3 = (Group)(Object)Orudie9.duplicate();
        world.addChild(Orudie3);
        }

            Orudie2.postRotate(90.0f, af[0], af[1], af[2]);
        ll.lrenmov(world);

        dirTerSM0Vis=2.5f;
        flagUserDvig=1;

        dirGol=0.0f;
        deadFl = 0;
        terDedDvig=0;    
        dirCam4 = 0f;
        dirCam5 = 0f;

        flagDoors=0;
        patrn=0;
        flagOtkrDvir=0;
        flagVN=0;
        flagDvigUser=0;
        matDoorsOgr=8f;
        flagOtkrDvir=0;
        matDoorsOgrV=-0.99f;

        dirCamD1 = -1.0f;
        dirCamD2 = 4.8f;
        dirCamD01 = 1f;
        dirCamD02 = 4.8f;
        flagOr=0;

        gpov=dirRoo*0.14201184f;
        dirCamPov1=(gpov*(-1f));
        camera.postRotate(dirCamPov1,-1.0f,0.0f,0.0f);
        dirRoo=0;

        if(PovorotGol==1)
        {
        // Adds 180 degrees on top of the 90 above.
        Orudie2.postRotate(180f, af[0], af[1], af[2]);
        }

image = i.i(orudImage);
    imageFire = i.i(orudImage);
    imageFire0 = i.i(orudFire0);
    image000 = i.i(orudImageZ);

        iigbakpr2=i.i(marsbakpr3);
        
        flagDoors1=1;
        aPfl=0;
        
        worldMarslev1 = null;
        worldMarslev1 = w.l(vinchest);
        Orudie1 = (Group)(Object)worldMarslev1.find(15);
        // Detached from the loaded world first, since a node may have only one parent.
        worldMarslev1.removeChild(Orudie1);
        world.addChild(Orudie1);
        worldMarslev1 = null;
        Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie1.translate(3.8f,2.5f,3.0f);

        dirTerSM0Vis-=0.3f;
        
        Orudie2.setTranslation(0.0f, 0.0f, 0.0f);
        Orudie2.translate(30.8f,2.5f,3.0f);

        // Translations add up: (30, 0, 30) plus (30.8, 2.5, 30) leaves Orudie3 at (60.8, 2.5, 60).
        Orudie3.setTranslation(30f, 0.0f, 30.0f);
        Orudie3.translate(30.8f,2.5f,30f);
        
    // Replaces the whole orientation, unlike postRotate; M3G normalizes the axis (0, 0.1, 30).
    Orudie3.setOrientation(30.1f, 0f, 0.1f, 30f);
        
        dirCam4P= 30;
        dirCam5P= 30;
    }

    private void draw3DLevel2(Graphics g) {
        try {
            g3d.bindTarget(g);
            g3d.render(world);
            OrudieDvig1();
            if (flagDvigUser == 1) {
                if (flagUserDvigL == 0) {
                    MatemCamera();
                }

                if (flagUserDvigL == 1) {
                    MatemCameraOgran();
                }
            }

            CameraVideo(camera);
            StrelbFire();

            matemDoors();

            matemDoorL2();

            drawM();
            Strelb();

            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
            UserDvig();

            // At dirCam5 exactly -3 neither wall check runs.
            if (dirCam5 > -3) {
                UserDvigStena();
            }

            if (dirCam5 < -3) 
            {
                UserDvigStena2();
            }
        } finally {
            g3d.releaseTarget();
        }

        flagKey();

        SchetDeadGolovaMonst(g);

        // blinking red light
        if (glagLite == 0) {
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }

        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0x000000);

            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }

    }

    private void matemDoor1() {
        // with the key at the exit door, switch to the next level
        if ((dirCam5 < -8.2f) && (dirCam4 > 4.3f) && (flagKey1 == 1)) {
            flagLoadLevel = 2;
            flagLevel = 2;
        }
    }

    private void matemDoorL2() {
        // From -8.52 the seventh 0.35 step (-10.97) passes -10.8, clamps and requests the load.
        if ((dirCam5 < -8.2f) && (dirCam4 > 4.3f) && (flagKey1 == 1)) {
            dirCamD0021 -= 0.35f;
            if (dirCamD0021 < -10.8f)
            {
                dirCamD0021 = -10.8f;
                if ((dirCam5 < -8.2f) && (flagKey1 == 1)) {
                    flagLoadLevel = 1;
                    flagDirO = 1;
                }
            }

            if (dirCam4 < 4.3f)
            {
                dirCamD0021 += 0.35f;
                if (dirCamD0021 > -8.52f)
                {
                    dirCamD0021 = -8.52f;
                }
            }
        }

        // Same door shifted 18.5 in x, to 26.39.
        worlddoor02.setTranslation(dirCamD0011 + 18.5f, 0.0f, dirCamD0021);
        worlddoor02.translate(0.0f, 1.0f, 0.0f);
    }

    private void backGrF() {
        // The cast truncates toward zero, so a dirCam1 between -1 and 1 leaves the crop unchanged;
        // -1.5 adds -1.
        aBack = aBack + (int) dirCam1;

        bg1.setCrop(-3, aBack, 190, 190);

        // the mesh flashes up for one frame every 25 frames
        if (flagMol == 0) {
            meshMol.setTranslation(-8.5f, -7.0f, 7.0f);

            flagMolCh++;
            // 25 frames low, then one frame high: a 26-frame cycle.
            if (flagMolCh == 25f) {
                flagMol = 1;
                flagMolCh = 0;
            }

        } else if (flagMol == 1) {
            meshMol.setTranslation(-8.5f, 7.0f, 7.0f);
            flagMol = 0;
        }
    }
}
