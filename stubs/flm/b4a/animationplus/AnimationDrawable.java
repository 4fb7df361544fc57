// Stand-in for the AnimationPlus B4A library's AnimationDrawable, written for this project: a frame
// animation over android.graphics.drawable.AnimationDrawable.
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Builds a frame animation from bitmaps, each shown for its duration in milliseconds, then starts
 * it.
 */
public class AnimationDrawable extends AbsObjectWrapper<android.graphics.drawable.AnimationDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.AnimationDrawable());
    }

    public void AddFrame(Bitmap frame, int durationMs) {
        getObject().addFrame(new BitmapDrawable(BA.applicationContext.getResources(), frame), durationMs);
    }

    public void setOneShot(boolean oneShot) {
        getObject().setOneShot(oneShot);
    }

    public void Start() {
        getObject().start();
    }
}
