// Stand-in for the B4A runtime's Msgbox: shows a dialog modally by running a nested message loop
// on the main thread until the dialog is closed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;

    private static class ModalExit extends RuntimeException {
    }

    public static void showModal(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                BA.handler.post(new Runnable() {
                    public void run() {
                        throw new ModalExit();
                    }
                });
            }
        });
        current = dialog;
        dialog.show();
        try {
            Looper.loop();
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t != null && !(t instanceof ModalExit))
                t = t.getCause();
            if (t == null)
                throw e;
        } finally {
            current = null;
        }
    }

    /** Closes the modal dialog that is showing, if any. */
    public static void dismiss(boolean force) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
