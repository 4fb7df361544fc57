// Plain stand-in for the B4A Firebase library's FirebaseAnalyticsWrapper, written for this project:
// no network. Each event is logged and kept in sentEvents as "Name {key=value, ...}".
package anywheresoftware.b4a.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    /** Every event sent in this process, in order, e.g. "OpenPage {PageName=About}". */
    public static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<String>());
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }

    public void SendEvent(String name, Map parameters) {
        StringBuilder sb = new StringBuilder(name).append(" {");
        if (parameters != null) {
            for (int i = 0; i < parameters.getSize(); i++) {
                if (i > 0)
                    sb.append(", ");
                sb.append(parameters.GetKeyAt(i)).append('=').append(parameters.GetValueAt(i));
            }
        }
        String event = sb.append('}').toString();
        sentEvents.add(event);
        BA.LogInfo("Analytics event: " + event);
    }
}
