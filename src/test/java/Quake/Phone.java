package Quake;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;

/**
 * Runs Quake.Main in MicroEmulator with no window (the large 240x320 device, record stores in
 * memory) and drives it as a player would: keys, commands, and a look at the canvas's state.
 */
class Phone
{
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    static final int KEY_1 = '1', KEY_3 = '3';

    /**
     * Starts the MIDlet; registered sets up what a registered install holds first: the store
     * "levelSs" with the one record "0 ".
     */
    static void start(boolean registered, String... extraArgs) throws Exception
    {
        if (emulator != null)
        {
            emulator.initMIDlet(true);
            return;
        }
        Headless app = new Headless();
        emulator = (Common) get(app, "emulator");
        List<String> params = new ArrayList<String>(Arrays.asList("--rms", "memory", "--device",
                "org/microemu/device/large/device.xml", "--appclassloader", "system", "--quiet"));
        params.addAll(Arrays.asList(extraArgs));
        params.add("Quake.Main");
        emulator.initParams(params, new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false),
                J2SEDevice.class);
        if (registered)
        {
            MIDletBridge.getRecordStoreManager().init(MIDletBridge.getMicroEmulator());
            RecordStore store = MIDletBridge.getRecordStoreManager().openRecordStore("levelSs", true);
            store.addRecord("0 ".getBytes(), 0, 2);
            store.closeRecordStore();
        }
        emulator.initMIDlet(true);
    }

    private static Common emulator;

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current()
    {
        return display().getCurrent();
    }

    /** True while Quake.Main runs; once it ends the emulator's launcher takes its place. */
    static boolean running()
    {
        return MIDletBridge.getCurrentMIDlet() instanceof Main;
    }

    static m canvas() throws Exception
    {
        return (m) get(MIDletBridge.getCurrentMIDlet(), "canvas");
    }

    /** The command on the current screen labelled label. */
    static Command command(String label) throws Exception
    {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector<?>) commands.invoke(current()))
        {
            if (((Command) command).getLabel().equals(label))
            {
                return (Command) command;
            }
        }
        return null;
    }

    static Object get(Object target, String name) throws Exception
    {
        Field field = field(target.getClass(), name);
        return field.get(target);
    }

    static void set(String name, Object value) throws Exception
    {
        field(m.class, name).set(canvas(), value);
    }

    /** Puts the player at (dirCam4, dirCam5) the way the code's own level starts do. */
    static void place(float dirCam4, float dirCam5) throws Exception
    {
        set("y2", dirCam5);
        set("dirCamx5", dirCam5);
        set("dirCam5", dirCam5);
        set("x2", -dirCam4);
        set("dirCamy4", -dirCam4);
        set("dirCam4", dirCam4);
    }

    /** Starts a new game from the menu and waits until its frame loop runs. */
    static void newGame() throws Exception
    {
        set("dirM", 120);
        set("dirM1", 124);
        Thread.sleep(50);
        tap(FIRE);
        await(20, () -> get(canvas(), "world") != null && intOf("flagDvigUser") == 1 && intOf("shetzdn") > 0);
    }

    static int intOf(String name) throws Exception
    {
        return ((Number) get(canvas(), name)).intValue();
    }

    static float floatOf(String name) throws Exception
    {
        return ((Number) get(canvas(), name)).floatValue();
    }

    private static Field field(Class<?> type, String name) throws Exception
    {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
        {
            try
            {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            }
            catch (NoSuchFieldException ex)
            {
            }
        }
        throw new NoSuchFieldException(name);
    }

    interface Condition
    {
        boolean holds() throws Exception;
    }

    /** Waits up to seconds for the condition; false if it never held. */
    static boolean await(int seconds, Condition condition) throws Exception
    {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end)
        {
            if (condition.holds())
            {
                return true;
            }
            Thread.sleep(2);
        }
        return condition.holds();
    }

    static void tap(int key) throws Exception
    {
        display().keyPressed(key);
        Thread.sleep(60);
        display().keyReleased(key);
        Thread.sleep(60);
    }

    /**
     * Holds key until the condition holds (at most seconds), then lets it go; it looks without
     * pause, since a frame here takes well under a millisecond.
     */
    static boolean holdUntil(int key, int seconds, Condition condition) throws Exception
    {
        long end = System.currentTimeMillis() + seconds * 1000L;
        display().keyPressed(key);
        try
        {
            while (!condition.holds())
            {
                if (System.currentTimeMillis() > end)
                {
                    return false;
                }
            }
            return true;
        }
        finally
        {
            display().keyReleased(key);
            Thread.sleep(30);
        }
    }

    /** Passes the sound prompt with the right soft key (no sound) and waits for the menu. */
    static void toMenu() throws Exception
    {
        await(20, () -> current() == canvas() && intOf("sounEn") == 0 && get(canvas(), "stringMenu") != null);
        tap(SOFT_RIGHT);
        await(20, () -> get(canvas(), "iig11") != null);
    }
}
