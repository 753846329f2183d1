/*
 * Drives the game through Phone to check saving and loading. A new game is placed at (-3.6, -9.0)
 * and left twice. Choosing (200, 104) must not create the "levelDoom" store. Choosing (120, 104)
 * must create it with one record that starts with the int -3. Then (120, 106) must load that
 * position back, both in the same run and as the first choice after a fresh start. After each load
 * glagLiteZad must keep changing, and after the second the position must move under RIGHT.
 */
package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The save screen's first slot writes the position to "levelDoom", the second
 * leaves without writing; Load game reads it back and the game goes on, in the same run and as
 * the first choice of a new start (the record stores last).
 */
public class SaveLoadTest
{
    @Test
    public void theFirstSlotSavesTheSecondDoesNotAndLoadGameResumesInTheRunAndOnANewStart() throws Exception
    {
        Phone.start(true);
        Phone.toMenu();
        Phone.newGame();
        Phone.place(-3.6F, -9.0F);
        Phone.leave();
        Phone.select(200, 104);
        // Waits until flagsave is back to 0, so the store is checked only after the choice has
        // been handled.
        assertTrue(Phone.await(5, () -> Phone.intOf("flagsave") == 0));
        try
        {
            // Opening with false must throw RecordStoreNotFoundException, so reaching fail means
            // some save was written.
            MIDletBridge.getRecordStoreManager().openRecordStore("levelDoom", false);
            fail("the second slot wrote a save");
        }
        catch (RecordStoreNotFoundException expected)
        {
        }

        Phone.newGame();
        Phone.place(-3.6F, -9.0F);
        Phone.leave();
        Phone.select(120, 104);
        assertTrue(Phone.await(5, () -> Phone.intOf("flagsave") == 0));
        RecordStore store = MIDletBridge.getRecordStoreManager().openRecordStore("levelDoom", false);
        assertEquals(1, store.getNumRecords());
        // The record starts with a big-endian int; the placed -3.6 truncates toward zero to -3.
        assertEquals("the whole part of dirCam4", -3,
                new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();

        Phone.select(120, 106);
        // Loading gives exactly -3.0, the stored int, not the -3.6 that was placed.
        assertTrue("Load game reads it back", Phone.await(5, () -> Phone.floatOf("dirCam4") == -3.0F));
        // A change in glagLiteZad within the wait is taken as the game advancing after the load.
        int frame = Phone.intOf("glagLiteZad");
        assertTrue("and the game goes on", Phone.await(5, () -> Phone.intOf("glagLiteZad") != frame));
        assertEquals(0, Phone.intOf("flagsave"));

        // A second start(true) begins a new run with the record store kept, so Load game as the
        // first menu choice finds the save.
        Phone.start(true);
        Phone.toMenu();
        Phone.select(120, 106);
        assertTrue("a new start loads it too", Phone.await(20, () -> Phone.floatOf("dirCam4") == -3.0F));
        int next = Phone.intOf("glagLiteZad");
        assertTrue("and the game runs", Phone.await(5, () -> Phone.intOf("glagLiteZad") != next));
        // A one-element array lets the lambda hand the last dirCam4 it read back to the test.
        float[] moved = new float[1];
        assertTrue("the player moves", Phone.holdUntil(Phone.RIGHT, 5, () -> (moved[0] = Phone.floatOf("dirCam4")) != -3.0F));
        // The first position that differs from -3 must lie between -3.76 and -2.24, so the move
        // started from the loaded place.
        assertEquals("on from where it was loaded", -3.0F, moved[0], 0.76F);
    }
}
