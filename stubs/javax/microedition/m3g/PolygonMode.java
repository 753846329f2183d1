// Stand-in for JSR 184 (M3G).
package javax.microedition.m3g;

public class PolygonMode extends Object3D {

    public static final int CULL_BACK = 160;
    public static final int CULL_NONE = 162;

    private int culling = CULL_BACK;

    /**
     * Any mode is kept; M3G rejects unknown ones.
     */
    public void setCulling(int mode) {
        culling = mode;
    }
}
