/*
 * Holds the column names and CREATE TABLE statement for history_table, which DatabaseHelper runs
 * and HistoryDao reads and writes through.
 */
package app.ui;

public class HistoryTable {
    public static String colTitle = "history_title";
    public static String colImage = "history_image";
    public static String colVideo = "history_video";
    public static String colType = "history_type";
    public static String colVideoTime = "history_video_time";
    public static String colVideoEnd = "history_video_end";
    public static String colId = "history_id";
    public static String colTime = "history_time";
    /**
     * Built once when the class initialises, so it keeps these names even if a column field is
     * later reassigned; SQLite fills the _id primary key.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS history_table ("
            + " _id INTEGER PRIMARY KEY, "
            + colTitle + " TEXT,"
            + colImage + " TEXT,"
            + colVideo + " TEXT,"
            + colType + " INTEGER DEFAULT 0,"
            + colVideoTime + " INTEGER DEFAULT 0,"
            + colVideoEnd + " INTEGER DEFAULT 0,"
            + colId + " TEXT,"
            + colTime + " INTEGER DEFAULT 0);";

}
