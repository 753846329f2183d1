// Stand-in for JSR 184 (M3G): a mesh keeps its vertex buffer, index buffers and appearances.
package javax.microedition.m3g;

public class Mesh extends Node {

    VertexBuffer vertices;
    IndexBuffer[] submeshes;
    Appearance[] appearances;

    /**
     * No null check here; M3G throws NullPointerException for a null vertex buffer or submesh.
     */
    public Mesh(VertexBuffer vertices, IndexBuffer submesh, Appearance appearance) {
        this(vertices, new IndexBuffer[] {submesh}, new Appearance[] {appearance});
    }

    Mesh(VertexBuffer vertices, IndexBuffer[] submeshes, Appearance[] appearances) {
        this.vertices = vertices;
        this.submeshes = submeshes;
        this.appearances = appearances;
    }

    Object3D[] references() {
        Object3D[] refs = new Object3D[1 + submeshes.length + appearances.length];
        refs[0] = vertices;
        System.arraycopy(submeshes, 0, refs, 1, submeshes.length);
        System.arraycopy(appearances, 0, refs, 1 + submeshes.length, appearances.length);
        return refs;
    }
}
