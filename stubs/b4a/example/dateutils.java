// Stand-in for the B4A DateUtils module, written for this project in the app's generated-module
// style: the calendar period between two times.
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class dateutils {
    /** A period split into whole calendar units. */
    public static class _period {
        public boolean IsInitialized;
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public void Initialize() {
            IsInitialized = true;
            Years = 0;
            Months = 0;
            Days = 0;
            Hours = 0;
            Minutes = 0;
            Seconds = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * The period from start to end (ticks), taking as many whole years as fit, then months, days,
     * hours, minutes and seconds, in the default time zone. When end is before start all parts
     * are negative.
     */
    public static _period _periodbetween(BA ba, long start, long end) throws Exception {
        _period p = new _period();
        p.Initialize();
        boolean negative = end < start;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(negative ? end : start);
        long last = negative ? start : end;
        p.Years = take(c, Calendar.YEAR, last);
        p.Months = take(c, Calendar.MONTH, last);
        p.Days = take(c, Calendar.DAY_OF_MONTH, last);
        p.Hours = take(c, Calendar.HOUR_OF_DAY, last);
        p.Minutes = take(c, Calendar.MINUTE, last);
        p.Seconds = take(c, Calendar.SECOND, last);
        if (negative) {
            p.Years = -p.Years;
            p.Months = -p.Months;
            p.Days = -p.Days;
            p.Hours = -p.Hours;
            p.Minutes = -p.Minutes;
            p.Seconds = -p.Seconds;
        }
        return p;
    }

    /** The most whole units of the field that can be added to c without passing end; adds them to c. */
    private static int take(Calendar c, int field, long end) {
        int n = 0;
        while (true) {
            Calendar next = (Calendar) c.clone();
            next.add(field, n + 1);
            if (next.getTimeInMillis() > end)
                break;
            n++;
        }
        c.add(field, n);
        return n;
    }
}
