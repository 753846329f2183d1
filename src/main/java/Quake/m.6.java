package Quake;
import java.io.InputStream;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

class m extends GameCanvas implements CommandListener, Runnable  {
  private Graphics gg = this.getGraphics();
  private World world;
  private Camera camera = new Camera();
  private int ab = 2, abm = 0, dirRoo;
  private float dirCam = 0.0f, dirCam5 = 0.0f, dirCam4 = 0.0f;
  private int dirM = 200, dirM1 = 150, exit = 0;
  private Image image;
  private float w1 = getWidth();

  private int fire = 0;

  private Image imageFire;
  private Image imageFire0;

  private int fireFlag = 0;
  private String l = "/q4/q4.m3g", s = "/rol1/s.m3g";
  private World worldS;

  private String i1 = "/avt/weapon_handin110011.png";
  private String i000 = "/avt/weapon_handin000.png";
  private String i3 = "/avt/weapon_handin11001144.png";
  private String ls2 = "/text/texsky1.png", sg = "/men/Quake4loadgame.png";
  private Image ig;
  private Image iigbakpr;
  private w w = new w();
  private i i = new i();
  private s s1 = new s();

  private Image iig1111;
  private int dirFire;
  private Mesh worlddoor01;
  private float dirCamD002 = -3.22f, dirCamD0011 = 7.89f;
  private int flagDoor = 0;
  private Group Orudie1;
  private Image image000;
  private Player shotPlayer;
  private Group Orudie2;
  private Group Orudie3;
  private float dirGol = -15.0f;
  private int flagDoorMr = 0;
  private Image tablo1;
  private int patrn = 0, flagP=0, aP=0, aPfl=0, pula=0;
  private float dirRooPul, dirCam5P, dirCam4P, P5, P4;
  private Image dead1;
  private int deadFl = 0;
  private int flagUserDvig = 1, flagUserND, flagUserDvigL=0, flagUserDvig0=0, flagVN=0;
  private float matDoorsOgr = 0.0f, matDoorsOgrV = -0.99f;

  private Image saveid2;
  private int flagZag = 0;

  private int timeDvegPlayer1;
  private int abmk, exitk, dirMk;

  private float dirCamx5Golova;
  private int deadWrite = 7, flagDead=0;

  private Mesh worlddoor02;
  private float dirGol10;
  private int flagLevel = 0;
  private World worldMarslev1;
  private Group Orudie9;
  private int VertPl;
  private float DirMaxY=-2.0f, DirMaxX=8.0f, DirMaxX1=-3.4f, DirMaxY1=-7.5f;
  private int flagKey = 0;
  private Mesh meshKey;
  private int flagKey1 = 0, flagEkr1=0, flagEkr12=0;
  private int loadLevel0 = 0;
  private int flagPistol;
  private int back=0;
  private Image iigbakpr0, iigbakpr1, iigbakpr2, iigbakprDead; 
  private int flagPr=0, flagFire = 0;
  //
  private Background bg1;
  //
  private Player PlayerZokFon;
  private VolumeControl volContr3okFon;
  private int yesSound = 0;
  
  // weapon drawing, shot and reload
  private void fps(long currentTime, Graphics graphics4, long keyStates4) {
  fireFlag = s1.cl(graphics4, image, (int) w1, fireFlag, fire, VertPl);
  if (fire == 1) {

    fire = 0;

    ab = 0;
    dirFire = 0;

    // aPfl still holds the value set at the end of the previous call. No shot fires while the aP <
    // 4 frames run, which includes the first four calls, since aP starts at 0.
    if (patrn!=0 && aPfl==0) {
      fireFlag = s1.St(gg, fireFlag, imageFire, image, imageFire0, shotPlayer, yesSound);

      pula = 1;

      if (flagPistol==1)
      {
      }

      // Snapshot of the camera position and dirRoo at the moment of the shot, kept apart from the
      // live values.
      P5 = dirCam5;
      P4 = dirCam4;
      dirRooPul = dirRoo;

      dirCam5P = dirCam5;
      dirCam4P = dirCam4;
    
    }
    // magazine empty: reload
    if (patrn==0)
    {
    	flagP = 1;
		playShotSoundZ();
        aP = 0;
		aPfl = 1;

    	// Reload sets 11, but the decrement below still runs because flagP is back to 0 and patrn
    	// is non-zero. The magazine ends at 10, and the press that reloads fires no shot.
    	patrn = 11;
    	playShotSoundZ();

        flagP = 0;
        aP = 0;

    }

    if (flagP!=1 && patrn!=0) {
      patrn--;
    }

  } else if (fire == 0) {
    fire = 0;
    dirFire = 0;
  }
//
  aPfl = 0;

  // aP is zeroed on reload, so image000 shows for four calls afterwards and fireFlag is forced to
  // 0 in each of them.
  if (aP < 4)
    {
        graphics4.drawImage(image000, 120, 245, Graphics.VCENTER | Graphics.RIGHT);
        aP++;
        aPfl = 1;
        fireFlag = 0;
  }
//
  }
  //
  public void deadUserPic(Graphics G) {
    // Draws only when the counter is exactly 10, and flushes at once. deadUserPic1 does the same
    // for 9.
    if (timeDvegPlayer1 == 10) {
      G.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flushGraphics();
    }
  }
  public void deadUserPic1(Graphics G) {
    if (timeDvegPlayer1 == 9) {
      G.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flushGraphics();
    }
  }
  public void doors(Graphics graphic) {
    //
    graphic.drawImage(iigbakpr, 243, 180, Graphics.VCENTER | Graphics.RIGHT);  
    if (flagFire==0)
    {
    	graphic.drawImage(iigbakpr2, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
    }
    //
    	
    	if (flagPr==0 && flagFire==1)
    	{
	    	graphic.drawImage(iigbakpr1, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
	    	graphic.drawImage(iigbakprDead, 134, 206, Graphics.VCENTER | Graphics.RIGHT);    	
    	}
	    	else
	    		if (flagPr==1 && flagFire==1)
	    		{
	    	    	graphic.drawImage(iigbakpr0, 139, 164, Graphics.VCENTER | Graphics.RIGHT);
	    	    	graphic.drawImage(iigbakprDead, 134, 206, Graphics.VCENTER | Graphics.RIGHT);
	    	    	flagPr = 0;
	    		}    	
    
    // ammo counter
    if (patrn==0) graphic.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==1) graphic.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==2) graphic.drawRegion(tablo1, 0, 57, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    if (patrn==3) graphic.drawRegion(tablo1, 0, 85, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==4) graphic.drawRegion(tablo1, 0, 110, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==4) graphic.drawRegion(tablo1, 0, 110, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==5) graphic.drawRegion(tablo1, 0, 135, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==6) graphic.drawRegion(tablo1, 0, 160, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==7) graphic.drawRegion(tablo1, 0, 185, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==8) graphic.drawRegion(tablo1, 0, 210, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==9) graphic.drawRegion(tablo1, 0, 235, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    //
    if (patrn==10) graphic.drawRegion(tablo1, 0, 4, 30, 20, Sprite.TRANS_NONE, 2, 130, Graphics.TOP | Graphics.LEFT);
    // The count 10 is built from the 0 cell at y 130 and the 1 cell at y 122.
    if (patrn==10) graphic.drawRegion(tablo1, 0, 32, 30, 20, Sprite.TRANS_NONE, 2, 122, Graphics.TOP | Graphics.LEFT);
    //
    if (deadWrite == 9 || deadFl == 1)
    	{
      graphic.drawImage(dead1, 243, 169, Graphics.VCENTER | Graphics.RIGHT);
      flagDead = 0;
        	}
    //
    deadWrite = 7;
    //
    if (flagDead > 4) {
      deadWrite = 9;
      flagDead = flagDead + 1;
    }

    if (dirCam5 < 0.19 || flagDoorMr == 1) {
      flagDoor = 1;
    } else if (dirCam5 > 0.19) {
      flagDoor = 0;
    } else if (dirCam5 == 0.19) {
      flagDoor = 0;
    }
  //
    if (flagZag < 3) {
      graphic.drawImage(saveid2, 240, 154, Graphics.VCENTER | Graphics.RIGHT);                
      if (flagZag < 2) graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 98, 155, Graphics.TOP | Graphics.LEFT);
      if (flagZag < 3) {
        graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 98, 155, Graphics.TOP | Graphics.LEFT);
        graphic.drawRegion(saveid2, 79, 168, 35, 17, Sprite.TRANS_NONE, 120, 155, Graphics.TOP | Graphics.LEFT);
      }
      flagZag = flagZag + 1;

    }
  //
  }
   
  // wall collision
  public void UserDvigStena() {

    // && binds tighter than ||, so movement is blocked when dirCam5 is below matDoorsOgrV and
    // either dirCam4 > 0.5 or dirCam4 < -4.2. Unlike UserDvig, the flags are not reset first, so
    // earlier values remain when nothing matches.
    if (dirCam5 < matDoorsOgrV && dirCam4 > 0.5f || dirCam5 < matDoorsOgrV && dirCam4 < -4.2f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f && dirCam5 < matDoorsOgrV) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    if (dirCam4 > 4.7833977f && dirCam5 < matDoorsOgrV) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
  }

  //
  public void UserDvigStena2() {

    // Same side-wall test as UserDvigStena, but with -5.0 as the limit and dirCam5 compared as
    // greater than.
    if (dirCam5 > -5.0f && dirCam4 > 0.5f || dirCam5 > -5.0f && dirCam4 < -4.2f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f && dirCam5 > -5.0f) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > -5.0f) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    //
  }
  

  public void UserDvigGolova() {
    flagUserDvig = 1;
    flagUserDvigL = 0;
    flagUserDvig0 = 0;

    // The forward and back limit uses dirCamx5Golova, while the corner checks below use dirCam5.
    // The outer cap here is 8.0 rather than 20.0.
    if (dirCamx5Golova > matDoorsOgr || dirCamx5Golova < -12.185269f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    if (dirCam4 < -7.739789f || dirCam4 > 4.7833977f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 2;
    }
    //
    if (dirCam4 < -7.739789f && dirCam5 > matDoorsOgr) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > matDoorsOgr)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }


    if (dirCam4 < -7.739789f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    if (dirCam5 > 8.0f)
    {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }
    
  }

  // keeps the player inside the level bounds
  public void UserDvig() {
    // Each call starts with movement allowed, and the checks below only withdraw it. The allowed
    // box is dirCam4 from -7.739789 to 4.7833977 and dirCam5 from -12.185269 to matDoorsOgr.
    flagUserDvig = 1;
    flagUserDvigL = 0;
    flagUserDvig0 = 0;

    if (dirCam5 > matDoorsOgr || dirCam5 < -12.185269f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 1;
    }

    // Runs after the dirCam5 check, so when both axes are out of bounds flagVN ends as 2.
    if (dirCam4 < -7.739789f || dirCam4 > 4.7833977f) {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      flagUserDvig0 = 1;
      flagVN = 2;
    }
    //
    if (dirCam4 < -7.739789f && dirCam5 > matDoorsOgr) {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 > matDoorsOgr)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }


    if (dirCam4 < -7.739789f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    if (dirCam4 > 4.7833977f && dirCam5 < -12.185269f)
    {
      flagUserDvigL = 0;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

    // This cap applies even when matDoorsOgr is above 20.
    if (dirCam5 > 20.0f)
    {
      flagUserDvigL = 1;
      flagUserDvig = 0;
      dirCam = 0.0f;
      if (flagUserND==1) dirCam = dirCam - 0.75f;
      if (flagUserND==2) dirCam = dirCam + 0.75f;
    }

  }
  //
  public void k() {

    // getKeyStates clears latched presses on each call, so the later calls below can return a
    // different value than abm. Because the tests are equalities, a combination such as up plus
    // left matches no branch.
    if (getKeyStates() != 0) {
      abm = getKeyStates();

      exit = 0;

      // 2 is UP_PRESSED and GameCanvas.DOWN_PRESSED is 64. Below, 4 and 32 are LEFT_PRESSED and
      // RIGHT_PRESSED, and 256 is FIRE_PRESSED.
      if (abm == 2 || abm == GameCanvas.DOWN_PRESSED) {
        dirM = (int) getKeyVm(getKeyStates());
      }

      if (abm == 4 || abm == GameCanvas.LEFT_PRESSED)
      {
        dirM1 = (int) getKeyVm1(getKeyStates());
      }
      if (abm == 32 || abm == GameCanvas.RIGHT_PRESSED)
      {
        dirM1 = (int) getKeyVm1(getKeyStates());
      }

      //
      if (abm == 256) exit = 1;
      //
    }
  }
  
  //
  public void k1() {

    if (getKeyStates() != 0) {
      abmk = getKeyStates();

      exitk = 0;

    // Same bit values as in k(): 4 and 32 are left and right, 2 and 64 are up and down, 256 is
    // fire.
    if (abmk == 4 || abmk == 32) {
        dirMk = (int) getKeyVmk(getKeyStates()); 
      }

  	if (abmk == 2 || abmk == 64) {
     dirMk = (int) getKeyVm1k(getKeyStates()); 
      }

      //
      if (abmk == 256) {
        exitk = 1;
      }
      abmk = 0;
      //
    }

  }
  //
  public void ggg(Graphics g2)
  {
    ig = i.i(sg);

    gg.drawImage(ig, 240, 154, Graphics.VCENTER | Graphics.RIGHT);

    flushGraphics();

    try {
      // sleep(0) and yield only give other threads a turn. Drawing goes to gg, not to g2.
      Thread.sleep(0);
    } catch (Exception e) {
      System.out.println("Eroor e1 " + e);
    }

    Thread.yield();
  }
  
  private void displ(Graphics Ekran) {
    Ekran.drawImage(iig1111, 240, 154, Graphics.VCENTER | Graphics.RIGHT);
    flagEkr12 = 1;
    flagEkr1 = 0;
    flagEkr12 = 1;
  }
  //
  
  private void loadLevel0()  {
	  //

	    world.removeChild(meshKey);
	      world.removeChild(camera);
	      world.removeChild(Orudie2);
	      world.removeChild(Orudie3);
	      world.removeChild(Orudie9);
	      world.removeChild(Orudie1);

	      world = null;
	    world = w.l(l);
		worldS = w.l(s);
		//
	      if (flagLevel == 2) {
	    	  meshKey = aTexture1("/men/key.png");
	      }
          // Outside level 2 the previous meshKey is reused.
          world.addChild( meshKey );
        if (flagLevel == 2) meshKey.postRotate(90.0f, 0.0f, 0.01f, 0.0f);

	      world.addChild(Orudie9);
	      world.addChild(Orudie2);
	      world.addChild(Orudie3);
	      //
	      worldMarslev1 = null;
	      world.addChild(camera);
	      //
	      float ww = this.getWidth();
	      float hh = this.getHeight();
	      
	      // 60 degree field of view, aspect ratio from the canvas size, near plane 0.1, far plane
	      // 250.
	      camera.setPerspective(60.0f, ww / hh, 0.1f, 250f);
	      // translate is relative, so the camera moves 4 further along -Z on every load.
	      camera.translate(0.0f, 0.0f, -4.0f);
	      world.setActiveCamera(camera);
	    //
	    worlddoor01 = (Mesh) world.find(334);
	    world.removeChild(worlddoor01);
	    world.addChild(worlddoor01);

	      //
	      worlddoor02 = (Mesh) world.find(327);
	      world.removeChild(worlddoor02);
	      world.addChild(worlddoor02);
	      // weapon model is taken from the second world
		      Orudie1 = (Group) worldS.find( 293 );
		      worldS.removeChild(Orudie1);
		      world.addChild(Orudie1);
		      // postRotate adds to the current orientation, while setTranslation resets position.
		      // Each load turns the group again but places it absolutely. The axis (0, 0.01, 0) is
		      // the Y axis.
		      Orudie1.postRotate(90.0f, 0.0f, 0.01f, 0.0f);
		      Orudie1.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie1.translate(2.8f, 2.5f, 3.0f);
	      //

		      Orudie2.postRotate(-90.0f, 0.0f, 0.01f, 0.0f);
		      
		      // On level 2 this cancels the -90 above, so this load leaves Orudie2's orientation
		      // unchanged.
		      if (flagLevel == 2) Orudie2.postRotate(90.0f, 0.0f, 0.01f, 0.0f);
		      
		      Orudie2.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie2.translate(-3.5f, 3.3f, 3.0f);

		      Orudie3.postRotate(0.0f, 0.0f, 0.01f, 0.0f);
		      
		      Orudie3.setTranslation(0.0f, 0.0f, 0.0f);
		      Orudie3.translate(30.5f, 2.5f, 3.0f);
	    //
	    wrd();
		
	    dirCamD002 = -3.35f;
		image = i.i(i1);
	    imageFire = i.i(i1);
		imageFire0 = i.i(i3);
		
		image000 = i.i(i000);
		//
		flagKey = 0;
        flagKey1 = 0;
        //
        DirMaxX1 = 2.42f; 
        DirMaxY1 = -2.5f;
        DirMaxX = -4.8f; 
        DirMaxY = -13.0f;
	    dirGol10 = -12.05f;
	      //

	    dirGol = -12.05f;
	      dirCamD0011 = 8.69f;
	    //
  }
  //
  private void back()  {
	  //
	  	Background background = new Background();
	    background.setColor(0x000000);
	    // Replaces any existing background with solid black.
	    world.setBackground(background);
	    //
  }
  //
  private void loadFont() {
    bg1 = new Background();
    try {
      Image texImg = Image.createImage(ls2);

      Image2D texture = new Image2D(Image2D.RGB, texImg);
      bg1.setImage(texture);


    } catch (Exception e) {
      System.out.println("Erroor load texture !" + e);
    }

    // Runs even when loading failed, in which case bg1 has no image. Image2D.RGB drops any alpha
    // in the texture.
    bg1.setImageMode(Background.REPEAT, Background.REPEAT);
  }
  //
  private void loadFon() {
    try {
	    InputStream stream = this.getClass().getResourceAsStream("/snd/Quake4fon.amr");
	    PlayerZokFon = Manager.createPlayer(stream, "audio/amr");
	    // realize and prefetch now so that start has less to do later. A level of 100 is the
	    // maximum.
	    PlayerZokFon.realize();
	    PlayerZokFon.prefetch();
	    volContr3okFon = (VolumeControl) PlayerZokFon.getControl("VolumeControl");
	    volContr3okFon.setLevel(100);
    } catch (Exception ioe) {
      
        // On failure PlayerZokFon may stay null. The catch blocks in the play methods also absorb
        // the resulting NullPointerException.
        ioe.printStackTrace();
      } 
  }
  //
  public void playMenuOkFon() {
  try {
      if (yesSound == 1) {
          // Rewinds so that every call plays from the start.
          PlayerZokFon.setMediaTime(0);
          PlayerZokFon.start();
      }
    } catch (Exception ioe) {
      ioe.printStackTrace();
    }
  }
  //
  public void playMenuOkFonStop() {
	  	  try {
	  	      if (yesSound == 1) {
	  	       PlayerZokFon.stop();
	  	      }
	  	    } catch (Exception ioe) {
	  	      ioe.printStackTrace();
	  	    }
  }

}
