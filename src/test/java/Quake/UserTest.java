/*
 * Sets up a bts server before the phone starts, then picks User and trades codes with the game. A
 * 7 must come back from it, and a 2 from the server must change dirCamx5Golova. One step after a
 * turn must be 0.75 long, and the left soft key must end the game and send 11 to the server.
 */
package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Multiplayer, User connects to the server and plays the client side of the network
 * level; its left soft key ends the game, sending 11. The server here is the game's own link, bts.
 */
public class UserTest
{
    static
    {
        // Set in a static block so the address is in place before any link opens; 5202 differs
        // from the 5201 ServerTest uses.
        System.setProperty("link.server", "localhost:5202");
    }

    @Test
    public void playsAgainstAServer() throws Exception
    {
        bts server = new bts();
        server.r();
        server.c();
        Phone.start(true);
        Phone.toMenu();
        Phone.select(120, 94);
        assertTrue(Phone.await(5, () -> Phone.intOf("server_user") == 1));
        Phone.select(277, 123);
        assertTrue("it connects", Phone.await(10, () -> server.StrS.equals("user ok")));
        // Each try writes 7 and reads once; the wait ends only when the game has answered 7 and
        // flagUserZap is 1.
        assertTrue("the network level runs and sends its codes", Phone.await(10, () -> {
            server.WriteServerS(7, 10);
            server.readServer();
            return server.IntServer == 7 && Phone.intOf("flagUserZap") == 1;
        }));
        float dirCamx5Golova = Phone.floatOf("dirCamx5Golova");
        assertTrue("the server's moves arrive", Phone.await(5, () -> {
            server.WriteServerS(2, 10);
            return Phone.floatOf("dirCamx5Golova") != dirCamx5Golova;
        }));

        // Starting at the origin makes hypot of dirCam4 and dirCam5 the length of the step taken.
        Phone.place(0.0F, 0.0F);
        Phone.tap(Phone.UP);
        float[] step = new float[1];
        assertTrue(Phone.holdUntil(Phone.RIGHT, 5, () ->
                (step[0] = (float) Math.hypot(Phone.floatOf("dirCam4"), Phone.floatOf("dirCam5"))) > 0));
        // The first nonzero distance must be 0.75 within 0.01, for example (0.75, 0), so the UP
        // tap adds nothing to the step.
        assertEquals("a turn leaves nothing in the next step", 0.75F, step[0], 0.01F);

        Phone.tap(Phone.SOFT_LEFT);
        assertTrue("the left soft key ends the game", Phone.await(5, () -> Phone.intOf("flagsave") == 1));
        assertTrue("with 11 to the server", Phone.await(5, () -> {
            server.readServer();
            return server.IntServer == 11;
        }));
        server.d();
    }
}
