/*
 * The static mostCurrent is set in onResume and cleared in onPause, both after the superclass
 * call, so it is null whenever no balloons screen is resumed. getObject returns the class for
 * starting it.
 */
package com.fentedex.colorgame;

/**
 * The balloons game. Its code is not in this repository: the screen opens, and mostCurrent keeps
 * it while it is resumed, for main.isAnyActivityVisible.
 */
public class balloonsgame extends android.app.Activity {
    public static balloonsgame mostCurrent;

    public static Class<?> getObject() {
        return balloonsgame.class;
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
