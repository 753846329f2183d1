// Stand-in for JSR 184 (M3G): a texture keeps its image and settings.
package javax.microedition.m3g;

public class Texture2D extends Transformable {

    public static final int FILTER_NEAREST = 210;
    public static final int FUNC_REPLACE = 228;
    public static final int WRAP_CLAMP = 240;

    private Image2D image;
    int blending = FUNC_REPLACE, wrapS, wrapT, levelFilter, imageFilter;

    /**
     * A null image is accepted here; M3G throws NullPointerException.
     */
    public Texture2D(Image2D image) {
        this.image = image;
    }

    public void setImage(Image2D image) {
        this.image = image;
    }

    public void setBlending(int func) {
        blending = func;
    }

    public void setWrapping(int wrapS, int wrapT) {
        this.wrapS = wrapS;
        this.wrapT = wrapT;
    }

    public void setFiltering(int levelFilter, int imageFilter) {
        this.levelFilter = levelFilter;
        this.imageFilter = imageFilter;
    }

    Object3D[] references() {
        return new Object3D[] {image};
    }
}
