package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The arrows move the cursor (dirM down the screen, dirM1 across), an item under it is
 * marked once as the cursor enters it, and select acts on the item under it only.
 */
public class MenuTest
{
    @Test
    public void arrowsMoveTheCursorAndSelectActsOnTheHoveredItem() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        assertTrue(Phone.holdUntil(Phone.UP, 10, () -> Phone.intOf("dirM") < 150));
        assertTrue(Phone.holdUntil(Phone.LEFT, 10, () -> Phone.intOf("dirM1") < 140));
        assertEquals("off every item", 0, Phone.intOf("PlayMenuM"));
        Phone.tap(Phone.FIRE);
        assertEquals("a select off the items does nothing", 0, Phone.intOf("server_user"));

        // Multiplayer: dirM 8..160, dirM1 88..100.
        Phone.point(120, 94);
        assertTrue("the item is marked", Phone.await(2, () -> Phone.intOf("PlayMenuM") == 1));
        Phone.tap(Phone.FIRE);
        assertTrue("select opens the Server/User choice", Phone.await(2, () -> Phone.intOf("server_user") == 1));
        assertEquals("and parks the cursor on it", 277, Phone.intOf("dirM"));

        Phone.point(200, 150);
        assertTrue("leaving re-arms the mark", Phone.await(2, () -> Phone.intOf("PlayMenuM") == 0));
        Phone.select(120, 94);
        assertTrue("a second select closes it", Phone.await(2, () -> Phone.intOf("server_user") == 0));
    }
}
