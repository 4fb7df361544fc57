// Stand-in for the B4A library's ButtonWrapper, written for this project: an android.widget.Button with
// events Click, Down (finger down) and Up (finger up or cancelled); a disabled button raises none.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    public void Initialize(final BA ba, String eventName) {
        setObject(new Button(ba.getContext()));
        innerInitialize(ba, eventName);
        final String e = this.eventName;
        if (e.length() > 0 && (ba.subExists(e + "_down") || ba.subExists(e + "_up"))) {
            getObject().setOnTouchListener((v, ev) -> {
                if (!v.isEnabled())
                    return false;
                int action = ev.getAction();
                if (action == MotionEvent.ACTION_DOWN)
                    ba.raiseEvent(v, e + "_down");
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    ba.raiseEvent(v, e + "_up");
                return false;
            });
        }
    }
}
