// Stand-in for JSR 184 (M3G): keeps the indices of its strips.
package javax.microedition.m3g;

public class TriangleStripArray extends IndexBuffer {

    private final int[] indices, stripLengths;

    public TriangleStripArray(int[] indices, int[] stripLengths) {
        this.indices = indices;
        this.stripLengths = stripLengths;
    }
}
