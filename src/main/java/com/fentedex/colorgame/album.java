/*
 * onResume stores this instance in the static mostCurrent and onPause clears it, so null means no
 * album screen is resumed; getObject returns the class and _process_globals sets nothing.
 */
package com.fentedex.colorgame;

/**
 * The album page. Its code is not in this repository: the screen opens, and mostCurrent keeps it
 * while it is resumed, for main.isAnyActivityVisible.
 */
public class album extends android.app.Activity {
    public static album mostCurrent;

    public static Class<?> getObject() {
        return album.class;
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
