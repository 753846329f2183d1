// Stand-in for JSR 184 (M3G): an image keeps its format and size, not its pixels.
package javax.microedition.m3g;

public class Image2D extends Object3D {

    public static final int RGB = 99;
    public static final int RGBA = 100;

    int format, width, height;

    public Image2D(int format, Object image) {
        this(format, ((javax.microedition.lcdui.Image) image).getWidth(),
                ((javax.microedition.lcdui.Image) image).getHeight());
    }

    public Image2D(int format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
