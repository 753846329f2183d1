package host;

import org.microemu.device.ui.EventDispatcher;

/**
 * Starts the game in MicroEmulator's window with the display refreshing FPS times a second, as a
 * phone's screen does. The game's frame loops are paced by flushGraphics alone, which on a phone
 * waits for the screen; MicroEmulator's waits only when its display has such a rate, and would
 * otherwise run thousands of frames a second. Arguments are MicroEmulator's.
 */
public class Window
{
    public static final int FPS = 30;

    public static void main(String[] args)
    {
        EventDispatcher.maxFps = FPS;
        org.microemu.app.Main.main(args);
    }
}
