package Quake;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.World;

class m extends GameCanvas implements CommandListener, Runnable {
    private World world;
    /**
     * Key state for the current call. Every input method zeroes it before returning.
     */
    private int ab = 2;
    private long start;
    private long time;
    private int dirRoo;
    private float dirCam = 0.0F;
    private float dirCam5 = 0.0F;
    private float dirCamx5 = 0.0F;
    private float dirCamy4 = 0.0F;
    private float dirCam4 = 0.0F;
    private float x2 = 0.0F;
    private float y2 = 0.0F;
    private float dirCam1 = 0.0F;
    private float dirCam445 = 0.0F;
    private float g;
    private float dirCamxS5;
    private float dirCamyS4;
    private Group Orudie;
    private float[] af = {0.0F, 1.0F, 0.0F, 0.0F};
    private float dirTer = 0.0F;
    private int PovorotTer;
    private int fire = 0;
    private int fire000 = 0;
    private int PovorotTerStep;
    private int dirRoo1;
    private int flagsGradL = 0;
    private int flagsGradP = 0;
    private Group Orudie1;
    private int flagDoors = 0;
    private int flagOr = 0;
    private Group Orudie2;
    private float dirGol = -15.0F;
    private int PovorotGol = 0;
    private int timeTerM;
    private int flagDoorMr = 0;
    private float dirCamxS5P;
    private float dirCamyS4P;
    private int flagUserDvig = 1;
    private int flagUserND;
    private int flagUserDvigL = 0;
    private float dirCamGip;
    private float dirCamGip1;
    private int flagVN = 0;
    private int flagDvigUser = 0;
    private float matDoorsOgr = 0.0F;
    private float matDoorsOgrV = -0.99F;
    private int timeDvegPlayer1;
    private float dirGol1;
    private int dirRooGolova;
    private float x2Golova;
    private float y2Golova;
    private int dvigGol = 0;
    private float dirCamx5Golova;
    private float dirCamy4Golova;
    private float gGol;
    private float dirCamxS5G;
    private float dirCamyS4G;
    private float dirCamxS5PG;
    private float dirCamyS4PG;
    private int flagStopVpr = 0;
    private int flagStopVpr1;
    private int deadWrite = 7;
    private float dirTerSM0Vis = 1.2F;
    private int Monstr = 0;
    private int PovorotGolFlag = 0;
    private int flagLevel = 0;
    private float dirVert = -1.5F;
    private int flagLevoPravo = 0;
    public int flagLevo = 0;
    public int flagPravo = 0;
    private int flagOrudie;
    private int flagAtack = 0;
    private int back = 0;
    private int back1 = 0;
    private int flagPr = 0;
    private Background bg1;

public void MatemCamera() {


    flagOrudie = 0;
    if ((getKeyStates() != 0) || (flagLevo == 1) || (flagPravo == 1)) {
        flagPr = 1;

        flagLevoPravo = 0;
        ab = 0;

        ab = getKeyStates();
        // getKeyStates is a bit mask compared with ==, so only a single held key matches. LEFT
        // together with FIRE matches no branch.
        if ((ab == GameCanvas.LEFT_PRESSED && flagUserDvig == 1) || (ab == GameCanvas.RIGHT_PRESSED && flagUserDvig == 1) || (flagLevo == 1) || (flagPravo == 1)) {
            dirCam = (float) getKeyV(getKeyStates());
            flagOrudie = 1;
        }
        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());
        }
    }
    time = System.currentTimeMillis() - start;

    // Fire is edge-triggered. fire is 1 only on the first call that sees FIRE alone, and fire000
    // holds it off until a call without FIRE. Because ab is zeroed at the end of every call, a
    // call with no key held counts as a release.
    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        // Firing cancels the strafe flags.
        flagLevo = 0;
        flagPravo = 0;
        fire = 1;
        fire000 = 1;
        ab = 0;


    }
    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED || (flagLevo == 1) || (flagPravo == 1)) {
        // This condition holds for any dirRoo, so the step runs on every left/right move.
        if (dirRoo != 0 || dirRoo == 0) {
            // The old position is copied before Gipotenus so it can be added to the step Gipotenus
            // leaves in x2 and y2.
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam);
            dirCamGip1 = dirCam;

            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
            dirCamx5 = y2;
            dirCamy4 = x2;
            // Cleared so the next key press builds its step from zero.
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        // dirCam4 stores x with the sign flipped, and the bounds checks compare against this
        // flipped value.
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}


private void GipotenusOgran(float dirCam) {
    // Heading in degrees from dirRoo: 15 units give 15 × 0.14201184 ≈ 2.13°, and 10 units ≈ 1.42°.
    g = (dirRoo * 0.14201184f);
    dirCamGip1 = g;
    x2 = dirCam * (float) Math.sin((g * Math.PI) / 180);
    y2 = dirCam * (float) Math.cos((g * Math.PI) / 180);
    // Strafing turns the step 90° from the heading. With g = 0 and dirCam = 0.75, x2 goes from 0
    // to -0.75 and y2 from 0.75 to about 0.
    if ((flagLevo == 1) || (flagPravo == 1)) {
        if (flagDvigUser == 1) {
            x2 = dirCam * (float) Math.sin(((g - 90) * Math.PI) / 180);
            y2 = dirCam * (float) Math.cos(((g - 90) * Math.PI) / 180);
        }
    }
}

private void font(int font) {
    // back and back1 latch, so setBackground is called only when the mode changes.
    if (font == 1 && back == 0) {
        world.setBackground(bg1);
        back = 1;
        back1 = 0;
    }
    if (font == 0 && back1 == 0) {
        Background bg = new Background();
        bg.setColor(0);
        world.setBackground(bg);
        back = 0;
        back1 = 1;
    }
}

public void MatemCameraOgran() {


    flagOrudie = 0;
    if ((getKeyStates() != 0) || (flagLevo == 1) || (flagPravo == 1)) {
        flagPr = 1;

        ab = 0;

        ab = getKeyStates();


        // Left/right move only when flagUserDvigL is 1, and the step comes from getKeyVOGR.
        if ((ab == GameCanvas.LEFT_PRESSED && flagUserDvigL == 1) || (ab == GameCanvas.RIGHT_PRESSED && flagUserDvigL == 1) || (flagLevo == 1) || (flagPravo == 1)) {
            dirCam = (float) getKeyVOGR(getKeyStates());
            flagOrudie = 1;
        }


        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        flagLevo = 0;
        flagPravo = 0;
        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED || (flagLevo == 1) || (flagPravo == 1)) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam);
            dirCamGip = y2;
            // flagVN is set by getKeyVGolovaStar: 1 after RIGHT, 2 after LEFT. Case 1 bounds only
            // y2 and takes x2 from the saved value; case 2 does the reverse.
            if (flagVN == 1) {
                if (dirCam5 < -12.185269f) {
                    y2 = y2 - 12.185269f;
                }
                // MatemCameraGolova resets matDoorsOgr to 8 and matDoorsOgrV to -0.99.
                if (dirCam5 > matDoorsOgr) {
                    y2 = y2 + matDoorsOgr;
                }
                if (dirCam5 > -3 && ((dirCam5 < matDoorsOgrV && dirCam4 > 0.5f) || (dirCam5 < matDoorsOgrV && dirCam4 < -4.2f))) {
                    y2 = y2 - 0.99f;
                    if (flagAtack == 1) {
                    }
                }
                if (dirCam5 < -3 && ((dirCam5 > -5 && dirCam4 > 0.5f) || (dirCam5 > -5 && dirCam4 < -4.2f))) {
                    y2 = y2 + -5f;
                    if (flagAtack == 1) {
                    }
                }

                x2 = x2 + dirCamyS4;
            }
            if (flagVN == 2) {
                if (dirCam4 < -7.739789f) {
                    x2 = x2 + 7.739789f;
                }
                if (dirCam4 > 4.7833977f) {
                    x2 = x2 - 4.7833977f;
                }
                y2 = y2 + dirCamxS5;

            }

            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

public void MatemCameraDoors() {


    if (getKeyStates() != 0) {
        ab = 0;
        ab = getKeyStates();


        // Here up/down move and left/right turn, the reverse of MatemCamera.
        if ((ab == GameCanvas.DOWN_PRESSED && flagUserDvig == 1) || (ab == GameCanvas.UP_PRESSED && flagUserDvig == 1)) {
            dirCam = (float) getKeyV(getKeyStates());
        }

        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            dirCam1 = (float) getKeyP(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.DOWN_PRESSED || ab == GameCanvas.UP_PRESSED) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam);


            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
        }
        if (dirRoo > 0) {
        }
        // dirCam5 is forced to 0, so only dirCam4 follows the movement.
        dirCam5 = 0;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}

public void DvigTerroristM(float dirTer1M0, float dirTerSM0) {

    // dirGol sweeps up by 0.083 per call to above 3, then down to below -12. From -11.6 upward
    // that takes about 176 calls, and from about 1.58 downward about 164.
    if (PovorotGol == 0) {
        dirGol += 0.083f;
        flagDoorMr = 1;

        if (dirGol > 3) {
            if (Monstr == 0) {
                if (flagLevel != 2) {
                    // Flips the model 180° about af, which is the Y axis, at each end of the
                    // sweep, unless Monstr is set or flagLevel is 2.
                    Orudie2.postRotate(180, af[0], af[1], af[2]);
                }
            }
            timeTerM = 0;
            dirTerSM0 = 0;
            // Steps dirGol back inside the range so the next call does not start another turn.
            dirGol -= 1.5f;
            PovorotGol = 1;
            PovorotGolFlag = 1;
        }
    } else {
        if (PovorotGol == 1) {
            dirGol -= 0.083f;
            flagDoorMr = 0;
            if (dirGol < -12) {
                if (Monstr == 0) {

                    if (flagLevel != 2) {
                        Orudie2.postRotate(180, af[0], af[1], af[2]);


                    }
                }
                timeTerM = 0;
                dirTerSM0 = 0;
                dirGol += 0.4f;
                PovorotGol = 0;
                PovorotGolFlag = 1;
            }
        }
    }
    // On a turning call the translation is skipped.
    if (PovorotGolFlag == 0) {
        Orudie2.setTranslation(dirVert, dirTerSM0Vis, dirTerSM0);

    }
    PovorotGolFlag = 0;
    // Net result: flagDoorMr is 1 only for -7.1 <= dirGol < 0 and 0 outside that range. At exactly
    // 0 it keeps the value set above.
    if (dirGol > -0.0f) {
        flagDoorMr = 0;
    }
    if (dirGol < -0.0f) {
        flagDoorMr = 1;
    }
    if (dirGol < -7.1f) {
        flagDoorMr = 0;
    }
}

private void GipotenusUseraGolova(float dirCam) {
    // Same angle scale as GipotenusOgran, taken from dirRooGolova.
    gGol = (dirRooGolova * 0.14201184f);
    x2Golova = dirCam * (float) Math.sin((gGol * Math.PI) / 180);
    y2Golova = dirCam * (float) Math.cos((gGol * Math.PI) / 180);

}


/**
 * UP lowers dirCam by 0.75 and DOWN raises it by 0.75. flagUserND records the last direction: 2
 * for up, 1 for down.
 */
public double getKeyVGolovaUSerLP(int key) {
    if (key == UP_PRESSED) {
        dirCam -= 0.75f;
        flagUserND = 2;
        return dirCam;
    }
    if (key == DOWN_PRESSED) {
        dirCam += 0.75f;
        flagUserND = 1;
        return dirCam;
    }
    return dirCam;
}

public double getKeyPGolovaStar(int KeyState) {

    int b1 = KeyState;

    if (KeyState == UP_PRESSED) {
        dirCam1 -= 2.13f;
        dirRoo = (int) (dirRoo - 15.0f);
        flagsGradL = 1;


    }

    if (KeyState == DOWN_PRESSED) {
        dirCam1 += 2.13f;
        dirRoo = (int) (dirRoo + 15.0f);
        flagsGradL = 1;
    }
    return dirCam1;
}

public double getKeyVGolovaStar(int KeyState) {

    if (KeyState == RIGHT_PRESSED) {
        dirCam -= 0.75f;
        flagVN = 1;
    }

    if (KeyState == LEFT_PRESSED) {
        dirCam += 0.75f;
        flagVN = 2;
    }
    return dirCam;
}

public double getKeyPGolovaUSer(int KeyState) {
    if (KeyState == LEFT_PRESSED) {
        dirCam1 -= 0.71f;
        dirRoo = (int) (dirRoo - 10.0f);
        flagsGradL = 1;
    }

    if (KeyState == RIGHT_PRESSED) {
        dirCam1 += 0.71f;
        dirRoo = (int) (dirRoo + 10.0f);
        flagsGradL = 1;
    }
    return dirCam1;
}


public void MatemCameraGolova(Graphics g) {

    if (getKeyStates() != 0) {
        ab = 0;
        ab = getKeyStates();


        if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
            // The left/right result comes back from dirCam and is stored in dirCam1, which is what
            // Gipotenus gets below. Up/down goes the other way, from dirCam1 into dirCam.
            dirCam1 = (float) getKeyVGolovaStar(getKeyStates());
        }


        if (ab == GameCanvas.UP_PRESSED || ab == GameCanvas.DOWN_PRESSED) {
            dirCam = (float) getKeyPGolovaStar(getKeyStates());   // menyaet gradus poveorota  kamery
        }
    }
    time = System.currentTimeMillis() - start;

    if (ab != GameCanvas.FIRE_PRESSED && fire000 == 1) {
        fire000 = 0;
        fire = 0;
        ab = 0;

    }
    if (ab == GameCanvas.FIRE_PRESSED && fire000 == 0) {

        fire = 1;
        fire000 = 1;
        ab = 0;


    }

    if (ab == GameCanvas.LEFT_PRESSED || ab == GameCanvas.RIGHT_PRESSED) {
        if (dirRoo != 0 || dirRoo == 0) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;
            dirCamxS5P = y2;
            dirCamyS4P = x2;
            Gipotenus(dirCam1);
            dirCamGip1 = dirCam1;

            matDoorsOgr = 8;
            matDoorsOgrV = -0.99f;
            dirCamGip = y2;
            // push the position back when it leaves the allowed area
            flagStopVpr = 0;
            // Keeps dirCam5 within -12.185269..3 and dirCam4 (the negated x2) within
            // -7.739789..4.7833977. Outside that range an axis restarts from the limit plus this
            // step instead of from the saved position.
            if (dirCam5 < -12.185269f) {
                y2 = y2 - 12.185269f;
                x2 = x2 + dirCamyS4;
                flagStopVpr = 1;
            }
            if (dirCam5 > 3) {
                y2 = y2 + 3;
                x2 = x2 + dirCamyS4;
                flagStopVpr = 1;
            }

            if (dirCam4 < -7.739789f) {
                y2 = y2 + dirCamxS5;

                x2 = x2 + 7.739789f;
                flagStopVpr = 1;
            }
            if (dirCam4 > 4.7833977f) {
                y2 = y2 + dirCamxS5;
                x2 = x2 - 4.7833977f;
                flagStopVpr = 1;
            }
            // Corner case. The edge branches above already added the saved values once, and
            // subtracting them here leaves both coordinates pinned: past the x and y limits this
            // gives y2 = step + 3 and x2 = step - 4.7833977.
            if ((dirCam4 > 4.7833977f) && (dirCam5 > 3)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }
            if ((dirCam4 < -7.739789f) && (dirCam5 > 3)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }


            if ((dirCam4 > 4.7833977f) && (dirCam5 < -12.185269f)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }
            if ((dirCam4 < -7.739789f) && (dirCam5 < -12.185269f)) {
                y2 = y2 - dirCamxS5;
                x2 = x2 - dirCamyS4;
                flagStopVpr = 1;
            }


            if (flagStopVpr == 0) {
                y2 = y2 + dirCamxS5;
                x2 = x2 + dirCamyS4;
            }


            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0;
            // Both are cleared so one press moves one step.
            dirCam1 = 0;
        }
        if (dirRoo > 0) {
        }
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * (-1);


        if (ab == GameCanvas.DOWN_PRESSED) {
        }
        ab = 0;
    }

    ab = 0;


}


public double getKeyPGolova(int key) {
    if (key == LEFT_PRESSED) {
        dirCam1 -= 0.71f;
        // dirCam1 is held to ±7.81, which is eleven steps of 0.71.
        if (dirCam1 < -7.81f) {
            dirCam1 += 0.71f;
        }
        dirCam445 = dirCam1;
        // The int cast truncates toward zero. dirRoo gains the whole dirRoo1 on each press, not
        // one step: three right presses from 0 add 5, 10 and 15, making dirRoo 30.
        dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
        dirRoo = dirRoo + dirRoo1;
        flagsGradL = 1;

    }
    if (key == RIGHT_PRESSED) {
        dirCam1 += 0.71f;
        if (dirCam1 > 7.81f) {
            dirCam1 -= 0.71f;
        }
        dirCam445 = dirCam1;
        dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
        dirRoo = dirRoo + dirRoo1;
        flagsGradP = 1;
    }
    return dirCam1;
}

public void DvigTerroristMNet(float dirTer1M0, float dirTerSM0) {
    // Codes 2 and 3 change dirGol by +0.75 and -0.75, codes 4 and 5 turn by 2.13, and code 9 sets
    // deadWrite.
    if (timeDvegPlayer1 == 2) {
        dirGol += 0.75f;
        dvigGol = 1;
    }

    if (timeDvegPlayer1 == 3) {
        dirGol -= 0.75f;
        dvigGol = 1;
    }
    Orudie2.setTranslation(dirTer1M0, 1.9f, dirTerSM0);
    if (timeDvegPlayer1 == 4) {
        dirGol1 -= 2.13f;
        dirRooGolova = (int) (dirRooGolova - 15.0f);
        flagsGradL = 1;


    }

    if (timeDvegPlayer1 == 5) {
        dirGol1 += 2.13f;
        dirRooGolova = (int) (dirRooGolova + 15.0f);
        flagsGradL = 1;
    }
    if (timeDvegPlayer1 == 5 || timeDvegPlayer1 == 4) {
        // postRotate adds to the current orientation, so dirGol1 is cleared after use to apply
        // each turn only once.
        Orudie2.postRotate(dirGol1, 0, -1, 0);

        dirGol1 = 0;
    }

    if (timeDvegPlayer1 == 9) {

        deadWrite = 9;

    }

    if (dvigGol == 1) {
        dirCamxS5G = y2Golova;
        dirCamyS4G = x2Golova;
        dirCamxS5PG = y2Golova;
        dirCamyS4PG = x2Golova;
        GipotenusUseraGolova(dirGol);

        flagStopVpr1 = 0;
        if (dirCamx5Golova < -12.185269f) {
            y2Golova = y2Golova - 12.185269f;
            x2Golova = x2Golova + dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if (dirCamx5Golova > 3) {
            y2Golova = y2Golova + 3;
            x2Golova = x2Golova + dirCamyS4G;
            flagStopVpr1 = 1;
        }

        if (dirCamy4Golova < -7.739789f) {
            y2Golova = y2Golova + dirCamxS5G;

            x2Golova = x2Golova + 7.739789f;
            flagStopVpr1 = 1;
        }


        if (dirCamy4Golova > 4.7833977f) {
            y2Golova = y2Golova + dirCamxS5G;
            x2Golova = x2Golova - 4.7833977f;
            flagStopVpr1 = 1;
        }


        // Same corner handling as in MatemCameraGolova: it undoes the saved values added by the
        // edge branches, so both head coordinates restart from their limits.
        if ((dirCamy4Golova > 4.7833977f) && (dirCamx5Golova > 3)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if ((dirCamy4Golova < -7.739789f) && (dirCamx5Golova > 3)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }


        if ((dirCamy4Golova > 4.7833977f) && (dirCamx5Golova < -12.185269f)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }
        if ((dirCamy4Golova < -7.739789f) && (dirCamx5Golova < -12.185269f)) {
            y2Golova = y2Golova - dirCamxS5G;
            x2Golova = x2Golova - dirCamyS4G;
            flagStopVpr1 = 1;
        }


        if (flagStopVpr1 == 0) {
            y2Golova = y2Golova + dirCamxS5G;
            x2Golova = x2Golova + dirCamyS4G;
        }

        dirCamx5Golova = y2Golova;
        dirCamy4Golova = x2Golova * (-1);
        // Cleared so each move code applies its step once.
        dirGol = 0;

        dvigGol = 0;
    }
}


public void DvigTerrorist(float dirTer1, float dirTerS) {


    // setTranslation replaces the whole position each call, so the following translate always
    // lands at y = 2 instead of climbing.
    Orudie.setTranslation(dirTerS, 0, -8);
    Orudie.translate(0, 2, 0);


    // dirTer only times the turns here; the position comes from dirTerS. It rises 0.1 per call and
    // the model flips once it passes 6 (about 60 calls), then it falls to below -10 and the model
    // flips again.
    if (PovorotTer == 0) {
        if (dirTer > 6 && dirTer < 8) {
            Orudie.postRotate(180, af[0], af[1], af[2]);
            dirTer = 0;

            PovorotTer = 1;
        }


        if (dirTer < 6) {
            dirTer += 0.1f;
            PovorotTerStep = 0;

        }
    } else {
        if (PovorotTer == 1) {
            // dirTer is not reset on this turn, so the next rise starts near -10 and takes about
            // 160 calls to reach 6.
            if (dirTer < -10 && dirTer > -12) {
                Orudie.postRotate(180, af[0], af[1], af[2]);

                PovorotTer = 0;
            }

            if (dirTer > -10) {
                dirTer -= 0.1f;
            }
        }
    }
}


public void matemDoors() {
    if (flagDoors == 0) {

        // While flagDoors is 0, the group is animated at world time 1 and turned -2.1° per call
        // about the Y direction; M3G normalises the axis.
        Orudie1.animate(1);
        Orudie1.postRotate(-2.1f, 0, 0.01f, 0);

    }
    // flagOr makes the removal happen only once.
    if (flagDoors == 1 && flagOr == 0) {
        world.removeChild(Orudie1);
        flagDoors = 1;
        flagOr = 1;
    }

}


public void matemDoorsV() {
    if (flagDoors == 0) {

        Orudie1.animate(1);
        Orudie1.postRotate(-2.1f, 0, 0.01f, 0);

    }
    if (flagDoors == 1 && flagOr == 0) {
        world.removeChild(Orudie1);
        flagDoors = 1;
        flagOr = 1;
    }

}


}
