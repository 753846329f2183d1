// Stand-in for JSR 184 (M3G): the root of a scene.
package javax.microedition.m3g;

public class World extends Group {

    private Camera activeCamera;
    private Background background;

    /**
     * Accepts null, unlike M3G, which throws NullPointerException.
     */
    public void setActiveCamera(Camera camera) {
        activeCamera = camera;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }

    Object3D[] references() {
        Object3D[] children = super.references();
        Object3D[] refs = new Object3D[children.length + 2];
        System.arraycopy(children, 0, refs, 0, children.length);
        refs[children.length] = activeCamera;
        refs[children.length + 1] = background;
        return refs;
    }
}
