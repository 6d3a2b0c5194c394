/*
 * Every method has an empty body, so all logging calls here do nothing.
 */
package app.ui;

public class Logger {
    public static void logWithTag(String tag, Object obj) {
    }

    public static void log(Object obj) {
    }

    public static void logErrorWithTag(String tag, Object obj) {
    }

    public static void logError(Object obj) {
    }
}
