/*
 * getObject returns the class used to start this screen, and _process_globals sets no state.
 * mostCurrent is non-null only between onResume and onPause, each of which calls the superclass
 * first.
 */
package com.fentedex.colorgame;

/**
 * The about page. Its code is not in this repository: the screen opens, and mostCurrent keeps it
 * while it is resumed, for main.isAnyActivityVisible.
 */
public class about extends android.app.Activity {
    public static about mostCurrent;

    public static Class<?> getObject() {
        return about.class;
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
