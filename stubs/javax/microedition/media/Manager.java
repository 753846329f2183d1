// Stand-in for the MIDP media subset's Manager, in place of MicroEmulator's own (which makes no
// player for "audio/amr"): the phone's audio is a device, so the game's sounds get silent players.
package javax.microedition.media;

import java.io.InputStream;

public final class Manager {

    public static Player createPlayer(InputStream stream, String type) throws MediaException {
        if (!"audio/amr".equals(type)) {
            throw new MediaException("No player for " + type);
        }
        return new SilentPlayer(type);
    }
}
