package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Multiplayer, Server waits for a user; the network level then takes the user's codes and
 * sends its own, until 11 ends it on both sides; a second session from the menu works as well,
 * and so does a new game after it (the network level took the place of the game's world). The
 * user here is the game's own link, bt.
 */
public class ServerTest
{
    static
    {
        System.setProperty("link.server", "localhost:5201");
    }

    @Test
    public void servesAUserTwiceAndANewGameFollows() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        Phone.leave();
        Phone.select(200, 104);
        assertTrue(Phone.await(5, () -> Phone.intOf("flagsave") == 0));
        bts server = (bts) Phone.get(Phone.canvas(), "bts");
        for (int session = 1; session <= 2; session++)
        {
            Phone.select(120, 94);
            assertTrue(Phone.await(5, () -> Phone.intOf("server_user") == 1));
            Phone.select(277, 103);
            assertTrue("it waits", Phone.await(5, () -> server.StrS.equals("waiting user")));

            bt user = new bt();
            user.SrartClient(0);
            assertTrue(Phone.await(5, () -> user.StrU.equals("server ok")));
            assertTrue("the network level runs and sends its codes", Phone.await(10, () -> {
                user.writeUser(7, 10, 0);
                user.readUser();
                return user.IntServer == 7;
            }));
            float dirCamx5Golova = Phone.floatOf("dirCamx5Golova");
            assertTrue("the user's moves arrive", Phone.await(5, () -> {
                user.writeUser(2, 10, 0);
                return Phone.floatOf("dirCamx5Golova") != dirCamx5Golova;
            }));

            user.writeUser(11, 10, 0);
            assertTrue("11 ends the game", Phone.await(5, () -> Phone.intOf("flagsave") == 1));
            assertTrue("and the server says 11 too", Phone.await(5, () -> {
                user.readUser();
                return user.IntServer == 11;
            }));
            assertEquals("closed", server.StrS);
            user.d();
            Phone.select(200, 104);
            assertTrue(Phone.await(5, () -> Phone.intOf("flagsave") == 0));
        }
        Phone.newGame();
        int frame = Phone.intOf("glagLiteZad");
        assertTrue("a new game runs after it", Phone.await(5, () -> Phone.intOf("glagLiteZad") != frame));
    }
}
