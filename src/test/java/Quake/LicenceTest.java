/*
 * Drives the serial form of an unregistered start. Phone.start(false) leaves the store levelSs
 * without records, and enter() fills the form's one text field and fires its "Serial ok" command
 * through the display. It then reads levelSs straight from the emulator's record store manager, so
 * the count of records comes from the store itself and not from the MIDlet.
 */
package Quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * A first start asks for the serial number; a wrong or an empty one ends the MIDlet and
 * stores nothing.
 */
public class LicenceTest
{
    private static TextField serialForm() throws Exception
    {
        // A Form holding exactly one item is what tells the serial form apart from the canvas; the
        // wait runs up to 20 seconds because the MIDlet builds its screens on threads of its own.
        assertTrue("the serial form shows", Phone.await(20, () -> Phone.current() instanceof Form
                && ((Form) Phone.current()).size() == 1));
        return (TextField) ((Form) Phone.current()).get(0);
    }

    private static void enter(String serial) throws Exception
    {
        TextField field = serialForm();
        assertEquals("Serial number: ", field.getLabel());
        field.setString(serial);
        Phone.display().commandAction(Phone.command("Serial ok"), Phone.current());
        assertTrue("the MIDlet ends", Phone.await(20, () -> !Phone.running()));
        RecordStore store = MIDletBridge.getRecordStoreManager().openRecordStore("levelSs", true);
        assertEquals("nothing is registered", 0, store.getNumRecords());
        store.closeRecordStore();
    }

    @Test
    public void aWrongNumberEndsTheMidlet() throws Exception
    {
        Phone.start(false);
        enter("0");
    }

    @Test
    public void anEmptyFieldEndsTheMidletToo() throws Exception
    {
        Phone.start(false);
        enter("");
        // A second Phone.start reuses the emulator and keeps its record stores, so this start sees
        // the levelSs that the empty serial left without records.
        Phone.start(false);
        assertFalse("a start after that asks again", serialForm() == null);
    }
}
