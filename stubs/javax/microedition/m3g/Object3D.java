// Stand-in for JSR 184 (M3G), which no registry serves: it keeps the scene graph and what is set,
// and draws no geometry.
package javax.microedition.m3g;

public abstract class Object3D implements Cloneable {

    int userID;

    /** The objects this one refers to; find() searches them. */
    Object3D[] references() {
        return new Object3D[0];
    }

    public Object3D find(int userID) {
        if (this.userID == userID) {
            return this;
        }
        Object3D[] refs = references();
        for (int k = 0; k < refs.length; k++) {
            Object3D found = refs[k] == null ? null : refs[k].find(userID);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Object3D duplicate() {
        try {
            Object3D copy = (Object3D) clone();
            copy.copied();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e.toString());
        }
    }

    /** Called on a fresh copy; subclasses detach it and copy what they own. */
    void copied() {
    }

    public int animate(int worldTime) {
        return 0;
    }
}
