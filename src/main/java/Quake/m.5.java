package Quake;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;

class m extends GameCanvas implements CommandListener, Runnable {
    private Graphics3D g3d;
    private World world;
    private Camera camera = new Camera();
    private int ab = 2;
    private int dirRoo;
    private float dirCam = 0;
    private float dirCam5 = 0;
    private float dirCamx5 = 0;
    private float dirCamy4 = 0;
    private float dirCam4 = 0;
    private float x2 = 0;
    private float y2 = 0;
    private float g;
    private float dirCamxS5;
    private float dirCamyS4;
    private float dirTer = 0;//монстр
    private int timeTer;
    private int terDed = 0;
    public int exitGame = 0;
    private Image ig;
    private int terDvig;
    private int flagDoors = 0;
    private Group Orudie3;
    private float dirGol = -15;
    private Image tablo1;
    private int pula = 0;
    private float pul = 0;
    private float dirCamxS5P;// пуля 
    private float dirCamyS4P;//пуля 
    private float dirCam5P;//4 пуля 
    private float dirCam4P;//5 пуля 
    private int deadFl = 0;
    private int PulaV = 0;
    private int timeTerP;
    private int terDedM = 0;
    private int flagUserDvig = 1;
    private int flagUserDvigL = 0;
    private float dirCamGip1;//4 гипотенуза
    private int flagDvigUser = 0;
    private float matDoorsOgr = 0;
    private int flagOtkrDvir = 0;
    private float dirCamx5Golova;//4 голова
    private float dirCamy4Golova;//5 голова
    private int flagSchet = 0;
    private int flagSchetDead = 0;
    private int flagStopVpr1;
    private int deadWrite = 7;
    private int glagLite = 0;
    private int glagLiteZad = 0;
    private Light light;
    private float dirGol10;
    private float dirVert = -1.5f;
    private float dirVert1 = -20f;
    private float dirGol01 = -20f;
    private float ugolok1;//4 гипотенуза стрельбы
    public int flagLevo = 0;
    public int flagPravo = 0;
    private int flagScheetDead;
    private int flagDeadDead = 0; 
    private int flagDeadDeadShet = 0;
    private int VertPl;
    private int flagOrudie;
    private int flagDvigOr = 0;
    private int flagKey = 0;
    private Mesh meshKey;
    private int flagKey1 = 0;
    private int back = 0;
    private int back1 = 0;
    private int shetzdn = 0;
    private t timeZ = new t();
    private int timeZdn = 0; 
    private String StringZdn = "find the weapon";
    private StringBuffer StringZdnBuff = new StringBuffer();         
    private char strZdn;
    private String strZdn1;
    private int shetzdnCh = 0;
    private int flagKr = 0;

    private int shetzdn00;
    private String StringZdn00 = "kill monsters";
    private char strZdn00;
    private String strZdn100;
    private StringBuffer StringZdnBuff00 = new StringBuffer();         
    private int shetzdnCh00 = 0;
    private int shetzdn001;
    private String StringZdn001 = "take away an access key";
    private char strZdn001;
    private String strZdn1001;
    private StringBuffer StringZdnBuff001 = new StringBuffer();         
    private int shetzdnCh001 = 0;
    
    private int flagPr = 0;

    private int flagFire = 0;
//пуля
    private float x2P01;
    private float y2P01;
    private float dirCam5P01;
    private float dirCam4P01;
    private float dirA1;
    private float dirC1;
    private float turnAngle;
    private float x220;
    private float y220;
    private int flafF = 0;
    private int flagOk = 0;    
        private float g1;
    private int flagFlash = 0;
    private int sounEn = 0;
    private int yesSound = 0;
    
    

   //пулянаимание
    public void PulaVz() {
        if (PulaV == 1) {
            // Each call advances the animation by 538; the fifth call reaches 2690 > 2499, which
            // resets it to time 0 and puts Orudie3 back at its fixed pose.
            timeTerP = timeTerP + 538;
            Orudie3.animate(timeTerP);
            if (timeTerP > 2499) {
                PulaV = 0;
                timeTerP = 0;
                Orudie3.animate(timeTerP);
                Orudie3.setTranslation(15.00F, 0F, 15F);
                Orudie3.translate(0.0F, 2.8F, 0.0F);
                Orudie3.setOrientation(0.1F, 0.0F, 0.1F, 1.0F);
            }
        }
    }
     //подстреленый
       
   //подстреленойдвижения
    private void DeadTer() {
        // The hit window is ±0.5 on each axis around (-8, dirTer), with strict comparisons, so a
        // shot exactly 0.5 away misses.
        if (((dirCam5P + 0.5F) > -8.00) && ((dirCam5P - 0.5F) < -8.00) && ((dirCam4P - 0.5F) < dirTer) && ((dirCam4P + 0.5F) > dirTer)) {
            terDvig = 0;
            terDed = 1;
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTer = 0;
        }
    }
  //подстреленый
        //убирание 30LP
    public void DeadMons() {
        // This counts only while a shot is in flight (pula 1).
        if (pula == 1 && ((dirCam4P + 0.5F) > dirVert) && ((dirCam4P - 0.5F) < dirVert) && ((dirCam5P - 0.5F) < dirGol) && ((dirCam5P + 0.5F) > dirGol)) {
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTerP =0;
            terDedM = 1;
            timeTerP = timeTerP + 0;
        }        
    }
   //убирание 30LP
       //щет
    public void SchetDeadGolova(Graphics g) {
        if (flagSchet == 1) {
            flagSchetDead++;
            flagSchet = 0;
            // Here the counter wraps at 5, range 0..4, though it shares flagSchetDead with the
            // 0..9 counter in SchetDeadGolovaMonst.
            if (flagSchetDead == 5) {
                flagSchetDead = 0;
            }
        }
        deadWrite = 7;
    }
     //наборщет
    public void SchetDeadGolovaMonst(Graphics g) {
        if (flagSchet == 1) {
            flagSchetDead++;
            flagSchet = 0;
            // The counter range here is 0..9; reaching 10 wraps to 0, and each flagSchet event
            // advances it by one.
            if (flagSchetDead == 10) {
                flagSchetDead = 0;
            }
        }
        deadWrite = 7;      
        if (flagKey == 1) {
        }
        if (flagSchetDead == 9) {
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 40, 20);
            deadFl = 0;
            flagDeadDead = 1;
        }
        if (flagSchetDead == 8) {
            g.drawRegion(tablo1, 0, 32, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 7) {
            g.drawRegion(tablo1, 0, 57, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 6) {
            g.drawRegion(tablo1, 0, 85, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 5) {
            g.drawRegion(tablo1, 0, 110, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
            deadFl = 1;
        }
        if (flagSchetDead == 4) {
            g.drawRegion(tablo1, 0, 135, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 3) {
            g.drawRegion(tablo1, 0, 160, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 2) {
            g.drawRegion(tablo1, 0, 210, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 1) {
            g.drawRegion(tablo1, 0, 235, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            deadFl = 1;
        }
        if (flagSchetDead == 0) {
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 53, 20);
            g.drawRegion(tablo1, 0, 4, 30, 20, 0, 2, 40, 20);
            g.drawRegion(tablo1, 0, 32, 30, 20, 0, 2, 30, 20);
            deadFl = 1;
        }       
        // This comparison must run before flagScheetDead is updated: deadFl stays 1 only on the
        // call where the counter changed, and drops to 0 on every repeat.
        if (flagScheetDead == flagSchetDead) {
            deadFl = 0;
        }
        if (flagScheetDead != flagSchetDead) {
            flagScheetDead = flagSchetDead;
        }

        // Once the counter has reached 9 this flag stays set in this class, deadFl is held at 1,
        // and exitGame is raised on exactly the 50th call after that.
        if (flagDeadDead == 1) {
            deadFl = 1;
            flagDeadDeadShet++;                     
            if (flagDeadDeadShet == 50)
              {
                exitGame = 1;
               }         
        }
    }
  //наборщет
   //убиваемголова            
    public void DeadMonsGolova() {
        // A head hit also sets flagSchet, which the next SchetDeadGolova or SchetDeadGolovaMonst
        // call turns into one counter step.
        if ((pula == 1) && ((dirCam4P + 0.5F) > dirCamy4Golova) && ((dirCam4P - 0.5F) < dirCamy4Golova) && ((dirCam5P - 0.5F) < dirCamx5Golova) && ((dirCam5P + 0.5F) > dirCamx5Golova)) {
            pul = 0;
            pula = 0;
            PulaV = 1;
            timeTerP =0;
            terDedM = 1;
            timeTerP = timeTerP + 0;
            flagSchet = 1;
        }
    } 
   //убиваемголова
    //стреляетголова
    public void DeadUser() {
        // This tests the camera position, not the shot, with the same ±0.5 window.
        if (((dirCam4 + 0.5F) > dirVert) && ((dirCam4 - 0.5F) < dirVert) && ((dirCam5 - 0.5F) < dirGol) && ((dirCam5 + 0.5F) > dirGol)) {
            deadFl = 1;
            timeTerP = timeTerP + 0;
        }
    }
    //головаМ
    public void DeadUserGolovaM() {
        if (((dirCam4 + 0.5F) > dirVert1) && ((dirCam4 - 0.5F) < dirVert1) && ((dirCam5 - 0.5F) < dirGol01) && ((dirCam5 + 0.5F) > dirGol01)) {
            flagSchet = 1;
        }
    }

    private void ogrDvig() {
        flagStopVpr1 = 0;
                //стены
        if (dirCamx5 < -1.8F && dirCamx5 < -1.8F && dirCamx5 > -4.5F) {
            y2 = y2 - 1.8F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 < -12.185269F && dirCamx5 < -4.5F && dirCamx5 < -12.185269F ) {
            y2 = y2 - 12.185269F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 > 3F && dirCamx5 > -1.8F) {
            y2 = y2 + 3F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 > -5.8F && dirCamx5 < -4.5F) {
            y2 = y2 - 5.8F;
            x2 = x2 + dirCamyS4;
            flagStopVpr1 = 1;
        }
                //стены
                //весьфон
        if (dirCamy4 < -6F) {
            y2 = y2 + dirCamxS5;
            x2 = x2 - 6F;
            flagStopVpr1 = 1;
        }
        if (dirCamy4 > 7.8F) {
            y2 = y2 + dirCamxS5;
            x2 = x2 + 7.8F;
            flagStopVpr1 = 1;
        }
                //весьфон
                
            	if (dirCamy4 > 7.8F && dirCamx5 > 3F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }     
		if (dirCamy4 < -6F && dirCamx5 > 3F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }       
		if (dirCamy4 > 7.8F && dirCamx5 < -12.185269F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }               
		if (dirCamy4 < -6F && dirCamx5 < -12.185269F) {
		y2 = y2 - dirCamxS5;
		x2 = x2 - dirCamyS4;
		flagStopVpr1 = 1;
                }
               
		if (flagStopVpr1 == 0) {		
                y2 = y2 + dirCamxS5;
		x2 = x2 + dirCamyS4;
                }
        // dirCam4 is the negated x, the same sign flip the shot uses in MatemCameraOrudieFire.
        dirCamx5 = y2;
        dirCamy4 = x2;
        dirCam = 0;
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4*-1F;
        ab = 0;
    }

    private void DvigLP() {
        // Runs only while key 1 or 3 is held; keyPressed and keyReleased set and clear these
        // flags.
        if (flagLevo == 1 || flagPravo == 1) {
            ab = getKeyStates();
            dirCam = (float) getKeyVPL(getKeyStates());
            // ogrDvig reads dirCamxS5 and dirCamyS4 as the pending step.
            dirCamxS5 = y2;
            dirCamyS4 = x2;
          //пуля
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            GipotenusLP(dirCam);
          //пуля
         //монстргипотенуза
          dirCamGip1 = dirCam;
         //монстргипотенуза
            ogrDvig();
            ab = 0;
        }
    }

    private void OrudieDvig() {
        if (flagOrudie == 1) {
            // The weapon bobs: while flagOrudie is 1, VertPl climbs to 6, falls to -1 and repeats;
            // otherwise it climbs to 6 and rests there.
            if (flagDvigOr == 0) {
                VertPl++;
                if (VertPl > 5) {
                    flagDvigOr = 1;
                }
            } else if (flagDvigOr == 1) {
                VertPl--;
                if (VertPl < 0) {
                    flagDvigOr = 0;
                }
            }
        }
        if (flagOrudie == 0) {
            if (VertPl > 5) {
                flagDvigOr = 1;
            }
            if (VertPl < 6) {
                VertPl++;
            }
        }
    }
    
        private void OrudieDvig1() {
        // The same bob, shifted: range -6..1 while flagOrudie is 1, resting at 1 otherwise.
        if (flagOrudie == 1) {
            if (flagDvigOr == 0) {
                VertPl++;
                if (VertPl > 0) {
                    flagDvigOr = 1;
                }
            } else if (flagDvigOr == 1) {
                VertPl--;
                if (VertPl < -5) {
                    flagDvigOr = 0;
                }
            }
        }
        if (flagOrudie == 0) {
            if (VertPl > 0) {
                flagDvigOr = 1;
            }
            if (VertPl < 1) {
                VertPl++;
            }
        }
    }

    private void flagKey() {
        if ((dirCam4 < -6F) && (flagKey1 == 1)&& (dirCam5 > -1.74 )) {
            meshKey.setTranslation(-28.5F, 0F, 0F);
            flagKey = 1;
        }
    }

    private void zdn(Graphics ggg) {
        // The limits 15, 13 and 23 equal the lengths of the three task strings; a larger limit
        // makes charAt throw StringIndexOutOfBoundsException. Each buffer grows by one character
        // per call, and the "9" cursor moves 6 pixels per character from x 20.
        if (shetzdn < 15) {
            strZdn = StringZdn.charAt(shetzdn);
            strZdn1 = null;
            strZdn1 = StringZdnBuff.append(strZdn).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh, 230, 'a');
            shetzdnCh += 6;
        }
        PrintString3(ggg, strZdn1, 20, 230, 'a');
        shetzdn++;
        // Clamping at 16 leaves one idle call after the last character before the second line (y
        // 220) starts; the third line (y 210) starts once shetzdn00 is clamped at 14.
        if (shetzdn > 16) {
            shetzdn = 16;
        }
        if (shetzdn == 16){
        if (shetzdn00 < 13) {
            strZdn00 = StringZdn00.charAt(shetzdn00);
            strZdn100 = null;
            strZdn100 = StringZdnBuff00.append(strZdn00).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh00, 220, 'a');
            shetzdnCh00 += 6;
        }
        PrintString3(ggg, strZdn100, 20, 220, 'a');
        shetzdn00++;
        if (shetzdn00 > 14) {
            shetzdn00 = 14;
        }        
        }
        
        
        if (shetzdn00 == 14){
        if (shetzdn001 < 23) {
            strZdn001 = StringZdn001.charAt(shetzdn001);
            strZdn1001 = null;
            strZdn1001 = StringZdnBuff001.append(strZdn001).toString();
           PrintString3(ggg, "9", 20 + shetzdnCh001, 210, 'a');
            shetzdnCh001 += 6;
        }
        PrintString3(ggg, strZdn1001, 20, 210, 'a');
        shetzdn001++;
        if (shetzdn001 > 24) {
            shetzdn001 = 24;
        }
        // After the third line is complete, the cursor is drawn on every other call, so it blinks.
        if (flagKr == 0 && shetzdn001 == 24) {
        PrintString3(ggg, "9", 20 + shetzdnCh001, 210, 'a');    
            flagKr = 1;
        } else if (flagKr == 1) {
            flagKr = 0;
        }
        }       
   }  
   //стрельба  пуля
    public void GipotenusPulaF(float dist) {
        // dirRoo is scaled by 0.14201184 to get the angle; dirRoo 100 gives about 14.2.
        g = (dirRoo * 0.14201184F);
        x2P01 = dist * (float) Math.sin(g - (Math.PI / 2));
        y2P01 = dist * (float) Math.cos(g - (Math.PI / 2));
        dirCam5P01 = y2P01;
        dirCam4P01 = x2P01;
    }
    //стрельба  пуля
    private void GipotenusLPFire(float dirCam) {
        g = (dirRoo * 0.14201184F);
  ugolok1 = g;
 dirCam5P01 = dirCam * (float) Math.sin(((g-90)*Math.PI)/180);
 dirCam5P01 = dirCam * (float) Math.cos(((g-90)*Math.PI)/180);
    }
    //перемещения пули
public void MatemCameraOrudieFire(float dirCam4, float dirCam5, float dirFire) {
 // Projects dirFire along the heading from the camera, converting the angle from degrees. Example:
 // dirRoo 0 gives sin 0 and cos 1, so dirCam5P01 = dirFire + dirCam5 and dirCam4P01 = dirCam4.
 turnAngle = (dirRoo * 0.14201184F);
x220 = dirFire * (float) Math.sin((turnAngle * Math.PI / 180));
y220 = dirFire * (float) Math.cos((turnAngle * Math.PI / 180));
y220 += dirCam5;
x220 -= dirCam4;//разница
dirCam5P01 = y220 ;
dirCam4P01 = -x220;
y220 = 0;
x220 = 0;
}
//стрельбы пуля
public void StrelbFire () {
 flagFire = 0;
 dirA1 = dirCam4 - dirVert;
 dirC1 = dirCam5 - dirGol;
    if (dirA1 < 0f){
      dirA1 *= -1f;   
        }
    if (dirC1 < 0f){
      dirC1 *= -1f;   
        }   
 // plf is the camera-to-monster distance: offsets 3 and 4 give 5, which is negated to -5 before
 // the projection.
 float plf = (float) Math.sqrt(dirA1 * dirA1 + dirC1 * dirC1);
    plf *= -1f;
 MatemCameraOrudieFire (dirCam4,dirCam5,plf);   
 // The hit window is ±1.5 around (dirVert, dirGol10). flagFire is set on every call inside it;
 // flafF latches, so flagPr is set only on the first call of each stay, and leaving resets the
 // latch.
 if (((dirCam4P01 + 1.5F) > dirVert) && ((dirCam4P01 - 1.5F) < dirVert) && ((dirCam5P01 - 1.5F) < dirGol10) && ((dirCam5P01 + 1.5F) > dirGol10)) {
     if (flafF == 0){
      flagPr = 1;
     flafF = 1;
     }
flagFire = 1;

}
    else {
       flafF = 0;
 }
}
        //стренльба пуля
        //фон
  private void Fonf () {         
      g = (dirRoo * 0.14201184F);         
    // Only one correction is applied, so g ends within [-360, 360] only if it started within
    // [-720, 720].
    if (g > 360f){
    g = g - 360f;
           }        
    if (g < -360f){
    g = g + 360f;
           }
                    
    g1 = g;
    if (g < 0){
    g1 *= -1;    
           }               
        if ( (dirCam5 < 2.5) && ((dirCam4 > 1.4) || (dirCam4 > -4.5)) || (dirCam5 < -3f)) {
        
        if (g1 > 300 || g1 < 50 || g1 > 390 || dirCam5 < -3f) {
         font (0);

          flagFlash = 1;

        }       else
            if (((dirCam5 > -3f) ||(dirCam5 > 2.5) && ((dirCam4 < 1.4) || (dirCam4 < -4.5))) && ((g1 < 300) || (g1 > 50) || (g1 < 390))) { 
          font (1);
           flagFlash = 0;

        }
        }
        // This check runs last, so font(1) overrides the earlier choice whenever back is 0, back1
        // is 1 and its position or angle terms hold.
        if (dirCam5 > 2.6F && back == 0 && back1 == 1 || back == 0 && back1 == 1 && g1 > 50 && dirCam5 > 1F){
              font (1);
         flagFlash = 0;   
        } 
  }
    
    
 
    public void draw3D(Graphics ggg) {
        // bindTarget and releaseTarget are paired through finally: if render or any step throws,
        // the target is still released, otherwise the next bindTarget fails while Graphics3D stays
        // bound.
        try {
            g3d.bindTarget(ggg);
            // The world is rendered before this frame's movement and shot updates, so the picture
            // trails the state by one frame.
            g3d.render(world);
            OrudieDvig();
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
            matemDoor();
            matemDoors();
            drawM();
            comon();
            Strelb();
            DeadMons();
            PulaVz();
            DeadUser();
            DeadUserGolovaM();
            UserDvig();          
            // At exactly dirCam5 == -3 neither wall routine runs.
            if (dirCam5 > -3F){
             UserDvigStena(); 
}
                        if (dirCam5 < -3F){
                            UserDvigStena2();  }
            Fonf();
        } finally {
            g3d.releaseTarget();
        }
        // Everything below draws in 2D, so it runs only after releaseTarget; 2D drawing on a
        // Graphics bound to Graphics3D has undefined results.
        flagKey();
        if ((flagDoors == 0 && flagOk == 2)||(flagFlash == 1 && flagOk == 2)){        
        // Anchor 10 is RIGHT | VCENTER, so the image's right edge sits at x 243, centred on y 167.
        ggg.drawImage(ig, 243, 167, 10);}
        timeZdn = timeZ.time;
        // The task text types out only while timeZ.time is 0.
        if (timeZdn == 0) {
           zdn(ggg);
        }
        backGrF();
        // The light switches between red and off every 6 calls, since glagLiteZad must exceed 5
        // before the phase flips.
        if (glagLite == 0) {
            light.setColor(0xff0000);
            glagLiteZad++;
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 1;
            }
        } else if (glagLite == 1) {
            glagLiteZad++;
            light.setColor(0);
            if (glagLiteZad > 5) {
                glagLiteZad = 0;
                glagLite = 0;
            }
        }
    }

    public void UserDvigOgr() {
        flagUserDvig = 1;
        // With flagDvigUser at 1, draw3D calls MatemCamera or MatemCameraOgran on every frame.
        flagDvigUser = 1;
        matDoorsOgr = 2.4F;
        flagOtkrDvir = 1;
    }
    public final void keyReleased(int ikey) {
        switch (ikey) {
            case KEY_NUM1: {
                flagLevo = 0;
            }
            break;
            case KEY_NUM3: {
                flagPravo = 0;
            }
            break;
        }
    }
    protected void keyPressed(int ikey) {
        switch (ikey) {
            case KEY_NUM1: {
                flagLevo = 1;
            }
            break;
            case KEY_NUM3: {
                flagPravo = 1;
            }
            break;
            // Both -7 and -6 enable sound; only -6 also requests exit.
            case -7: {
                yesSound = 0;
                sounEn = 1;
            }
            break;
            case -6: {
                exitGame = 1;
                yesSound = 1;
                sounEn = 1;
            }
            break;
        }
    }

}
