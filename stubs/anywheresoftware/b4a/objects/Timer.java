// Stand-in for the B4A library's Timer, written for this project: raises <event>_Tick on the main
// looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private Runnable pending;

    /** Takes the module and interval; the timer is disabled and any pending tick dropped. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return pending != null;
    }

    /** Enabling starts the countdown from now; enabling an enabled timer changes nothing. */
    public void setEnabled(boolean enabled) {
        if (enabled == (pending != null))
            return;
        if (!enabled) {
            BA.handler.removeCallbacks(pending);
            pending = null;
            return;
        }
        if (ba == null)
            throw new IllegalStateException("Timer was not initialized.");
        pending = new Runnable() {
            public void run() {
                if (pending != this)
                    return;
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent(Timer.this, eventName + "_tick");
            }
        };
        BA.handler.postDelayed(pending, interval);
    }
}
