// Stand-in for JSR 184 (M3G): a node has at most one parent.
package javax.microedition.m3g;

public abstract class Node extends Transformable {

    public static final int NONE = 144;
    public static final int Z_AXIS = 148;

    Node parent;

    void copied() {
        parent = null;
    }

    public void setAlignment(Node zRef, int zTarget, Node yRef, int yTarget) {
    }

    /** Nothing is composed here, so the transform between any two nodes is the identity. */
    public boolean getTransformTo(Node target, Transform transform) {
        transform.setIdentity();
        return true;
    }
}
