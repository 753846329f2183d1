// Stand-in for JSR 184 (M3G): an appearance keeps its modes and textures.
package javax.microedition.m3g;

public class Appearance extends Object3D {

    private CompositingMode compositingMode;
    private PolygonMode polygonMode;
    /**
     * Two texture units here; M3G's count depends on the device.
     */
    Texture2D[] textures = new Texture2D[2];

    public void setCompositingMode(CompositingMode compositingMode) {
        this.compositingMode = compositingMode;
    }

    public void setPolygonMode(PolygonMode polygonMode) {
        this.polygonMode = polygonMode;
    }

    public void setTexture(int index, Texture2D texture) {
        textures[index] = texture;
    }

    Object3D[] references() {
        return new Object3D[] {compositingMode, polygonMode, textures[0], textures[1]};
    }
}
