// Plain stand-in for the Adivery B4A library's AdiveryBannerAd, written for this project: no network,
// no ads shown. The banner is an empty view.
package com.adivery.b4a;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdiveryBannerAd extends AbsObjectWrapper<View> {
    public static final int BANNER = 0;

    public void Initialize2(BA ba, String eventName, String placementId, int bannerType) {
        // The other arguments are ignored and no ad events are ever raised, unlike the real
        // banner, which loads an ad for the placement.
        setObject(new View(ba.getContext()));
    }
}
