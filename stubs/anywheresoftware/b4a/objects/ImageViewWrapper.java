// Stand-in for the B4A library's ImageViewWrapper, written for this project: an ImageView showing a
// bitmap, stretched by default; events Click and LongClick.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new ImageView(ba.getContext()));
        getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        innerInitialize(ba, eventName);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** FILL stretches the bitmap, CENTER centres it unscaled, anything else puts it top-left unscaled. */
    public void setGravity(int gravity) {
        if ((gravity & Gravity.FILL) == Gravity.FILL)
            getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        else if ((gravity & Gravity.CENTER) == Gravity.CENTER)
            getObject().setScaleType(ImageView.ScaleType.CENTER);
        else
            getObject().setScaleType(ImageView.ScaleType.MATRIX);
    }
}
