// Stand-in for the B4A runtime's LayoutValues, written for this project: the screen size in pixels
// and its scale, filled in by Common.GetDeviceLayoutValues.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The screen diagonal in inches, from the pixel size and the display's dots per inch. */
    public double getApproximateScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double xdpi = dm.xdpi > 0 ? dm.xdpi : Scale * 160;
        double ydpi = dm.ydpi > 0 ? dm.ydpi : Scale * 160;
        double w = Width / xdpi;
        double h = Height / ydpi;
        return Math.sqrt(w * w + h * h);
    }
}
