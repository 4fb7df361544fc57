// Stand-in for the B4A RuntimePermissions library, written for this project: checks a permission
// and asks the current activity for it when it is not granted yet.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Already granted: activity_permissionresult(permission, True) is posted, so it arrives after the
     * caller's Wait For. Otherwise the activity asks the user and its onRequestPermissionsResult
     * raises the event.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Context context = ba.getContext();
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                    new Object[] {permission, true});
        } else {
            ((Activity) context).requestPermissions(new String[] {permission}, 1);
        }
    }
}
