package Quake;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Exit item (dirM 140..160, dirM1 18..30) ends the MIDlet.
 */
public class ExitTest
{
    @Test
    public void exitEndsTheMidlet() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.select(150, 24);
        assertTrue(Phone.await(10, () -> !Phone.running()));
    }
}
