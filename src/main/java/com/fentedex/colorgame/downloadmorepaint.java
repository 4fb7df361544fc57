/*
 * The static mostCurrent is set by onResume and cleared by onPause, so it is null whenever no such
 * screen is resumed; _process_globals sets no state.
 */
package com.fentedex.colorgame;

/**
 * The page for downloading more paintings. Its code is not in this repository: the screen opens,
 * and mostCurrent keeps it while it is resumed, for main.isAnyActivityVisible.
 */
public class downloadmorepaint extends android.app.Activity {
    public static downloadmorepaint mostCurrent;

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
