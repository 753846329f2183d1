// Stand-in for JSR 184 (M3G): keeps translation and scale; rotations have nothing to act on.
package javax.microedition.m3g;

public abstract class Transformable extends Object3D {

    float tx, ty, tz;
    float sx = 1, sy = 1, sz = 1;

    public void setTranslation(float x, float y, float z) {
        tx = x;
        ty = y;
        tz = z;
    }

    public void translate(float x, float y, float z) {
        tx += x;
        ty += y;
        tz += z;
    }

    public void scale(float x, float y, float z) {
        sx *= x;
        sy *= y;
        sz *= z;
    }

    public void postRotate(float angle, float ax, float ay, float az) {
    }

    public void setOrientation(float angle, float ax, float ay, float az) {
    }
}
