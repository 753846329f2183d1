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
import org.microemu.device.ui.EventDispatcher;

/**
 * Runs Quake.Main in MicroEmulator with no window (the large 240x320 device, record stores in
 * memory, the display refreshing as host.Window sets it) and drives it as a player would: keys,
 * commands, and a look at the canvas's state.
 */
class Phone
{
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    static final int KEY_3 = '3';

    /**
     * Starts the MIDlet; registered sets up what a registered install holds first: the store
     * "levelSs" with the one record "0 ". A start after the first in a JVM (a test class) keeps
     * the record stores as they are.
     */
    static void start(boolean registered) throws Exception
    {
        if (emulator != null)
        {
            if (running())
            {
                // Ends the game loop of the MIDlet before, which would share Graphics3D.
                set("exitGame", 1);
            }
            emulator.initMIDlet(true);
            return;
        }
        EventDispatcher.maxFps = host.Window.FPS;
        Headless app = new Headless();
        emulator = (Common) get(app, "emulator");
        List<String> params = new ArrayList<String>(Arrays.asList("--rms", "memory", "--device",
                "org/microemu/device/large/device.xml", "--appclassloader", "system", "--quiet"));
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

    /**
     * Puts the menu cursor at (dirM, dirM1). An arrow goes first: it clears a select that an
     * earlier screen left pending, as any key does.
     */
    static void point(int dirM, int dirM1) throws Exception
    {
        tap(UP);
        set("dirM", dirM);
        set("dirM1", dirM1);
        Thread.sleep(100);
    }

    /** Selects the menu item under (dirM, dirM1). */
    static void select(int dirM, int dirM1) throws Exception
    {
        point(dirM, dirM1);
        tap(FIRE);
    }

    /** Starts a new game from the menu and waits until its frame loop runs. */
    static void newGame() throws Exception
    {
        set("shetzdn", 0);
        select(120, 124);
        await(20, () -> intOf("flagDvigUser") == 1 && intOf("shetzdn") > 0);
    }

    /** Leaves the game with the left soft key and waits for the save screen. */
    static void leave() throws Exception
    {
        tap(SOFT_LEFT);
        await(10, () -> intOf("flagsave") == 1);
    }

    /** Presses FIRE until the shot is off, then lets go once it has landed. */
    static void shoot() throws Exception
    {
        int magazine = intOf("patrn");
        holdUntil(FIRE, 2, () -> intOf("patrn") != magazine);
        await(5, () -> intOf("pula") == 0);
    }

    /**
     * Shoots the monster point-blank, standing one shot step (0.75) before it along the heading,
     * until it dies and drops the key; returns whether it did.
     */
    static boolean killMonster() throws Exception
    {
        for (int k = 0; k < 20 && intOf("flagKey1") == 0 && intOf("exitGame") == 0; k++)
        {
            double g = Math.toRadians(intOf("dirRoo") * 0.14201184F);
            place(floatOf("dirVert") - 0.75F * (float) Math.sin(g), floatOf("dirGol") + 0.75F * (float) Math.cos(g));
            shoot();
            await(2, () -> intOf("terDedM") == 0);
        }
        return await(2, () -> intOf("flagKey1") == 1);
    }

    /** The canvas's state that a failed game test reports. */
    static String state() throws Exception
    {
        StringBuffer text = new StringBuffer();
        String[] names = {"flagLevel", "dirCam4", "dirCam5", "dirVert", "dirGol", "terDedM", "timeTerM", "flagKey1",
                "flagDoors", "patrn", "flagSchetDead", "exitGame"};
        for (int k = 0; k < names.length; k++)
        {
            text.append(' ').append(names[k]).append('=').append(get(canvas(), names[k]));
        }
        return text.toString();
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

    /** Presses key for a few frames and lets it go for a few. */
    static void tap(int key) throws Exception
    {
        display().keyPressed(key);
        Thread.sleep(100);
        display().keyReleased(key);
        Thread.sleep(100);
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
            Thread.sleep(100);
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
