// Stand-in for the B4A library's CanvasWrapper, written for this project: only its nested BitmapWrapper
// (bitmaps decoded from the assets or a folder) and RectWrapper are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Only bitmap decoding, pixel reads and rectangle edges are offered here; unlike B4A's Canvas,
 * there is no Initialize or any Draw method.
 */
public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            setObject(decode(dir, file, null));
        }

        /** Decodes with the largest power-of-two sampling that keeps the bitmap at least width x height. */
        public void InitializeSample(String dir, String file, int width, int height) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(dir, file, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= width
                    && bounds.outHeight / (options.inSampleSize * 2) >= height)
                options.inSampleSize *= 2;
            setObject(decode(dir, file, options));
        }

        private static Bitmap decode(String dir, String file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = "AssetsDir".equals(dir) ? BA.applicationContext.getAssets().open(file)
                    : new FileInputStream(new java.io.File(dir, file))) {
                Bitmap b = BitmapFactory.decodeStream(in, null, options);
                if (b == null && (options == null || !options.inJustDecodeBounds))
                    throw new IOException("Cannot decode bitmap: " + file);
                return b;
            }
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }
    }

    /**
     * Edges are read-only here and there is no Width, Height or center, unlike B4A's Rect, whose
     * edges can also be set.
     */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }
    }
}
