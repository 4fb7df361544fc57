// Stand-in for the B4A runtime's ServiceHelper, written for this project: starts services and
// hands them the sub calls that were waiting for them.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceHelper {
    public Notification AutomaticForegroundNotification;
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** The service never entered the foreground here, so there is nothing to stop. */
    public void StopAutomaticForeground() {
    }

    /** The module's process BA, its static processBA field, or null before its first start. */
    public static BA processBAOf(Class<?> module) {
        try {
            return (BA) module.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static class StarterHelper {
        private static final HashMap<String, ArrayList<Object[]>> waitingCalls = new HashMap<String, ArrayList<Object[]>>();

        public static boolean startFromActivity(Activity activity, BA processBA, Runnable layout, boolean always) {
            return true;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
            context.startService(intent);
        }

        public static boolean startFromServiceCreate(BA processBA, boolean always) {
            return true;
        }

        public static void callAfterStart(Class<?> service, String sub, Object[] args) {
            ArrayList<Object[]> calls = waitingCalls.get(service.getName());
            if (calls == null)
                waitingCalls.put(service.getName(), calls = new ArrayList<Object[]>());
            calls.add(new Object[] {sub, args});
        }

        /** Raises the start, then the sub calls that waited for this service. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            ArrayList<Object[]> calls = waitingCalls.remove(processBA.className);
            if (calls != null) {
                for (Object[] call : calls)
                    processBA.raiseEvent2(null, true, (String) call[0], false, (Object[]) call[1]);
            }
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            AbsObjectWrapper.ConvertToWrapper(iw, intent);
            return iw;
        }
    }
}
