// Plain stand-in for the Adivery B4A library's Adivery class, written for this project: no network,
// no ads shown; initializing only logs.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    private static boolean loggingEnabled;

    public static void Initialize(BA ba, String appToken) {
        if (loggingEnabled)
            BA.LogInfo("Adivery initialized (stand-in, no ads)");
    }

    public static void SetLoggingEnabled(BA ba, boolean enabled) {
        loggingEnabled = enabled;
    }
}
