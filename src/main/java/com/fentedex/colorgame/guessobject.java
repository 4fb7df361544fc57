/*
 * getObject returns the class used to start the game, and _process_globals holds no state. The
 * static mostCurrent is set in onResume and cleared in onPause, each after the superclass call.
 */
package com.fentedex.colorgame;

/**
 * The guess-the-object game. Its code is not in this repository: the screen opens, and mostCurrent
 * keeps it while it is resumed, for main.isAnyActivityVisible.
 */
public class guessobject extends android.app.Activity {
    public static guessobject mostCurrent;

    public static Class<?> getObject() {
        return guessobject.class;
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
