package Quake;
import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

class m extends GameCanvas implements CommandListener, Runnable
{
    private World world;
    private float dirCam5 = 0.0f;
    private float dirCam4 = 0.0f;
    private float g;
    private Group Orudie;
    /**
     * Up axis as a direction: w is 0, so mapping it through a transform ignores translation.
     */
    private float[] af = {0.0f, 1.0f, 0.0f, 0.0f};
    private float dirTer = 0.0f;
    private int timeTer;
    private int terDed = 0;
    private float dirTer1;
    private float dirTerS = 0.0f;
    private World worldS;
    private int flagDoors = 0;
    private Group Orudie2;
    private Group Orudie3;
    private float dirGol = -15.0f;
    private int PovorotGol = 0;
    private int timeTerM;
    private int dirTer1M;
    private float dirTerSM;
    private float dirTerM;
    private int flagDoorMr = 0;
    private int povorM = 1;
    private int pula = 0;
    private float pul = 0.0f;
    private float dirRooPul;
    private float y2P;
    private float x2P;
    private float dirCam5P;
    private float dirCam4P;
    private float P5;
    private float P4;
    private int PulaV = 0;
    private int timeTerP;
    private int terDedM = 0;
    private int timeTerFl = 0;
    private int timeTerDed;
    private int terDedDvig = 0;
    private static bts bts;
    private int flagUserZap = 0;
    private int timeDvegPlayer1;
    private float dirCamx5Golova;
    private float dirCamy4Golova;
    private int flagSchetDead = 0;
    private int deadWrite = 7;
    private int deadWriteS1 = 7;
    private float dvijenVert;
    private float dirTerSM0Vis = 1.2f;
    private int Monstr = 0;
    private float dirGol10;
    private int PovorotGolFlag = 0;
    private int flagLevel = 0;
    private int flagMonst = 0;
    private int rotareMonst = 0;
    private float dirVert = -1.5f;
    private float dirCam5M;
    private float dirCam4M;
    private float x2M;
    private float y2M;
    private float dirMAtak;
    private float dirRooM;
    private int steP = 0;
    private Group Orudie9;
    private float dirVert1 = -20.0f;
    private float dirGol01 = -20.0f;
    private float dirTerSM0Vis1 = 3.0f;
    private int flagStr = 1;
    private int flagPovor = 0;
    private double sinUg;
    private double cosUg;
    private float dirA;
    private float dirC;
    private static double SQRT3;
    private double acos;
    private float ugolok;
    private float dirCam5M1;
    private float dirCam4M1;
    private double dirB;
    private float ugolOkr;
    private double ugolOkr1;
    private double ugolOkr2;
    private int DvigX = 0;
    private int povorDvigMonst = 0;
    private float DirMaxY = -2.0f;
    private float DirMaxX = 8.0f;
    private float DirMaxX1 = -3.4f;
    private float DirMaxY1 = -7.5f;
    private Mesh meshKey;
    private int flagKey1 = 0;
    private int flagAtack = 0;
    private int flagAtack0 = 0;
    private int flagMostr = 0;
    private int rotate = 0;
    private int rotateCor;
    private Mesh Orudie11;
    
    public void drawMM() {
        this.timeTerM += 10;
        if (this.timeTerM <= 2069 || this.terDed == 1) {
            if (this.terDed != 1) {
                this.DvigTerroristM(this.dirTer1M, this.dirGol);
            }
            this.Orudie2.animate(this.timeTerM);
            return;
        }
        if (this.terDed != 1) {
            this.DvigTerroristM(this.dirTer1M, this.dirGol);
        }
        this.Orudie2.animate(this.timeTerM);
    }
    
    public void GipotenusPula1(final float dirCam4000) {
        // The distance is applied along angle g from the point (P4, P5). Example: g = 90 and
        // distance -0.75 give dirCam4P = P4 + 0.75 and dirCam5P = P5.
        this.g = this.dirRooPul * 0.14201184f;
        this.x2P = dirCam4000 * (float)Math.sin(this.g * 3.141592653589793 / 180.0);
        this.y2P = dirCam4000 * (float)Math.cos(this.g * 3.141592653589793 / 180.0);
        this.y2P += this.P5;
        this.x2P -= this.P4;
        this.dirCam5P = this.y2P;
        this.dirCam4P = -this.x2P;
    }
    
    public void StrelbNet() {
        if (this.pula == 1) {
            // pul moves 0.75 per call, so the shot crosses -10 on its 14th call (-10.5) and is
            // parked at x = 15, z = 15.
            this.pul -= 0.75f;
            this.GipotenusPula1(this.pul);
            this.Orudie11.setTranslation(this.dirCam4P, 0.0f, this.dirCam5P);
            this.Orudie11.translate(0.0f, -2.8f, 0.0f);
            this.Orudie11.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            if (this.pul < -10.0f) {
                this.pul = 0.0f;
                this.pula = 0;
                this.timeTerP = 0;
                this.Orudie11.setTranslation(15.0f, 0.0f, 15.0f);
                this.Orudie11.translate(0.0f, -2.8f, 0.0f);
                this.Orudie11.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            }
        }
    }
    
    public void Strelb() {
        if (this.pula == 1) {
            this.pul -= 0.75f;
            this.GipotenusPula1(this.pul);
            this.Orudie3.setTranslation(this.dirCam4P, 0.0f, this.dirCam5P);
            this.Orudie3.translate(0.0f, 3.0f, 0.0f);
            this.Orudie3.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            if (this.pul < -10.0f) {
                this.pul = 0.0f;
                this.pula = 0;
                this.timeTerP = 0;
                this.Orudie3.setTranslation(15.0f, 0.0f, 15.0f);
                this.Orudie3.translate(0.0f, 2.8f, 0.0f);
                this.Orudie3.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
            }
        }
    }
    
    public void ReadServer() throws IOException {
        // timeDvegPlayer1 changes only if readServer returns; an IOException leaves the old value.
        m.bts.readServer();
        this.timeDvegPlayer1 = m.bts.IntServer;
    }
    
    public void drawMNet() {
        // Advances only while the server value is non-zero. The walk wraps above 376, death (when
        // flagSchetDead is 4) steps by 50 up to 767, and respawn resumes at 492.
        if (this.timeDvegPlayer1 != 0 && this.dirTer1M == 0 && this.povorM == 1) {
            this.timeTerM += 60;
        }
        if (this.timeTerM > 376 && this.terDedM != 1) {
            this.timeTerM = 0;
        }
        if (this.terDedM != 1) {
            this.DvigTerroristMNet(this.dirCamy4Golova, this.dirCamx5Golova);
        }
        if (this.timeTerM < 376 && this.terDedM != 1) {
            this.Orudie2.animate(this.timeTerM);
        }
        if (this.timeTerM < 767 && this.terDedM == 1 && this.flagSchetDead == 4) {
            this.timeTerM += 50;
            this.Orudie2.animate(this.timeTerM);
            this.deadWrite = 7;
            this.deadWriteS1 = 7;
            if (this.flagUserZap == 0) {
                this.deadWriteS1 = 9;
            }
        }
        if (this.timeTerM > 765) {
            this.terDedM = 0;
            this.dirTer1M = 0;
            this.dirTerSM = 0.0f;
            this.dirTerM = 0.0f;
            this.timeTerM = 492;
        }
    }
    
    /**
     * dirVert swings between DirMaxY1 and DirMaxX1 in steps of 0.183 and may overshoot each bound
     * by up to one step.
     */
    private void DvigTerX() {
        if (this.DvigX == 0) {
            this.dirVert += 0.183f;
            if (this.dirVert > this.DirMaxX1) {
                this.DvigX = 1;
            }
        }
        else if (this.DvigX == 1) {
            this.dirVert -= 0.183f;
            if (this.dirVert < this.DirMaxY1) {
                this.DvigX = 0;
            }
        }
    }
    
    public void DvigTerroristMAtack(float dirTer1M0, float dirTerSM0) {
        this.DvigTerX();
        // Once rotate reaches 4, one further 180-degree flip is made, and rotateCor keeps it to
        // once.
        if (this.rotate == 4 && this.rotateCor == 0 && this.Monstr == 1 && this.flagLevel != 2) {
            this.rotateCor = 1;
            this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
        }
        if (this.flagPovor == 0) {
            this.flagPovor = 1;
        }
        // dirGol patrols between DirMaxY and DirMaxX at 0.083 per call. At each end it is pulled
        // back inside the range by 1.5 or 0.4, and PovorotGolFlag skips the translation for that
        // frame.
        if (this.PovorotGol == 0) {
            this.dirGol += 0.083f;
            this.flagDoorMr = 1;
            if (this.dirGol > this.DirMaxX) {
                // povorDvigMonst lets only one turn rotate the model until drawM clears it. rotate
                // caps the 180-degree flips at 4, and the Monstr == 0 model gets a single
                // 90-degree turn.
                if (this.povorDvigMonst == 0) {
                    if (this.rotate < 4 && this.Monstr == 1 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    if (this.rotate < 1 && this.Monstr == 0 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(90.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    this.povorDvigMonst = 1;
                }
                this.timeTerM = 0;
                dirTerSM0 = 0.0f;
                this.dirGol -= 1.5f;
                this.PovorotGol = 1;
                this.PovorotGolFlag = 1;
            }
        }
        else if (this.PovorotGol == 1) {
            this.dirGol -= 0.083f;
            this.flagDoorMr = 0;
            if (this.dirGol < this.DirMaxY) {
                if (this.povorDvigMonst == 0) {
                    if (this.rotate < 4 && this.Monstr == 1 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(-180.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    if (this.rotate < 1 && this.Monstr == 0 && this.flagLevel != 2) {
                        this.Orudie2.postRotate(-90.0f, this.af[0], this.af[1], this.af[2]);
                        ++this.rotate;
                    }
                    this.povorDvigMonst = 1;
                }
                this.timeTerM = 0;
                dirTerSM0 = 0.0f;
                this.dirGol += 0.4f;
                this.PovorotGol = 0;
                this.PovorotGolFlag = 1;
            }
        }
        if (this.PovorotGolFlag == 0) {
            this.Orudie2.setTranslation(this.dirVert, this.dirTerSM0Vis, dirTerSM0);
        }
        this.PovorotGolFlag = 0;
        // These override the flags set in the branches. flagDoorMr ends as 1 only for -7.1 <=
        // dirGol < 0; the branch values survive only when dirGol is exactly zero, since -0.0f
        // compares equal to 0.0f.
        if (this.dirGol > -0.0f) {
            this.flagDoorMr = 0;
        }
        if (this.dirGol < -0.0f) {
            this.flagDoorMr = 1;
        }
        if (this.dirGol < -7.1f) {
            this.flagDoorMr = 0;
        }
    }
    
    // Newton iteration, capped at 200 steps
    private long sqrt(final long value) {
        double bsqrt = value;
        int isqrt = 0;
        // The 200-step cap bounds the loop if rounding keeps the square just above value. The
        // result truncates toward zero: 10 returns 3.
        while (bsqrt * bsqrt > value && isqrt < 200) {
            bsqrt = (bsqrt + value / bsqrt) / 2.0;
            ++isqrt;
        }
        return (long)bsqrt;
    }
    
    public static double asin(double value) {
        if (value < -1.0) {
            return -1.5707963267948966;
        }
        // The exact ±1 cases return before the division below, whose denominator would be zero
        // there.
        if (value == -1.0) {
            return -1.5707963267948966;
        }
        if (value > 1.0) {
            return 1.5707963267948966;
        }
        if (value == 1.0) {
            return 1.5707963267948966;
        }
        // asin(x) = atan(x / sqrt(1 - x^2)). Example: 0.5 gives atan(0.577), about 0.5236 (30
        // degrees).
        value /= Math.sqrt(1.0 - value * value);
        return atan(value);
    }
    
    // Approximation: reduces the argument below pi/12, then applies a polynomial
    public static double atan(double value) {
        boolean flag = false;
        boolean flag2 = false;
        int i = 0;
        if (value < 0.0) {
            value = -value;
            flag = true;
        }
        // For x > 1, atan(x) = pi/2 - atan(1/x), restored at the end.
        if (value > 1.0) {
            value = 1.0 / value;
            flag2 = true;
        }
        // Each pass applies atan(x) = pi/6 + atan((x*sqrt3 - 1)/(x + sqrt3)) and counts it in i.
        // Example: 0.5 becomes -0.060 after one pass; the polynomial gives -0.061, and adding pi/6
        // yields about 0.462. The reduced value may go negative.
        while (value > 0.2617993877991494) {
            ++i;
            double d1 = value + m.SQRT3;
            d1 = 1.0 / d1;
            value *= m.SQRT3;
            value -= 1.0;
            value *= d1;
        }
        double d2 = 0.123481869799891 + 0.9808149161 * (value - 0.125) - 0.1192502881 * ((value - 0.125) * (value - 0.125) - 0.00729166666666667);
        d2 += 0.5235987755982988 * i;
        if (flag2) {
            d2 = 1.5707963267948966 - d2;
        }
        if (flag) {
            d2 = -d2;
        }
        return d2;
    }
    
    public static double acos(final double value) {
        return 1.5707963267948966 - asin(value);
    }
    
    /**
     * Places Orudie9 at the start point (dirCam4M, dirCam5M), shifted |dirM| along heading
     * dirRooM. Example: dirA = 0 and dirC = 5 give dirRooM 180. With dirM = -0.75, dirVert1 stays
     * dirCam4M and dirGol01 = dirCam5M + 0.75, one step toward the camera. sinUg and cosUg are
     * overwritten here with the heading's values.
     */
    private void GipotenusMostAtak(final float dirM) {
        this.g = this.dirRooM;
        this.ugolok = this.g;
        this.sinUg = (float)Math.sin(this.g * 3.141592653589793 / 180.0);
        this.cosUg = (float)Math.cos(this.g * 3.141592653589793 / 180.0);
        this.x2M = dirM * (float)this.sinUg;
        this.y2M = dirM * (float)this.cosUg;
        this.y2M += this.dirCam5M;
        this.x2M -= this.dirCam4M;
        this.dirGol01 = this.y2M;
        this.dirVert1 = -this.x2M;
        this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
    }
    
    private void UgolAtak() {
        this.dirB = Math.sqrt(this.dirA * this.dirA + this.dirC * this.dirC);
        this.sinUg = this.dirA / this.dirB;
        this.cosUg = this.dirC / this.dirB;
        this.dirMAtak = 0.0f;
        // For dirC >= 0 the heading is 180 minus asin in degrees, floored. Example: dirA = dirC =
        // 1 gives sinUg about 0.707, asin 45, dirRooM 135. With dirC < 0 it is the asin angle
        // itself, 45.
        this.dirRooM = (float)Math.floor(180.0 - (float)asin(this.sinUg) * 180.0 / 3.141592653589793);
        if (this.dirC < 0.0f) {
            this.dirRooM = (float)Math.floor((float)((float)asin(this.sinUg) * 180.0 / 3.141592653589793));
        }
        this.okdvigGrad();
    }
    
    private void okdvigGrad() {
        // Rounds the floored heading up when the fraction dropped from the 180-minus value exceeds
        // 0.4. Example: 134.6 is floored to 134, then becomes 135.
        this.ugolOkr = this.dirRooM;
        this.ugolOkr1 = 180.0 - (float)asin(this.sinUg) * 180.0 / 3.141592653589793;
        this.ugolOkr2 = this.ugolOkr1 - this.ugolOkr;
        if (this.ugolOkr2 > 0.4) {
            ++this.dirRooM;
        }
    }
    
    private void DvigMonstrAtack(final float dirGol10) {
        if (this.dirCam5 != this.dirCam5M1 || this.dirCam4 != this.dirCam4M1) {
            this.dirCam5M1 = this.dirCam5;
            this.dirCam4M1 = this.dirCam4;
        }
        // The target is sampled only when a shot starts: the direction from the monster (dirVert,
        // dirGol) to the camera, with the monster's position as start point. Camera moves during
        // the shot do not steer it.
        if (this.flagStr == 1) {
            this.dirA = this.dirCam4 - this.dirVert;
            this.dirC = this.dirCam5 - this.dirGol;
            this.dirCam5M = this.dirGol;
            this.dirCam4M = this.dirVert;
            this.flagStr = 0;
            this.UgolAtak();
        }
        // Tested before the step below, so re-aiming happens one call after the shot passes -10.
        // UgolAtak then resets dirMAtak to 0.
        if (this.dirMAtak < -10.0f) {
            this.flagStr = 1;
        }
        // steP is 0 only on the very first call and is 5 here afterwards, so dirMAtak drops 0.75
        // on every later call.
        if (this.steP > 4) {
            this.dirMAtak -= 0.75f;
            this.steP = 0;
        }
        this.steP += 5;
        this.GipotenusMostAtak(this.dirMAtak);
    }
    
    /**
     * flagMonst latches to 1 once dirCam5 is within 6.5 of dirGol and is never cleared here.
     * flagAtack is recomputed each call, and which zone counts depends on flagAtack0, set after
     * the first monster death.
     */
    private void RaschetDvig() {
        this.flagAtack = 0;
        if (this.dirCam5 - 6.5f < this.dirGol && this.dirCam5 + 6.5f > this.dirGol) {
            this.flagMonst = 1;
            if (this.rotareMonst == 0) {
                this.rotareMonst = 1;
            }
        }
        if (this.flagMonst == 1 && this.dirCam5 > -1.74 && this.flagAtack0 == 0 && this.dirCam4 < 0.5f) {
            this.flagAtack = 1;
        }
        if (this.flagMonst == 1 && this.dirCam5 < -0.1 && this.flagAtack0 == 1 && this.dirCam4 < -2.28f && this.dirCam4 > -5.0f) {
            this.flagAtack = 1;
        }
        if (this.flagMonst == 1 && this.dirCam5 < -1.74 && this.flagAtack0 == 1) {
            this.flagAtack = 1;
        }
        if (this.flagAtack == 0) {
            this.dirGol01 = -50.0f;
        }
    }
    
    public void drawM() {
        if (this.flagDoors == 1) {
            if (this.terDedM == 0) {
                this.timeTerM += 18;
            }
            this.dirGol10 = this.dirGol;
            if (this.timeTerM > 333 && this.terDedM != 1) {
                this.timeTerM = 0;
                this.dirTer1M = 1;
                this.dirGol10 = this.dirGol;
            }
            if (this.terDedM != 1) {
                if (this.flagMonst == 0) {
                    this.DvigTerroristM(this.dirTer1M, this.dirGol10);
                    this.dirGol01 = -50.0f;
                    this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
                }
                if (this.flagMonst == 1) {
                    this.DvigTerroristMAtack(this.dirTer1M, this.dirGol10);
                    if (this.flagAtack == 1) {
                        this.DvigMonstrAtack(this.dirGol10);
                    }
                    if (this.flagAtack == 0) {
                        this.dirGol01 = -50.0f;
                        this.Orudie9.setTranslation(this.dirVert1, this.dirTerSM0Vis1, this.dirGol01);
                    }
                }
                // Runs after the attack step, so the flagAtack tested above comes from the
                // previous frame.
                this.RaschetDvig();
            }
            if (this.timeTerM < 1000 && this.terDedM != 1) {
                this.Orudie2.animate(this.timeTerM);
                this.povorM = 1;
            }
            if (this.timeTerM < 687 && this.terDedM == 1) {
                this.timeTerM += 25;
                this.dirTerSM0Vis -= 0.3f;
                this.Orudie2.animate(this.timeTerM);
                if (this.timeTerM > 687) {
                    this.meshKey.setTranslation(-8.5f, 0.0f, 0.0f);
                    this.flagKey1 = 1;
                    // After the first death flagMostr is still 0 here, so timeTerM stays above 687
                    // and the reset below revives the monster with the swapped model. From the
                    // second death on, timeTerM is pinned at exactly 687. That value fails both
                    // the death-step test (< 687) and the reset test (> 687), so the body holds
                    // its last frame.
                    if (this.flagMostr == 1) {
                        this.timeTerM = 687;
                    }
                    if (this.Monstr == 0) {
                        this.flagAtack0 = 1;
                        this.DirMaxX1 = 2.42f;
                        this.DirMaxY1 = -2.5f;
                        this.DirMaxX = -4.8f;
                        this.DirMaxY = -13.0f;
                        this.povorDvigMonst = 0;
                        this.flagPovor = 1;
                        this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                        if (this.flagMostr == 0) {
                            this.flagMostr = 1;
                            // The old node leaves world before the field is reassigned, or it
                            // would stay in the scene with no reference left to it.
                            this.world.removeChild(this.Orudie2);
                            this.Orudie2 = (Group)(Object)this.worldS.find(299);
                            this.dirTerSM0Vis = 2.1f;
                            // An M3G node can have only one parent, so it is detached from worldS
                            // before addChild; the reverse order throws.
                            this.worldS.removeChild(this.Orudie2);
                            this.world.addChild(this.Orudie2);
                            final Transform transform_orud = new Transform();
                            // Maps af into Orudie2's local space so postRotate turns about the
                            // axis af held in world space. af is overwritten in place, and later
                            // rotations in DvigTerroristMAtack use the mapped value.
                            this.world.getTransformTo(this.Orudie2, transform_orud);
                            transform_orud.transform(this.af);
                            if (this.rotate < 4) {
                                this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                                ++this.rotate;
                            }
                            if (this.PovorotGol == 1 && this.rotate < 4) {
                                this.Orudie2.postRotate(180.0f, this.af[0], this.af[1], this.af[2]);
                                ++this.rotate;
                            }
                        }
                        this.Orudie2.translate(-2.8f, 2.0f, -7.8f);
                        this.Monstr = 1;
                    }
                    this.dirTerSM0Vis = 2.1f;
                    this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    dirGol10 = -12.05f;
                    this.dirGol = -12.05f;
                }
            }
            if (this.timeTerM > 687) {
                this.terDedM = 0;
                this.dirTer1M = 0;
                this.dirTerSM = 0.0f;
                this.dirTerM = 0.0f;
                this.timeTerM = 0;
            }
        }
    }
    
    public void drawM1() {
        if (this.terDedM == 0) {
            this.timeTerM += 10;
        }
        if (this.timeTerM > 325 && this.terDedM != 1) {
            this.timeTerM = 0;
            this.dirTer1M = 1;
            this.dirTerSM = this.dirTerM;
            this.povorM = 0;
        }
        if (this.terDedM != 1) {
            this.DvigTerroristM(this.dirTer1M, this.dirGol);
        }
        if (this.timeTerM < 327 && this.terDedM != 1) {
            this.Orudie2.animate(this.timeTerM);
            this.povorM = 1;
        }
        if (this.timeTerM < 698 && this.terDedM == 1) {
            this.timeTerM += 10;
            this.Orudie2.animate(this.timeTerM);
            // Sinking starts past 325 at 0.05 per step and stops at height 0.
            if (this.timeTerM > 325) {
                this.dirTerSM0Vis -= 0.05f;
            }
            if (this.dirTerSM0Vis < 0.0f) {
                this.dirTerSM0Vis = 0.0f;
            }
            this.Orudie2.setTranslation(-3.5f, this.dirTerSM0Vis, this.dirGol);
            if (this.timeTerM > 698) {
                if (this.Monstr == 0) {
                    this.Orudie2.setTranslation(-3.5f, 3.3f, -20.0f);
                    this.world.removeChild(this.Orudie2);
                    this.Orudie2 = (Group)(Object)this.worldS.find(299);
                    this.dirTerSM0Vis = 1.8f;
                    this.worldS.removeChild(this.Orudie2);
                    this.world.addChild(this.Orudie2);
                    final Transform transform_orud = new Transform();
                    this.world.getTransformTo(this.Orudie2, transform_orud);
                    transform_orud.transform(this.af);
                    this.Orudie2.postRotate(0.0f, this.af[0], this.af[1], this.af[2]);
                    this.Orudie2.translate(-2.8f, 2.0f, -7.8f);
                    this.Monstr = 1;
                }
                this.dirTerSM0Vis = 1.8f;
                this.dirGol = -12.05f;
            }
        }
        // Pinning at 698 keeps the death block from running again; the next alive step passes 325
        // and wraps to 0.
        if (this.timeTerM > 698) {
            this.terDedM = 0;
            this.dirTer1M = 0;
            this.dirTerSM = 0.0f;
            this.dirTerM = 0.0f;
            this.timeTerM = 698;
        }
    }
    
    public void drawT() {
        if (this.dirTer1 == 0.0f && this.povorM == 1) {
            this.timeTer += 38;
        }
        if (this.timeTer > 1592 && this.terDed != 1) {
        }
        // After the first pass the walk loops timeTer through 1079..1590 in steps of 38. Death
        // continues to 2499 and restarts at 1079.
        if (this.timeTer > 1590 && this.terDed != 1) {
            this.timeTer = 1079;
            this.dirTer1 = 1.0f;
            this.dirTerS = this.dirTer;
            this.povorM = 0;
        }
        if (this.terDedM != 1) {
            this.DvigTerrorist(this.dirTer1, this.dirTerS);
        }
        if (this.timeTer < 1592 && this.terDed != 1) {
            this.Orudie.animate(this.timeTer);
        }
        if (this.timeTer < 2499 && this.terDed == 1) {
            this.timeTer += 38;
            this.Orudie.animate(this.timeTer);
        }
        if (this.timeTer > 2499) {
            this.terDed = 0;
            this.dirTer1 = 0.0f;
            this.dirTerS = 0.0f;
            this.dirTer = 0.0f;
            this.timeTer = 1079;
        }
    }
    
    public void drawT1() {
        if (this.terDedDvig == 0) {
            // Runs once per death. It cancels the shot, starts the death timer at 1000, and sets
            // terDedDvig, which keeps the walking block below from running again.
            if (this.terDed == 1 && this.timeTerFl == 0) {
                this.terDed += 0;
                this.timeTerDed = 1000;
                this.timeTerFl = 1;
                this.pul = 0.0f;
                this.pula = 0;
                this.PulaV = 1;
                this.terDedDvig = 1;
            }
            if (this.terDed != 1) {
                this.timeTer += 10;
            }
            if (this.timeTer > 325 && this.terDed != 1) {
                this.timeTer = 0;
                this.dirTer1 = 1.0f;
                this.dirTerS = this.dirTer;
            }
            if (this.terDed != 1) {
                this.dirTer1 = 1.0f;
                this.dirTerS = this.dirTer;
                this.DvigTerrorist(this.dirTer1, this.dirTerS);
            }
            if (this.timeTer < 325 && this.terDed != 1) {
                this.Orudie.animate(this.timeTer);
            }
        }
        if (this.timeTer < 698 && this.terDed == 1) {
            if (this.timeTerDed > 700) {
                this.Orudie.setTranslation(this.dirTerS, 0.0f, -8.0f);
                // Rises 0.2 per frame, so the lift 2 - dvijenVert falls from 1.8 to 0 over about
                // ten frames.
                this.dvijenVert += 0.2f;
                if (this.dvijenVert > 2.0f) {
                    this.dvijenVert = 2.0f;
                    this.timeTerDed = 689;
                }
                this.Orudie.translate(0.0f, 2.0f - this.dvijenVert, 0.0f);
            }
            // dvijenVert is clamped to exactly 2.0f, so this test is reliable. Once it is pinned,
            // timeTerDed stops advancing.
            if (this.dvijenVert != 2.0f) {
                this.timeTerDed += 10;
                this.Orudie.animate(this.timeTerDed);
            }
        }
        if (this.timeTerDed > 695 && this.timeTerDed < 698) {
            this.terDed = 0;
            this.dirTer1 = 1.0f;
            this.dirTerS = 0.0f;
            this.dirTer = 0.0f;
            this.timeTer = 0;
            this.timeTerFl = 0;
            this.timeTerDed = 1;
            this.pul = 0.0f;
            this.pula = 0;
        }
    }
    
    static {
        // Sets SQRT3 before atan can use it; bts is one instance shared by every m.
        m.bts = new bts();
        m.SQRT3 = Math.sqrt(3.0);
    }
}
