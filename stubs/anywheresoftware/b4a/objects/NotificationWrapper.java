// Stand-in for the B4A runtime's Notification object, written for this project: builds an
// android.app.Notification on a channel of the given importance.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private Notification.Builder builder;
    private int defaults;
    private boolean insistent;

    /** Creates the builder and its channel ("channel_<importance>", NotificationManager importance). */
    public void Initialize2(int importance) {
        Context context = BA.applicationContext;
        String channelId = "channel_" + importance;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        nm.createNotificationChannel(new NotificationChannel(channelId, name, importance));
        builder = new Notification.Builder(context, channelId);
        defaults = 0;
        insistent = false;
    }

    /** The small icon, a drawable resource of the app by name (the app icon when there is none). */
    public void setIcon(String resName) {
        Context context = BA.applicationContext;
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        builder.setSmallIcon(id != 0 ? id : context.getApplicationInfo().icon);
    }

    public void setSound(boolean sound) {
        setDefault(Notification.DEFAULT_SOUND, sound);
    }

    public void setVibrate(boolean vibrate) {
        setDefault(Notification.DEFAULT_VIBRATE, vibrate);
    }

    public void setLight(boolean light) {
        setDefault(Notification.DEFAULT_LIGHTS, light);
    }

    private void setDefault(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void setInsistent(boolean insistent) {
        this.insistent = insistent;
    }

    /**
     * Sets the title and text; tapping opens the given activity class, or the app's launcher
     * activity for any other value.
     */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context context = BA.applicationContext;
        builder.setContentTitle(title).setContentText(body);
        Intent intent = activity instanceof Class ? new Intent(context, (Class<?>) activity)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @SuppressWarnings("deprecation")
    public Notification getObject() {
        builder.setDefaults(defaults);
        Notification n = builder.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }
}
