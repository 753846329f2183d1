// Stand-in for JSR 184 (M3G): a 4x4 matrix, row-major.
package javax.microedition.m3g;

public class Transform {

    private final float[] matrix = new float[16];

    public Transform() {
        setIdentity();
    }

    public void setIdentity() {
        for (int k = 0; k < 16; k++) {
            matrix[k] = k % 5 == 0 ? 1 : 0;
        }
    }

    /** Multiplies each 4-vector in the array by this matrix, in place. */
    public void transform(float[] vectors) {
        for (int v = 0; v + 3 < vectors.length; v += 4) {
            float[] in = {vectors[v], vectors[v + 1], vectors[v + 2], vectors[v + 3]};
            for (int row = 0; row < 4; row++) {
                vectors[v + row] = matrix[row * 4] * in[0] + matrix[row * 4 + 1] * in[1]
                        + matrix[row * 4 + 2] * in[2] + matrix[row * 4 + 3] * in[3];
            }
        }
    }
}
