/*
 * Converts between epoch milliseconds and display strings. It formats with a caller-given pattern
 * and renders millisecond durations as minutes and seconds. It also parses two server timestamp
 * shapes, and any parse failure falls back to the current time.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String hourMinutePattern = "HH:mm";

    public static String monthDayPattern = "MM-dd";

    public static String formatDate(long timeStamp, String pattern) {
        Date date = new Date(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static String formatDuration(int duration) {
        // For 125000 ms, 125 s gives m = 2 and s = 5, printed "02:05"; minutes are not capped, so
        // 100 minutes prints three digits.
        int m = duration / 1000 / 60;
        int s = duration / 1000 % 60;
        return padTwoDigits(m) + ":" + padTwoDigits(s);
    }

    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static long parseIsoDateTime(String iso) {
        // A trailing Z becomes " UTC" so that the zone field at the end of the pattern below can
        // read it.
        iso = iso.replace("Z", " UTC");
        long parseTime;
        try {
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z", Locale.ENGLISH);
            Logger.logWithTag("timeTag", "time:" + iso);
            parseTime = date.parse(iso).getTime();
        } catch (Exception e) {
            Logger.logWithTag("timeTag", "e:" + e);
            parseTime = System.currentTimeMillis();
        }
        return parseTime;
    }

    public static long parseCompactDateTime(String iso) {
        iso = iso.replace("Z", " UTC");
        long parseTime;
        try {
            // This pattern has no zone field, so the 14 digits are read in the device's default
            // time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
            Logger.logWithTag("timeTag", "time:" + iso);
            parseTime = simpleDateFormat.parse(iso).getTime();
        } catch (Exception e) {
            Logger.logWithTag("timeTag", "e:" + e);
            parseTime = System.currentTimeMillis();
        }
        return parseTime;
    }
}
