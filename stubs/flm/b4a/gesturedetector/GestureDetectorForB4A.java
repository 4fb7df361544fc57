// Stand-in for the GestureDetector B4A library's GestureDetectorForB4A, written for this project: feeds
// a view's touches to android.view.GestureDetector and raises <event>_onFling.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    /** onFling(velocityX As Float, velocityY As Float, e1 As Object, e2 As Object): e1/e2 are the MotionEvents. */
    public void SetOnGestureListener(final BA ba, final View view, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_onfling";
        if (eventName.length() == 0)
            return;
        // Only flings are passed on, unlike the real library, which also raises events such as
        // onDown, onScroll and onLongPress.
        final GestureDetector detector = new GestureDetector(view.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        ba.raiseEvent(view, event, velocityX, velocityY, e1, e2);
                        return true;
                    }
                });
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }
}
