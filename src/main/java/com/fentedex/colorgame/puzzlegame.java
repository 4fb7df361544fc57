/*
 * getObject returns the class for starting the game, and _process_globals holds no state. onResume
 * assigns the static mostCurrent and onPause nulls it, so it is non-null only while resumed.
 */
package com.fentedex.colorgame;

/**
 * The puzzle game. Its code is not in this repository: the screen opens, and mostCurrent keeps it
 * while it is resumed, for main.isAnyActivityVisible.
 */
public class puzzlegame extends android.app.Activity {
    public static puzzlegame mostCurrent;

    public static Class<?> getObject() {
        return puzzlegame.class;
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
