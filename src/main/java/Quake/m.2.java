package Quake;
import java.io.IOException;
import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.PolygonMode;
import javax.microedition.m3g.Texture2D;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;
import javax.microedition.m3g.World;
import javax.microedition.midlet.MIDlet;

class m extends GameCanvas implements CommandListener, Runnable {
    private MIDlet midlet;

    private Graphics3D g3d;

    /**
     * Field initializers run after super(), so this is the GameCanvas off-screen buffer that
     * flushGraphics() shows.
     */
    private Graphics gg = getGraphics();

    private World world;

    private Camera camera = new Camera();

    private long start;

    /**
     * This is a running sum of steps from getKeyP; MatemCameraOrudie turns it into degrees by
     * multiplying by 0.14201184.
     */
    private int dirRoo;

    // изменение углов поворота
    private float dirCam = 0;

    private float dirCam5 = 0;

    private float dirCam4 = 0;

    private int dirM = 200;

    private int dirM1 = 150;

    // изменение углов поворота
    private float dirCam1 = 0;

    private float dirCam445 = 0;

    /**
     * Starting weapon offsets, used until MatemCameraOrudie writes them.
     */
    private float dirCam005 = 8;

    private float dirCam004 = 8;

    private float g;

    private Image image1;

    private Group Orudie;

    /**
     * This is a direction with w = 0. l() turns it into Orudie2's space, and wrd() uses it as the
     * light's rotation axis.
     */
    private float[] af = { 0, 1.0f, 0, 0 };

    private float x22;

    private float y22;

    private Image image;

    private Image imageFire;

    private Image imageFire0;

    private String l = "/q4/q4.m3g";

    private World worldS;

    private World worldSm;

    private String i1 = "/avt/weapon_handin110011.png";

    private String i3 = "/avt/weapon_handin11001144.png";

    private w w = new w();

    private i i = new i();

    private ll ll = new ll();

    private o o = new o();

    private Display display;

    private Mesh worlddoor01;

    private int dirRoo1;

    private int flagsGradL = 0;

    private int flagsGradP = 0;

    private Group Orudie1;

    private Image image000;

    private Group Orudie2;

    private Group Orudie3;

    private int flagUserDvig = 1;

    private int flagUserND;

    private int flagUserDvigL = 0;

    private Image saveid2;

    /**
     * This is also the command label that commandAction matches, so one change here updates both.
     */
    private static String SERIAL = "Serial ok";

    private int dirMk;

    private int dirM1k;

    private Light light;

    private Mesh worlddoor02;

    private Group Orudie9;

    private float dirVert1 = -20.0f;

    private float dirGol01 = -20.0f;

    private float dirTerSM0Vis1 = 3.0f;

    public int flagLevo = 0;

    public int flagPravo = 0;

    private Form MaimForm;

    private Mesh meshKey;

    private TextField contact;

    private int ser = 0;

    private String SN;

    private int S1;

    private int dir;

    private int dirs;

    private c c = new c();

    // переменная, чтобы повторно не запускать настройку камеры
    private int cam;

    private World worldSl;

    private Node OrudieSl;

    private Mesh meshMol;

    private Image2D image2dXXX;

    private int flagCamera = 0;

    public double getKeyVOGR(int a) {
        // 32 is RIGHT_PRESSED and 4 is LEFT_PRESSED. flagLevo and flagPravo act even when
        // flagUserDvigL is 0.
        if ((a == 32 && flagUserDvigL == 1) || flagLevo == 1)

        {


            dirCam -= 0.75f;


            flagUserND = 2;

            return dirCam;

        } else if ((a == 4 && flagUserDvigL == 1) || flagPravo == 1)

        {

            dirCam += 0.75f;

            flagUserND = 1;

            return dirCam;

        } else {

            // Returns 0 when no turn applies, not the stored dirCam.
            return (0);
        }

    }

    // ограничение по повороту головы
    public double getKeyP(int a) {
        // a is compared with ==, so a getKeyStates() mask with two keys held matches neither
        // branch. 2 is UP_PRESSED and 64 is DOWN_PRESSED.
        if (a == 2)

        {

            dirCam1 -= 0.71f;
            // If a step would pass ±7.81, it is undone, so dirCam1 stays within 11 steps of 0.71
            // either way.
            if (dirCam1 < -7.81f) {
                dirCam1 += 0.71f;
            }
            dirCam445 = dirCam1;

            // Truncates to whole steps before scaling by 5, and the result is added to dirRoo on
            // every press. Example: dirCam1 of -1.42 adds -10.
            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo += dirRoo1;

            flagsGradL = 1;
        }
        if (a == 64) {

            dirCam1 += 0.71f;
            if (dirCam1 > 7.81f) {
                dirCam1 -= 0.71f;
            }
            dirCam445 = dirCam1;

            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo += dirRoo1;
            flagsGradP = 1;

        }

        return (dirCam1);

    }

    public double getKeyVm(int a) {
        if (a == 2)

        {
            dirM -= 2;


        }
        if (a == 64) {
            dirM += 2;


        }
        return (dirM);
    }

    public double getKeyVmk(int a) {
        // Holds 2 or 3 from the last left or right press; other keys leave it unchanged.
        if (a == 32)

        {
            dirMk = 2;


        }
        if (a == 4) {
            dirMk = 3;


        }
        return (dirMk);
    }


    public double getKeyVm1k(int a) {
        if (a == 2)

        {
            dirM1k = 4;


        }
        if (a == 64) {
            dirM1k = 5;


        }
        return (dirM1k);
    }

    /**
     * dirM1 starts at 150 and moves by 2 per call with no bound.
     */
    public double getKeyVm1(int a) {
        if (a == 4)

        {

            dirM1 -= 2;
        }
        if (a == 32) {

            dirM1 += 2;
        }
        return (dirM1);

    }


    private void lll() {
        Date now1 = new Date();
        // getTime is in milliseconds, and dividing by 100,000,000 counts units of about 27.8
        // hours. Example: 1,300,000,000,000 gives 13000, then 700, and S1 = 1234567/700 = 1763.
        long t2 = now1.getTime(); // время
        t2 = t2 / 100000000;
        t2 = t2 - 12300;
        int t22 = (int) t2;
        dir = t22;
        S1 = (1234567 / t22);
    }

    private void setImageText(String strIm, int int0) {

        try {


            // Texture2D needs power-of-two image sizes; other sizes throw
            // IllegalArgumentException, which is not caught here. find() must return a Texture2D
            // for this ID.
            Image texImg = Image.createImage(strIm);

            ((Texture2D) world.find(int0)).setImage(new Image2D(Image2D.RGBA,
                    texImg));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void l() {

        // The image is drawn and flushed before the long blocking loads below, so it stays on
        // screen while they run.
        gg.drawImage(saveid2, 240, 154,
                Graphics.VCENTER | Graphics.RIGHT);

        flushGraphics();

        world = null;

        g3d = Graphics3D.getInstance();

        world = w.l("/q4/q4.m3g");

        worlddoor01 = (Mesh) world.find(340);
        // In M3G a node may have only one parent and addChild throws if it already has one, so
        // each loaded node is detached before being added elsewhere.
        world.removeChild(worlddoor01);

        world.addChild(worlddoor01);

        worlddoor02 = (Mesh) worlddoor01.duplicate();

        worlddoor02.postRotate(90.0f, 0.0f, 0.0f, 0.01f);
        worlddoor02.translate(0, 1, 0);

        world.removeChild(worlddoor02);

        world.addChild(worlddoor02);

        worldS = w.l("/monst/m.m3g");

        Orudie1 = (Group) worldS.find(293);
        Orudie3 = (Group) worldS.find(297);

        Orudie9 = (Group) worldS.find(295);
        // Detaching from worldS first lets Orudie9 join world. It is placed at (-20, 3, -20).
        worldS.removeChild(Orudie9);


        world.addChild(Orudie9);

        Orudie9.setTranslation(dirVert1, dirTerSM0Vis1, dirGol01);

        meshKey = this.aTexture1("/men/key.png");
        world.addChild(meshKey);
        meshKey.postRotate(90.0f, 0.0f, 0.01f, 0.0f); // 90 градусов

        meshKey.setTranslation(-28.5f, 0f, 0f);

        o
                .o(Orudie, Orudie1, Orudie2, Orudie3, worldS, world, camera);

        // камера в мире
        if (flagCamera == 1) {
            world.removeChild(camera);
            world.addChild(camera);

        } else {
            world.addChild(camera);
        }

        worldSm = w.l("/monst/h.m3g");

        Orudie2 = (Group) worldSm.find(70);
        worldSm.removeChild(Orudie2);
        worldSm = null;
        world.addChild(Orudie2);
        Transform transform_orud2 = new Transform();

        // Fills af in place from world space into Orudie2's space; w is 0, so only the direction
        // turns and no translation is added. Each call transforms the already-turned vector again.
        // wrd() uses af as the light's axis, so l() must run before wrd().
        world.getTransformTo(Orudie2, transform_orud2);
        transform_orud2.transform(af);

        Orudie2.postRotate(0f, 0f, 0.01f, 0.0f);

        Orudie2.setTranslation(0, 0, 0);
        // setTranslation clears the earlier offset, so the final position is (30.5, 3.3, 30).
        Orudie2.translate(30.5f, 3.3f, 30);

        meshMol = (Mesh) world.find(387);
        meshMol.postRotate(0f, 0f, 0.01f, 0.0f);

        meshMol.setTranslation(-8.5f, 7f, 7f);

        // cam ensures c.с sets up the camera only on the first load.
        if (cam == 0) {
            c.с(camera, world);
            cam = 1;
        }

        worldSl = w.l("/monst/sl.m3g");

        OrudieSl = (Group) worldSl.find(247);
        worldSl.removeChild(OrudieSl);
        world.addChild(OrudieSl);
        OrudieSl.postRotate(110.0f, 0f, 0.01f, 0.0f);
        OrudieSl.setTranslation(0, 0, 0);
        OrudieSl.translate(-0.5f, 2.5f, -7f);

        image = i.i(i1);

        imageFire = i.i(i1);
        imageFire0 = i.i(i3);

        image000 = imageFire;

    }

    public void wrd() {

        ll.l(world);
        ll.l(world);

        this.light = ll.ll(world);

        light.setColor(0xff0000); // красный свет
        light.setTranslation(5.39f, 0, -14.5f);
        light.translate(0, 6, 0);
        // Rotates 270 degrees around af as l() left it.
        light.postRotate(270f, af[0], af[1], af[2]);

        float x, y;
        x = this.getWidth();
        y = this.getHeight();

        // поле зрения 60 по Y, соотношение сторон экрана, ближняя и дальняя плоскости отсечения
        camera.setPerspective(60.0f, (x / (y)), 0.1f, 250.0f);

        camera.translate(0, 3, 0);
        world.setActiveCamera(camera);
    }

    public void CameraVideoGolova(Camera camera) {
        camera.setTranslation(dirCam4, 0, dirCam5);
        camera.translate(0, 3, 0);

        // postRotate builds on the current orientation, so dirCam1 is cleared to keep the same
        // tilt from being added again next frame.
        camera.postRotate(dirCam1, -1, 0, 0);
        dirCam1 = 0;
    }

    public void CameraVideo(Camera camera) {
        if (flagUserDvig == 1) {
            camera.setTranslation(dirCam4, 0, dirCam5);
            camera.translate(0, 3, 0);
        }
        if ((flagUserDvig == 0) && (flagUserDvigL == 1)) {
            camera.setTranslation(dirCam4, 0, dirCam5);
            camera.translate(0, 3, 0);
        }

        // If both flags are set, the camera turns by dirCam1 twice in one frame.
        if (flagsGradL == 1) {
            camera.postRotate(dirCam1, -1, 0, 0);
            flagsGradL = 0;
        }

        if (flagsGradP == 1) {
            camera.postRotate(dirCam1, -1, 0, 0);
            flagsGradP = 0;
        }

        // dirCam1 is kept while any key is held, so getKeyP clamps against the running value. It
        // is reset only when all keys are released.
        if (getKeyStates() == 0) {
            dirCam1 = 0;
        }

    }

    // положение оружия на окружности радиуса 5.5 вокруг камеры
    public void MatemCameraOrudie(float dirCam4, float dirCam5) {
        // dirRoo is converted to degrees here. Example: dirRoo 634 gives g of about 90.04, so x22
        // is about -5.5 and y22 about 0. Then dirCam004 is dirCam4 + 5.5 and dirCam005 is dirCam5.
        g = dirRoo * 0.14201184f;
        x22 = -5.5f * (float) Math.sin(g * Math.PI / 180.0);
        y22 = -5.5f * (float) Math.cos(g * Math.PI / 180.0);

        y22 += dirCam5;
        x22 -= dirCam4;

        dirCam005 = y22;
        dirCam004 = -x22;

        x22 = 0;
        y22 = 0;

    }


    public void VideoOrudie(Mesh plane1, float dirCam004, float dirCam005) {


        plane1.setTranslation(dirCam004, 0, dirCam005);

        plane1.translate(0, 0.2f, 0);

        // Turns 0.1 degrees about the axis (0.1, 0, 1), replacing any earlier orientation.
        plane1.setOrientation(0.1f, 0, 0.1f, 1);


    }


    public void commandAction(Command command, Displayable displayable) {
        // Runs only for the command whose label is SERIAL. It then leaves the form and shows this
        // canvas full screen.
        if (command.getLabel().equals(SERIAL))

        {
            MaimForm.deleteAll();
            display = null;


            setFullScreenMode(true);

            display = Display.getDisplay(midlet);
            SN = contact.getString();

            display.setCurrent(this);

            ser = 1;

        }

    }

    public m(MIDlet midletArg, Display displayArg, Form formArg) {
        // false keeps keyPressed events delivered alongside getKeyStates().
        super(false);
        setFullScreenMode(true);

        midlet = midletArg;

        MaimForm = formArg;

        display = displayArg;

        MaimForm.addCommand(new Command(SERIAL, Command.SCREEN, 1));

        dirs = 1;

        lll();

        Background bg2 = new Background();

        bg2.setColor(0);

        // Every field run() needs must be set before this line; start() makes the earlier writes
        // visible to the new thread.
        new Thread(this).start();

    }

    public Mesh aTexture2(String str) {

        short aword0[] = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short aword1[] = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        // Texture coordinates are scaled by 1/255, so the stored 0 and 255 become 0.0 and 1.0.
        // Vertex (-1,-1) gets (0,1) and vertex (1,1) gets (1,0).
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);


        // The strip 0,1,3,2 gives triangles 0-1-3 and 1-3-2, which cover the quad from -1 to 1 in
        // X and Y.
        int ai[] = {0, 1, 3, 2};
        int ai1[] = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        // With culling off, the quad shows from both sides.
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);


        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            // 228, 240 and 210 are the M3G values of FUNC_REPLACE, WRAP_CLAMP and FILTER_NEAREST,
            // the same settings aTextureXX names.
            texture1.setBlending(228);
            texture1.setWrapping(240, 240);

            texture1.setFiltering(210, 210);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println((new StringBuffer())
                    .append("Failed to create texture ")
                    .append(exception).toString());

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    public Mesh aTexture1(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {0, 1, 3, 2};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(228);
            texture1.setWrapping(240, 240);
            texture1.setFiltering(210, 210);


            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println((new StringBuffer())
                    .append("Failed to create texture ")
                    .append(exception).toString());

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    public Mesh aTextureXX(String str) {

        short aword0[] = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);

        short aword1[] = {0, 1, 1, 1, 1, 0, 0, 0};

        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);

        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 1.0F, null);

        // The strip 1,2,0,3 gives triangles 1-2-0 and 2-0-3. No PolygonMode is set, so default
        // back-face culling applies.
        int[] ai = {1, 2, 0, 3};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);

        try {
            image2dXXX = new Image2D(Image2D.RGBA, Image.createImage(str));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Image2D pngdata = image2dXXX;

        Appearance appearance = new Appearance();

        CompositingMode cma = new CompositingMode();
        cma.setBlending(CompositingMode.ALPHA);
        appearance.setCompositingMode(cma);

        if (pngdata != null) {
            Texture2D tex0 = new Texture2D(pngdata);
            tex0.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);
            tex0.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);
            tex0.setBlending(Texture2D.FUNC_REPLACE);
            appearance.setTexture(0, tex0);

        }

        Appearance APPRR = new Appearance();
        APPRR = appearance;

        Mesh mesh;
        mesh = null;
        mesh = new Mesh(vertexbuffer, trianglestriparray, APPRR);

        // After scaling, the quad spans -2.5 to 2.5.
        mesh.scale(2.5f, 2.5f, 2.5f);
        // 148 is Z_AXIS and 144 is NONE. The alignment takes effect only when align() runs on this
        // node or an ancestor, and the null reference means the node passed to align() is used.
        mesh.setAlignment(null, 148, null, 144);

        return mesh;

    }

    public Mesh aTexture00(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {1, 2, 0, 3};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);

            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(228);
            texture1.setWrapping(240, 240);

            texture1.setFiltering(210, 210);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println((new StringBuffer())
                    .append("Failed to create texture ")
                    .append(exception).toString());

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);

        return mesh;

    }

    public Mesh aTexture(String str) {
        short[] aword0 = {-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0};

        short[] aword1 = {0, 255, 255, 255, 255, 0, 0, 0};
        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);
        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);
        vertexbuffer.setTexCoords(0, vertexarray1, 0.003921569F, null);

        int[] ai = {0, 1, 3, 2};
        int[] ai1 = {4};
        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);
        Appearance appearance1 = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance1.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);

        appearance1.setCompositingMode(compositingmode);

        try {

            image1 = Image.createImage(str);

            Image2D sceneTexture112 = new Image2D(Image2D.RGBA, image1);
            Texture2D texture1 = new Texture2D(sceneTexture112);

            texture1.setBlending(228);
            texture1.setWrapping(240, 240);

            texture1.setFiltering(210, 210);

            appearance1.setTexture(0, texture1);
        } catch (Exception exception) {

            System.out.println((new StringBuffer())
                    .append("Failed to create texture ")
                    .append(exception).toString());

        }

        Mesh mesh = new Mesh(vertexbuffer, trianglestriparray, appearance1);
        return mesh;

    }

}
