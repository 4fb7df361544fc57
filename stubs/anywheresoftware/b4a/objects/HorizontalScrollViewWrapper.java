// Stand-in for the B4A library's HorizontalScrollViewWrapper, written for this project: a
// HorizontalScrollView holding one panel of the given width.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    private PanelWrapper panel;

    public void Initialize(BA ba, int innerWidth, String eventName) {
        setObject(new HorizontalScrollView(ba.getContext()));
        innerInitialize(ba, eventName);
        panel = new PanelWrapper();
        panel.Initialize(ba, "");
        getObject().addView(panel.getObject(),
                new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
