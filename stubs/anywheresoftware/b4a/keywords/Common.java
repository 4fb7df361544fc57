// Stand-in for the B4A runtime's Common keywords, written for this project from the app's calls:
// layout units, bitmaps, toasts, modal message boxes, starting activities and delayed sub calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 and changes only if code assigns it, so DipToCurrent(10) gives 10 here,
     * while in B4A Density is the device's own scale and DipToCurrent(10) gives 20 on a screen of
     * scale 2.
     */
    public static float Density = 1;
    public static final File File = null;
    public static final Bit Bit = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final Regex Regex = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    private static DisplayMetrics metrics(BA ba) {
        return ba.getContext().getResources().getDisplayMetrics();
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics(ba);
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (metrics(ba).widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics(ba).heightPixels * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, file);
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeSample(dir, file, width, height);
        return bw;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows a dialog and waits for it; returns the DialogResponse of the chosen button. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.getContext()).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        if (icon != null)
            builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.getContext().getResources(), icon));
        Msgbox.showModal(builder.create());
        return result[0];
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        android.widget.Toast.makeText(BA.applicationContext, message,
                longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.getContext(), "", text);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * The id and color arguments are ignored here: every message goes to the Android log at info
     * level under the tag "B4A", with no colour kept.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject((ba.processBA == null ? ba : ba.processBA).getLastException());
        return e;
    }

    /** Starts an activity given by its class, an Intent or its module name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = ba.getContext();
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(context, (Class<?>) activity);
        else
            intent = new Intent(context, Class.forName(ba.className.substring(0, ba.className.lastIndexOf('.') + 1)
                    + String.valueOf(activity).toLowerCase(BA.cul)));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubDelayed(ba, component, sub, new Object[] {argument});
    }

    /**
     * Calls the sub after the current one returns. A service that is not running is started
     * first and gets the call after its start event.
     */
    private static void callSubDelayed(final BA ba, Object component, final String sub, final Object[] args) {
        final Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
        BA.handler.post(new Runnable() {
            public void run() {
                BA target = ServiceHelper.processBAOf(cls);
                if (Service.class.isAssignableFrom(cls) && (target == null || target.service == null)) {
                    ServiceHelper.StarterHelper.callAfterStart(cls, sub, args);
                    Context context = BA.applicationContext;
                    context.startService(new Intent(context, cls));
                } else if (target != null) {
                    target.raiseEvent2(null, false, sub, false, args);
                }
            }
        });
    }

    /** Suspends the calling sub until the event is raised on the BA. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        // The sender argument is ignored, so any raise of this event on the BA resumes the sub; in
        // B4A, Wait For with a sender in brackets resumes only for that sender.
        ba.waitFor(event, rs);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Map createMap(Object[] keyValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keyValues.length; i += 2)
            m.Put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }
}
