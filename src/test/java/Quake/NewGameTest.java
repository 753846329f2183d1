/*
 * Plays the game through Phone, which sets the canvas m's fields by reflection and presses keys on
 * the emulator's display. Each test starts a registered MIDlet and passes the sound prompt. Most
 * tests then begin a game from the menu. Positions are set with Phone.place rather than walked,
 * and progress is read back from flags such as flagDoors, flagLevel and patrn. The tests share one
 * emulator, so each Phone.start ends the game loop of the test before.
 */
package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.m3g.World;

import org.junit.Test;

/**
 * A new game, its weapon, shots, task lines, monster, key and doors through level 1 and
 * level 2, the left soft key out, and a second new game; then the rules these rest on.
 */
public class NewGameTest
{
    private static void pickUpTheWeapon() throws Exception
    {
        // Placing the player at (1, 3) and walking right leaves only a short walk to the pickup,
        // and holdUntil lets go of the key as soon as flagDoors turns 1.
        Phone.place(1.0F, 3.0F);
        assertTrue("walking into the weapon's corner picks it up",
                Phone.holdUntil(Phone.RIGHT, 5, () -> Phone.intOf("flagDoors") == 1));
        assertTrue("it slides in", Phone.await(5, () -> Phone.intOf("flagDoors1") == 1));
    }

    /**
     * Stands where the weapon is drawn (shots need it), kills the monster, takes the key to the
     * door and waits for flagLevel to become level.
     */
    private static void throughTheDoor(int level) throws Exception
    {
        Phone.place(3.0F, 3.0F);
        // The weapon is drawn once flagDoors is 1, and killMonster needs it, because shots are
        // only fired with the weapon in hand.
        assertTrue(Phone.await(5, () -> Phone.intOf("flagDoors") == 1));
        boolean killed = Phone.killMonster();
        assertTrue("the monster dies to shots and drops the key " + Phone.state(), killed);
        Phone.place(4.5F, -9.0F);
        // Both flags are awaited, so the caller goes on only once flagLoadLevel has also reached 4
        // after flagLevel changes.
        assertTrue("the door leads on", Phone.await(10, () -> Phone.intOf("flagLevel") == level
                && Phone.intOf("flagLoadLevel") == 4));
    }

    @Test
    public void playsThroughBothLevelsAndASecondGameStartsAfresh() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        assertTrue("the task lines type out", Phone.await(10, () ->
                Phone.get(Phone.canvas(), "StringZdnBuff").toString().equals("find the weapon")
                && Phone.get(Phone.canvas(), "StringZdnBuff00").toString().equals("kill monsters")
                && Phone.get(Phone.canvas(), "StringZdnBuff001").toString().equals("take away an access key")));

        float dirCam4 = Phone.floatOf("dirCam4");
        assertTrue("right walks", Phone.holdUntil(Phone.RIGHT, 5, () -> Phone.floatOf("dirCam4") > dirCam4 + 1));
        float dirCam5 = Phone.floatOf("dirCam5");
        assertTrue("3 strafes", Phone.holdUntil(Phone.KEY_3, 5, () -> Phone.floatOf("dirCam5") > dirCam5 + 1));
        int dirRoo = Phone.intOf("dirRoo");
        assertTrue("up turns", Phone.holdUntil(Phone.UP, 5, () -> Phone.intOf("dirRoo") < dirRoo));
        // The heading is put back because killMonster aims along dirRoo, and the UP presses above
        // have turned it.
        Phone.set("dirRoo", dirRoo);

        pickUpTheWeapon();
        // Picking up the weapon fills the magazine to 10, and the shot below takes it to 9.
        assertEquals("a magazine of 10", 10, Phone.intOf("patrn"));
        assertNull("the pickup leaves the level", ((World) Phone.get(Phone.canvas(), "world")).find(293));
        Phone.shoot();
        assertEquals(9, Phone.intOf("patrn"));
        float dirGol = Phone.floatOf("dirGol");
        // dirGol is the monster's coordinate, which killMonster also uses to stand before it, so a
        // change in it shows the monster moving on its own.
        assertTrue("the monster patrols", Phone.await(2, () -> Phone.floatOf("dirGol") != dirGol));

        throughTheDoor(1);
        throughTheDoor(2);
        float[] step = new float[1];
        // The condition stores the player's distance from (0, 0) and stops at the first frame
        // where it is above zero. The result equals one step of 0.75 only when level 2 puts the
        // player at (0, 0).
        assertTrue(Phone.holdUntil(Phone.RIGHT, 5, () ->
                (step[0] = (float) Math.hypot(Phone.floatOf("dirCam4"), Phone.floatOf("dirCam5"))) > 0));
        assertEquals("level 2's first step goes from its start", 0.75F, step[0], 0.01F);
        throughTheDoor(1);
        assertEquals("level 2's door leads to level 1 with the pistol", 1, Phone.intOf("flagPistol"));

        Phone.leave();
        Phone.select(200, 104);
        assertTrue("the second save slot goes back to the menu", Phone.await(5, () -> Phone.intOf("flagsave") == 0));
        Phone.newGame();
        assertEquals(0, Phone.intOf("flagLevel"));
        // A second game must reset the position as well as the level, and -7.0 is where a fresh
        // first level puts dirCam4.
        assertEquals(-7.0F, Phone.floatOf("dirCam4"), 0.0F);
        Thread.sleep(300);
        assertEquals("the second game runs", 0, Phone.intOf("exitGame"));
    }

    @Test
    public void theMagazineEmptiesAndTheNextPressReloadsWithoutAShot() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        pickUpTheWeapon();
        for (int shot = 0; shot < 10; shot++)
        {
            Phone.shoot();
        }
        assertEquals(0, Phone.intOf("patrn"));
        // FIRE is pressed and held by hand here, not with shoot(), so the test can see that the
        // press which reloads an empty magazine fires no shot on the frames that follow.
        Phone.display().keyPressed(Phone.FIRE);
        assertTrue(Phone.await(2, () -> Phone.intOf("patrn") == 10));
        Thread.sleep(300);
        Phone.display().keyReleased(Phone.FIRE);
        Thread.sleep(300);
        assertEquals("the reloading press fires nothing", 10, Phone.intOf("patrn"));
    }

    @Test
    public void theLevelHoldsThePlayerIn() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        // The condition never holds, so the key stays down for the full 2 or 3 seconds. Each check
        // then allows up to 0.76 beyond the wall's coordinate.
        Phone.holdUntil(Phone.RIGHT, 2, () -> false);
        assertTrue("east wall", Phone.floatOf("dirCam4") < 4.7833977F + 0.76F);
        Phone.holdUntil(Phone.LEFT, 3, () -> false);
        assertTrue("west wall", Phone.floatOf("dirCam4") > -7.739789F - 0.76F);
    }

    @Test
    public void theTaskLinesTypeUntilTheirTimerRunsOutAndAgainInTheNextGame() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        // The timer is taken once, before the game is left. The last check then shows that the
        // next game restarts this same t object, since start() sets time back to 0.
        t timer = (t) Phone.get(Phone.canvas(), "timeZ");
        assertEquals(0, timer.time);
        assertTrue("the timer runs out", Phone.await(20, () -> timer.time == 1));
        // shetzdn001 counts what has been typed, so a count that stays unchanged for 300 ms after
        // the timer runs out shows the typing has stopped.
        int typed = Phone.intOf("shetzdn001");
        Thread.sleep(300);
        assertEquals("no more typing", typed, Phone.intOf("shetzdn001"));
        Phone.leave();
        Phone.select(200, 104);
        Phone.await(5, () -> Phone.intOf("flagsave") == 0);
        Phone.newGame();
        assertEquals("the next game starts it again", 0, timer.time);
    }

    @Test
    public void aFirstDeathThatStepsOntoTheLastFrameStillDropsTheKeyAndRevives() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        pickUpTheWeapon();
        m canvas = Phone.canvas();
        synchronized (canvas)
        {
            // The frame loop waits in getKeyStates meanwhile: the monster is hit at timeTerM 162,
            // from which the death steps of 25 land on 687 exactly.
            Thread.sleep(200);
            // Both fields are set under the canvas lock, so the frame loop sees the hit and its
            // start time together; 162 plus 21 steps of 25 is exactly 687.
            Phone.set("timeTerM", 162);
            Phone.set("terDedM", 1);
        }
        assertTrue(Phone.await(5, () -> Phone.intOf("flagKey1") == 1));
        assertTrue("the first death revives the monster", Phone.await(5, () -> Phone.intOf("terDedM") == 0));
    }
}
