// Stand-in for the B4A RandomAccessFile library, written for this project: stores an object of a
// project type (public String/number/boolean fields) at a position of a file, field by field.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Record layout at the position: int length, byte compressed (0/1), then the body (gzipped when
 * compressed): the class name, the field count, and for each public instance field its name, a
 * type letter and the value. A null String is written with type letter 'N'.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String file, boolean readOnly) throws IOException {
        this.file = new java.io.RandomAccessFile(new java.io.File(dir, file), readOnly ? "r" : "rw");
    }

    public void WriteObject(Object value, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStream out = compress ? new GZIPOutputStream(bytes) : bytes;
        DataOutputStream data = new DataOutputStream(out);
        Class<?> cls = value.getClass();
        data.writeUTF(cls.getName());
        java.util.List<Field> fields = instanceFields(cls);
        data.writeInt(fields.size());
        try {
            for (Field f : fields) {
                data.writeUTF(f.getName());
                writeValue(data, f.getType(), f.get(value));
            }
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
        data.close();
        byte[] body = bytes.toByteArray();
        file.seek(position);
        file.writeInt(body.length);
        file.writeByte(compress ? 1 : 0);
        file.write(body);
    }

    public Object ReadObject(long position) throws IOException {
        file.seek(position);
        byte[] body = new byte[file.readInt()];
        boolean compressed = file.readByte() != 0;
        file.readFully(body);
        InputStream in = new ByteArrayInputStream(body);
        DataInputStream data = new DataInputStream(compressed ? new GZIPInputStream(in) : in);
        try {
            Class<?> cls = Class.forName(data.readUTF(), true, RandomAccessFile.class.getClassLoader());
            Object value = cls.getDeclaredConstructor().newInstance();
            int count = data.readInt();
            for (int i = 0; i < count; i++) {
                String name = data.readUTF();
                Object fieldValue = readValue(data);
                Field f = cls.getField(name);
                f.set(value, fieldValue);
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public void Flush() throws IOException {
        file.getFD().sync();
    }

    public void Close() throws IOException {
        file.close();
    }

    private static java.util.List<Field> instanceFields(Class<?> cls) {
        java.util.List<Field> fields = new java.util.ArrayList<Field>();
        for (Field f : cls.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
                fields.add(f);
        }
        return fields;
    }

    private static void writeValue(DataOutputStream data, Class<?> type, Object v) throws IOException {
        if (type == String.class) {
            if (v == null) {
                data.writeByte('N');
            } else {
                data.writeByte('S');
                data.writeUTF((String) v);
            }
        } else if (type == int.class) {
            data.writeByte('I');
            data.writeInt((Integer) v);
        } else if (type == long.class) {
            data.writeByte('J');
            data.writeLong((Long) v);
        } else if (type == boolean.class) {
            data.writeByte('Z');
            data.writeBoolean((Boolean) v);
        } else if (type == double.class) {
            data.writeByte('D');
            data.writeDouble((Double) v);
        } else if (type == float.class) {
            data.writeByte('F');
            data.writeFloat((Float) v);
        } else {
            // A field of any other type (a List, a Map, an array or a nested object) fails here.
            // The B4A RandomAccessFile library's WriteObject also stores lists, maps, arrays and
            // user types.
            throw new IOException("Field type not supported: " + type.getName());
        }
    }

    private static Object readValue(DataInputStream data) throws IOException {
        int tag = data.readByte();
        switch (tag) {
            case 'N':
                return null;
            case 'S':
                return data.readUTF();
            case 'I':
                return data.readInt();
            case 'J':
                return data.readLong();
            case 'Z':
                return data.readBoolean();
            case 'D':
                return data.readDouble();
            case 'F':
                return data.readFloat();
            default:
                throw new IOException("Bad field tag: " + tag);
        }
    }
}
