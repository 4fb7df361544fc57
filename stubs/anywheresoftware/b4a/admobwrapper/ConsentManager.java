// Plain stand-in for the B4A AdMob library's ConsentManager, written for this project: no network;
// the request location is never in the EEA and the consent state stays unknown.
package anywheresoftware.b4a.admobwrapper;

public class ConsentManager {
    public static final String STATE_PERSONALIZED = "PERSONALIZED";
    public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    public static final String STATE_UNKNOWN = "UNKNOWN";

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return false;
    }

    public Object getConsentState() {
        return STATE_UNKNOWN;
    }
}
