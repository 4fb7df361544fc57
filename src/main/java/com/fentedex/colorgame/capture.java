/*
 * getObject returns the class for starting the screen and _process_globals holds no state. The
 * static mostCurrent is set in onResume and nulled in onPause, so it refers to a screen only while
 * one is resumed.
 */
package com.fentedex.colorgame;

/**
 * The photo screen that choosecostume opens with the chosen frame in choosecostume._bmglobal. Its
 * code is not in this repository: the screen opens, and mostCurrent keeps it while it is resumed,
 * for main.isAnyActivityVisible.
 */
public class capture extends android.app.Activity {
    public static capture mostCurrent;

    public static Class<?> getObject() {
        return capture.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        mostCurrent = null;
    }
}
