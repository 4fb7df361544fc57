// Stand-in for the MLwifi library, written for this project: only the online check, from the
// ConnectivityManager's active network.
package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class MLwifi {
    /** True when the active network is connected. */
    @SuppressWarnings("deprecation")
    public boolean isOnLine(BA ba) {
        ConnectivityManager cm = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
