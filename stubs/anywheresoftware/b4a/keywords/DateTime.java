// Stand-in for the B4A runtime's DateTime keyword, written for this project: the current time in ticks (ms).
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
