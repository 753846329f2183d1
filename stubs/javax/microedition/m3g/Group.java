// Stand-in for JSR 184 (M3G): a group owns its children.
package javax.microedition.m3g;

import java.util.Vector;

public class Group extends Node {

    Vector children = new Vector();

    public void addChild(Node child) {
        if (child == null) {
            throw new NullPointerException();
        }
        // Unlike M3G, which also rejects an ancestor of this group, cycles are not checked here.
        if (child == this || child instanceof World || child.parent != null) {
            throw new IllegalArgumentException("the node already has a parent or cannot be a child");
        }
        child.parent = this;
        children.addElement(child);
    }

    public void removeChild(Node child) {
        if (child != null && child.parent == this) {
            children.removeElement(child);
            child.parent = null;
        }
    }

    Object3D[] references() {
        Object3D[] refs = new Object3D[children.size()];
        children.copyInto(refs);
        return refs;
    }

    void copied() {
        super.copied();
        Vector originals = children;
        children = new Vector();
        for (int k = 0; k < originals.size(); k++) {
            addChild((Node) ((Node) originals.elementAt(k)).duplicate());
        }
    }
}
