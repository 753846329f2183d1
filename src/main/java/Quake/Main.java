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
            Display display = Display.getDisplay(this);
            canvas = new m(this, display, new Form(""));
            try
            {
                RecordStore store = RecordStore.openRecordStore("levelSs", true);
                if (store.getNumRecords() > 0)
                {
                    display.setCurrent(canvas);
                }
                store.closeRecordStore();
            }
            catch (RecordStoreException ex)
            {
                ex.printStackTrace();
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
