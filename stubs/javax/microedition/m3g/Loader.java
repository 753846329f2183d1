// Stand-in for JSR 184 (M3G): reads the uncompressed subset of the M3G file format (header,
// World, Group, Mesh, Appearance, Texture2D, Image2D; other object types are skipped by their
// length) and returns the objects nothing else in the file refers to.
package javax.microedition.m3g;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import java.util.zip.Adler32;

public class Loader {

    private static final byte[] IDENTIFIER = {(byte) 0xAB, 0x4A, 0x53, 0x52, 0x31, 0x38, 0x34, (byte) 0xBB,
            0x0D, 0x0A, 0x1A, 0x0A};

    private final Vector objects = new Vector();
    private final Vector referenced = new Vector();
    private DataInputStream in;

    private Loader() {
        objects.addElement(null);
    }

    public static Object3D[] load(String name) throws IOException {
        // Only a class-path resource is read here; M3G's Loader also takes URIs.
        InputStream stream = Loader.class.getResourceAsStream(name);
        if (stream == null) {
            throw new IOException("no resource " + name);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        stream.close();
        return new Loader().parse(bytes.toByteArray());
    }

    private Object3D[] parse(byte[] file) throws IOException {
        // A file without the M3G identifier is rejected here; M3G's Loader also reads PNG images.
        for (int k = 0; k < IDENTIFIER.length; k++) {
            if (file.length <= k || file[k] != IDENTIFIER[k]) {
                throw new IOException("not an M3G file");
            }
        }
        int position = IDENTIFIER.length;
        while (position < file.length) {
            in = new DataInputStream(new ByteArrayInputStream(file, position, file.length - position));
            int compression = in.readUnsignedByte();
            int total = readInt();
            int length = readInt();
            // Compressed sections throw here; M3G also reads zlib-compressed ones.
            if (compression != 0) {
                throw new IOException("compressed sections are not supported");
            }
            if (total != length + 13 || position + total > file.length) {
                throw new IOException("bad section length");
            }
            Adler32 adler = new Adler32();
            adler.update(file, position, total - 4);
            in = new DataInputStream(new ByteArrayInputStream(file, position + 9, length));
            while (in.available() > 0) {
                readObject();
            }
            in = new DataInputStream(new ByteArrayInputStream(file, position + total - 4, 4));
            if ((readInt() & 0xFFFFFFFFL) != adler.getValue()) {
                throw new IOException("bad section checksum");
            }
            position += total;
        }
        Vector roots = new Vector();
        for (int k = 1; k < objects.size(); k++) {
            Object object = objects.elementAt(k);
            if (object instanceof Object3D && !referenced.contains(object)) {
                roots.addElement(object);
            }
        }
        Object3D[] result = new Object3D[roots.size()];
        roots.copyInto(result);
        return result;
    }

    private void readObject() throws IOException {
        int type = in.readUnsignedByte();
        int length = readInt();
        byte[] data = new byte[length];
        in.readFully(data);
        DataInputStream outer = in;
        in = new DataInputStream(new ByteArrayInputStream(data));
        Object object;
        switch (type) {
            case 0:
                object = "header";
                break;
            case 3:
                object = readAppearance();
                break;
            case 9:
                object = readGroup(new Group());
                break;
            case 10:
                object = readImage2D();
                break;
            case 14:
                object = readMesh();
                break;
            case 17:
                object = readTexture2D();
                break;
            case 22:
                World world = (World) readGroup(new World());
                world.setActiveCamera((Camera) reference());
                world.setBackground((Background) reference());
                object = world;
                break;
            // Types not listed, such as cameras, backgrounds, vertex buffers and index buffers,
            // become null here, so references to them resolve to null; M3G builds them.
            default:
                object = null;
        }
        objects.addElement(object);
        in = outer;
    }

    private void readObject3D(Object3D object) throws IOException {
        object.userID = readInt();
        // Animation tracks and user parameters are read past and dropped here; M3G keeps them.
        for (int tracks = readInt(); tracks > 0; tracks--) {
            reference();
        }
        for (int parameters = readInt(); parameters > 0; parameters--) {
            readInt();
            in.skipBytes(readInt());
        }
    }

    private void readTransformable(Transformable object) throws IOException {
        readObject3D(object);
        if (in.readBoolean()) {
            object.setTranslation(readFloat(), readFloat(), readFloat());
            object.scale(readFloat(), readFloat(), readFloat());
            object.setOrientation(readFloat(), readFloat(), readFloat(), readFloat());
        }
        // A general transform matrix is skipped here, not applied as in M3G.
        if (in.readBoolean()) {
            in.skipBytes(16 * 4);
        }
    }

    private void readNode(Node node) throws IOException {
        readTransformable(node);
        in.readBoolean();
        in.readBoolean();
        in.readUnsignedByte();
        readInt();
        if (in.readBoolean()) {
            int zTarget = in.readUnsignedByte();
            int yTarget = in.readUnsignedByte();
            node.setAlignment((Node) reference(), zTarget, (Node) reference(), yTarget);
        }
    }

    private Group readGroup(Group group) throws IOException {
        readNode(group);
        for (int children = readInt(); children > 0; children--) {
            group.addChild((Node) reference());
        }
        return group;
    }

    private Mesh readMesh() throws IOException {
        Mesh mesh = new Mesh(null, new IndexBuffer[0], new Appearance[0]);
        readNode(mesh);
        mesh.vertices = (VertexBuffer) reference();
        int count = readInt();
        IndexBuffer[] submeshes = new IndexBuffer[count];
        Appearance[] appearances = new Appearance[count];
        for (int k = 0; k < count; k++) {
            submeshes[k] = (IndexBuffer) reference();
            appearances[k] = (Appearance) reference();
        }
        mesh.submeshes = submeshes;
        mesh.appearances = appearances;
        return mesh;
    }

    private Appearance readAppearance() throws IOException {
        Appearance appearance = new Appearance();
        readObject3D(appearance);
        // Layer, fog and material are read past and not set here, unlike M3G.
        in.readUnsignedByte();
        appearance.setCompositingMode((CompositingMode) reference());
        reference();
        appearance.setPolygonMode((PolygonMode) reference());
        reference();
        int count = readInt();
        for (int k = 0; k < count; k++) {
            appearance.setTexture(k, (Texture2D) reference());
        }
        return appearance;
    }

    private Texture2D readTexture2D() throws IOException {
        Texture2D texture = new Texture2D(null);
        readTransformable(texture);
        texture.setImage((Image2D) reference());
        in.skipBytes(3);
        texture.setBlending(in.readUnsignedByte());
        texture.setWrapping(in.readUnsignedByte(), in.readUnsignedByte());
        texture.setFiltering(in.readUnsignedByte(), in.readUnsignedByte());
        return texture;
    }

    private Image2D readImage2D() throws IOException {
        Image2D image = new Image2D(0, 0, 0);
        readObject3D(image);
        image.format = in.readUnsignedByte();
        boolean mutable = in.readBoolean();
        image.width = readInt();
        image.height = readInt();
        // Palette and pixel bytes are skipped, so the image has a size but no pixels, unlike M3G.
        if (!mutable) {
            in.skipBytes(readInt());
            in.skipBytes(readInt());
        }
        return image;
    }

    /** Reads an object index: 0 is null, others must name an object read before. */
    private Object3D reference() throws IOException {
        int index = readInt();
        if (index < 0 || index >= objects.size()) {
            throw new IOException("bad object index " + index);
        }
        Object3D object = (Object3D) objects.elementAt(index);
        if (object != null) {
            referenced.addElement(object);
        }
        return object;
    }

    private int readInt() throws IOException {
        int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte(), b2 = in.readUnsignedByte();
        return b0 | b1 << 8 | b2 << 16 | in.readUnsignedByte() << 24;
    }

    private float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }
}
