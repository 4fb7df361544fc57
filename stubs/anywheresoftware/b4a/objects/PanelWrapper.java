// Stand-in for the B4A library's PanelWrapper, written for this project: a BALayout panel placing its
// children at absolute positions; events Click, LongClick and Touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(final BA ba, String eventName) {
        setObject(new BALayout(ba.getContext()));
        innerInitialize(ba, eventName);
        final String e = this.eventName;
        // A Touch sub takes the whole gesture (ACTION_DOWN included), so ACTION_UP arrives here
        // and nothing beneath the panel gets the touch.
        if (e.length() > 0 && ba.subExists(e + "_touch")) {
            getObject().setOnTouchListener((v, ev) -> {
                ba.raiseEvent(v, e + "_touch", ev.getAction(), ev.getX(), ev.getY());
                return true;
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
