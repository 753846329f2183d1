package Quake;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The MIDlet that starts the game canvas m. On a first start m shows the serial form itself; on
 * a later one (the store "levelSs" holds a record) nothing in m shows the canvas before the sound
 * prompt waits for a key, so this does.
 */
public class Main extends MIDlet
{
    private m canvas;

    protected void startApp()
    {
        if (canvas == null)
        {
            boolean registered = false;
            try
            {
                // Read before m's thread starts, which opens and closes the same store.
                RecordStore store = RecordStore.openRecordStore("levelSs", true);
                registered = store.getNumRecords() > 0;
                store.closeRecordStore();
            }
            catch (RecordStoreException ex)
            {
                ex.printStackTrace();
            }
            Display display = Display.getDisplay(this);
            canvas = new m(this, display, new Form(""));
            if (registered)
            {
                display.setCurrent(canvas);
            }
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
