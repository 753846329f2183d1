// Stand-in for the phone's audio: a Player that keeps MIDP 2.0's states, media time, loop count
// and volume, and plays nothing.
package javax.microedition.media;

import javax.microedition.media.control.VolumeControl;

class SilentPlayer implements Player {

    private final String type;
    private int state = UNREALIZED;
    private long time;
    private int loops = 1;
    private final Volume volume = new Volume();

    SilentPlayer(String type) {
        this.type = type;
    }

    public void realize() {
        open();
        if (state == UNREALIZED) {
            state = REALIZED;
        }
    }

    public void prefetch() {
        realize();
        if (state == REALIZED) {
            state = PREFETCHED;
        }
    }

    public void start() {
        prefetch();
        // The player stays STARTED until stop is called, because playback never reaches the end of
        // media.
        state = STARTED;
    }

    public void stop() {
        open();
        if (state == STARTED) {
            state = PREFETCHED;
        }
    }

    public void deallocate() {
        stop();
        if (state == PREFETCHED) {
            state = REALIZED;
        }
    }

    public void close() {
        state = CLOSED;
    }

    public long setMediaTime(long now) {
        realized();
        time = Math.max(now, 0);
        return time;
    }

    /**
     * Media time never advances while started, unlike a real Player.
     */
    public long getMediaTime() {
        open();
        return time;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        open();
        return TIME_UNKNOWN;
    }

    public String getContentType() {
        realized();
        return type;
    }

    public void setLoopCount(int count) {
        open();
        if (state == STARTED) {
            throw new IllegalStateException("started");
        }
        if (count == 0) {
            throw new IllegalArgumentException("loop count 0");
        }
        loops = count;
    }

    /**
     * Listeners are dropped, so no events such as END_OF_MEDIA ever arrive, unlike a real Player.
     */
    public void addPlayerListener(PlayerListener listener) {
    }

    public void removePlayerListener(PlayerListener listener) {
    }

    public Control[] getControls() {
        realized();
        return new Control[] {volume};
    }

    public Control getControl(String name) {
        realized();
        return "VolumeControl".equals(name) || "javax.microedition.media.control.VolumeControl".equals(name)
                ? volume : null;
    }

    private void open() {
        if (state == CLOSED) {
            throw new IllegalStateException("closed");
        }
    }

    private void realized() {
        open();
        if (state == UNREALIZED) {
            throw new IllegalStateException("unrealized");
        }
    }

    private class Volume implements VolumeControl {

        private int level = 100;
        private boolean muted;

        public void setMute(boolean mute) {
            muted = mute;
        }

        public boolean isMuted() {
            return muted;
        }

        public int setLevel(int value) {
            level = Math.max(0, Math.min(100, value));
            return level;
        }

        public int getLevel() {
            return level;
        }
    }
}
