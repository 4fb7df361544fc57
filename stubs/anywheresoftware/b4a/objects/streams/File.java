// Stand-in for the B4A runtime's File object, written for this project: files in the app's
// internal folder and read-only access to the assets through the "AssetsDir" folder name.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String file) {
        if (ASSETS.equals(dir)) {
            try {
                BA.applicationContext.getAssets().open(file).close();
                return true;
            } catch (IOException e) {
                try {
                    String[] children = BA.applicationContext.getAssets().list(file);
                    return children != null && children.length > 0;
                } catch (IOException e2) {
                    return false;
                }
            }
        }
        return new java.io.File(dir, file).exists();
    }

    /** Deletes a file or an empty folder; false when nothing was deleted. */
    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }

    public static boolean IsDirectory(String dir, String file) {
        return new java.io.File(dir, file).isDirectory();
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append)
            throws FileNotFoundException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return out;
    }

    public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(open(dir, file));
        return in;
    }

    private static InputStream open(String dir, String file) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(file);
        return new FileInputStream(new java.io.File(dir, file));
    }

    public static String ReadString(String dir, String file) throws IOException {
        InputStream in = open(dir, file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Copy2(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String file, String text) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dir, file));
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
            throws IOException {
        InputStream in = open(dirSource, fileSource);
        try {
            OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
            try {
                Copy2(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Copies the input to its end into the output; neither stream is closed. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Unlike B4A's Copy2, which closes the input stream at the end, this one leaves it to the
        // caller to close.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1)
            out.write(buffer, 0, n);
        out.flush();
    }

    /** The names in a folder (the assets root for the assets folder); empty for a missing folder. */
    public static List ListFiles(String dir) throws IOException {
        // A folder that cannot be listed gives an empty, initialized list here, unlike B4A, which
        // returns an uninitialized list; this list can also be changed, while B4A's is read-only.
        List list = new List();
        list.Initialize();
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("")
                : new java.io.File(dir).list();
        if (names != null) {
            for (String name : names)
                list.Add(name);
        }
        return list;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    /**
     * This stub has no methods, unlike B4A's InputStream, which offers Close, ReadBytes and
     * BytesAvailable.
     */
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        /** The next line, or null at the end. */
        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) {
            setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
        }

        public void Write(String text) throws IOException {
            getObject().write(text);
        }

        public void WriteLine(String text) throws IOException {
            getObject().write(text);
            getObject().write('\n');
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
