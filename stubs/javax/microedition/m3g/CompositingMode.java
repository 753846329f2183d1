// Stand-in for JSR 184 (M3G).
package javax.microedition.m3g;

public class CompositingMode extends Object3D {

    public static final int ALPHA = 64;
    public static final int REPLACE = 68;

    private int blending = REPLACE;

    /**
     * Any mode is kept; M3G rejects unknown ones.
     */
    public void setBlending(int mode) {
        blending = mode;
    }
}
