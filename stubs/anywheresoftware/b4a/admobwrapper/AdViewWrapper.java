// Plain stand-in for the B4A AdMob library's AdViewWrapper, written for this project: no network,
// no ads shown. The banner is an empty view and loading a request does nothing.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final int SIZE_BANNER = 0;
    public static final int SIZE_SMART_BANNER = 1;

    /** An empty view: 320x50 dip for a banner, 50 dip high for a smart banner. */
    public void Initialize2(BA ba, String eventName, String adUnitId, int size) {
        Context context = ba.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setMinimumHeight((int) (50 * density));
        if (size == SIZE_BANNER)
            view.setMinimumWidth((int) (320 * density));
        setObject(view);
    }

    /** No request is sent, so no ad and no FailedToReceiveAd event ever arrive. */
    public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
    }

    public static class AdRequestBuilderWrapper {
        private boolean nonPersonalized;

        public void Initialize() {
            nonPersonalized = false;
        }

        public void NonPersonalizedAds() {
            nonPersonalized = true;
        }
    }
}
