package com.galdarix.rendanheyi.util;

import java.util.Locale;

/**
 * Clock texts of the live push screen.
 */
public class TimeFormater {

    /** Elapsed time, from seconds: 125 gives "00:02:05". */
    public static String formatSs(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Remaining time, from milliseconds: 899000 gives "14:59"; an hour or more adds the hours,
     * 3725000 gives "01:02:05".
     */
    public static String formatMs(long millis) {
        long s = Math.max(0, millis) / 1000;
        if (s >= 3600) {
            return formatSs(s);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
