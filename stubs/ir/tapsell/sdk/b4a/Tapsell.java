// Plain stand-in for the Tapsell B4A library's Tapsell class, written for this project: no network,
// no ads shown. Filling a banner leaves the container empty.
package ir.tapsell.sdk.b4a;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class Tapsell {
    private String appKey;

    public void initialize(BA ba, String appKey) {
        this.appKey = appKey;
    }

    public void fillBannerAd(ViewGroup container, String zoneId, int bannerType) {
    }
}
