/*
 * Holds the column names and CREATE TABLE statement for system_message_table; system_id is TEXT,
 * and system_news and system_time default to 0 when an insert omits them.
 */
package app.ui;

public class SystemMessageTable {
    public static String colPhoto = "system_photo";
    public static String colMessage = "system_message";
    public static String colTime = "system_time";
    public static String colId = "system_id";
    public static String colNews = "system_news";
    public static String createSql = "CREATE TABLE IF NOT EXISTS system_message_table ("
            + " _id INTEGER PRIMARY KEY, "
            + colPhoto + " TEXT,"
            + colMessage + " TEXT,"
            + colId + " TEXT,"
            + colNews + " INTEGER DEFAULT 0,"
            + colTime + " INTEGER DEFAULT 0);";
}
