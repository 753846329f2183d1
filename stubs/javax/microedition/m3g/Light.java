// Stand-in for JSR 184 (M3G): a light keeps what is set; nothing is lit.
package javax.microedition.m3g;

public class Light extends Node {

    public static final int AMBIENT = 128;
    public static final int DIRECTIONAL = 129;
    public static final int OMNI = 130;
    public static final int SPOT = 131;

    private int color = 0xFFFFFF;
    private int mode = DIRECTIONAL;
    private float intensity = 1;

    public void setColor(int rgb) {
        color = rgb & 0xFFFFFF;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
