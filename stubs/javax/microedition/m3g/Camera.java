// Stand-in for JSR 184 (M3G): a camera only keeps its projection.
package javax.microedition.m3g;

public class Camera extends Node {

    float fovy, aspectRatio, near, far;

    public void setPerspective(float fovy, float aspectRatio, float near, float far) {
        this.fovy = fovy;
        this.aspectRatio = aspectRatio;
        this.near = near;
        this.far = far;
    }
}
