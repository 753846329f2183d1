/*
 * Each test starts the phone and answers the sound prompt with one soft key, through answer. It
 * then checks yesSound. For yes, it also checks the state of the Player in PlayerZ in the menu and
 * after a new game.
 */
package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

/**
 * Behind the licence, a registered start shows the canvas, which asks for sound; the right
 * soft key says no, the left yes, and either leads through the loading screen to the menu.
 */
public class SoundPromptTest
{
    private static void answer(int key) throws Exception
    {
        Phone.start(true);
        assertTrue("the canvas shows", Phone.await(20, () -> Phone.current() == Phone.canvas()));
        // A non-null stringMenu is taken as the prompt being up, so the key is not pressed before
        // it can be read.
        assertTrue("the prompt waits", Phone.await(20, () -> Phone.get(Phone.canvas(), "stringMenu") != null));
        assertEquals(0, Phone.intOf("sounEn"));
        Phone.tap(key);
        // iig11 appearing marks the menu; ig is checked only after that, by when the loading
        // screen must have been drawn.
        assertTrue("the menu runs", Phone.await(20, () -> Phone.get(Phone.canvas(), "iig11") != null));
        assertNotNull("the loading screen was drawn", Phone.get(Phone.canvas(), "ig"));
        int dirM = Phone.intOf("dirM");
        // Holding DOWN until dirM grows shows the menu reacts to keys after either answer.
        assertTrue("the menu takes keys", Phone.holdUntil(Phone.DOWN, 5, () -> Phone.intOf("dirM") > dirM));
    }

    @Test
    public void rightSoftKeyIsNo() throws Exception
    {
        answer(Phone.SOFT_RIGHT);
        assertEquals(0, Phone.intOf("yesSound"));
    }

    @Test
    public void leftSoftKeyIsYesAndAGameRunsWithSound() throws Exception
    {
        answer(Phone.SOFT_LEFT);
        assertEquals(1, Phone.intOf("yesSound"));
        Player track = (Player) Phone.get(Phone.canvas(), "PlayerZ");
        assertEquals("the menu track plays", Player.STARTED, track.getState());
        Phone.newGame();
        assertEquals("the frame loop runs", 0, Phone.intOf("exitGame"));
        // Under MMAPI a stopped Player goes from STARTED back to PREFETCHED, so this shows the
        // track was stopped, not closed.
        assertEquals("and the menu track has stopped", Player.PREFETCHED, track.getState());
    }
}
