// Stand-in for the SweetAlertDialog B4A library's SweetAlertDialogWrapper, written for this project:
// a plain android.app.AlertDialog built on show(). Confirm raises OnConfirm, Cancel raises OnCancel,
// and a dismissal without a button press (back key, touch outside) raises OnDismiss.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_SUCCESS = 2;
    public static final int TYPE_WARNING = 3;

    private BA ba;
    private String eventName;
    private int alertType;
    private String title;
    private String content;
    private boolean showContent;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;
    private AlertDialog dialog;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        alertType = TYPE_NORMAL;
        title = null;
        content = null;
        showContent = true;
        confirmText = "OK";
        cancelText = "Cancel";
        showCancel = false;
    }

    public int getTypeWarning() {
        return TYPE_WARNING;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public SweetAlertDialogWrapper showContentText(boolean show) {
        showContent = show;
        return this;
    }

    public SweetAlertDialogWrapper withTitleText(String text) {
        title = text;
        return this;
    }

    public SweetAlertDialogWrapper withContentText(String text) {
        content = text;
        return this;
    }

    public SweetAlertDialogWrapper withConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public SweetAlertDialogWrapper showCancelButton(boolean show) {
        showCancel = show;
        return this;
    }

    /** Giving the cancel button a text shows it: the forced-update dialog sets only the text. */
    public SweetAlertDialogWrapper withCancelText(String text) {
        cancelText = text;
        showCancel = true;
        return this;
    }

    public SweetAlertDialogWrapper show() {
        final BA ba = this.ba;
        final String eventName = this.eventName;
        final boolean[] buttonPressed = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.getContext());
        builder.setTitle(title);
        if (showContent)
            builder.setMessage(content);
        // Only warning and error get an icon, the standard alert one, and success and normal get
        // none, unlike the real SweetAlertDialog, which draws its own animated icon for success,
        // error and warning.
        if (alertType == TYPE_WARNING || alertType == TYPE_ERROR)
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                buttonPressed[0] = true;
                ba.raiseEvent(d, eventName + "_onconfirm");
            }
        });
        if (showCancel) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    buttonPressed[0] = true;
                    ba.raiseEvent(d, eventName + "_oncancel");
                }
            });
        }
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                if (!buttonPressed[0])
                    ba.raiseEvent(d, eventName + "_ondismiss");
            }
        });
        dialog = builder.create();
        dialog.show();
        return this;
    }

    public void dismissWithAnimation() {
        // Closes at once with no animation, unlike the real SweetAlertDialog.
        if (dialog != null)
            dialog.dismiss();
    }
}
