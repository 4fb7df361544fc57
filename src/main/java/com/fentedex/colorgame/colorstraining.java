/*
 * getObject returns the class for starting the lesson and _process_globals sets nothing. The
 * static mostCurrent is assigned in onResume and nulled in onPause, after the superclass call, so
 * null means no lesson is resumed.
 */
package com.fentedex.colorgame;

/**
 * The colours lesson (the menu's Learn button). Its code is not in this repository: the screen
 * opens, and mostCurrent keeps it while it is resumed, for main.isAnyActivityVisible.
 */
public class colorstraining extends android.app.Activity {
    public static colorstraining mostCurrent;

    public static Class<?> getObject() {
        return colorstraining.class;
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
