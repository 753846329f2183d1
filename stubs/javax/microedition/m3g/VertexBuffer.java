// Stand-in for JSR 184 (M3G): keeps its arrays.
package javax.microedition.m3g;

public class VertexBuffer extends Object3D {

    private VertexArray positions;
    private VertexArray[] texCoords = new VertexArray[2];

    /**
     * Scale and bias are dropped here; M3G keeps them.
     */
    public void setPositions(VertexArray positions, float scale, float[] bias) {
        this.positions = positions;
    }

    public void setTexCoords(int index, VertexArray texCoords, float scale, float[] bias) {
        this.texCoords[index] = texCoords;
    }

    Object3D[] references() {
        return new Object3D[] {positions, texCoords[0], texCoords[1]};
    }
}
