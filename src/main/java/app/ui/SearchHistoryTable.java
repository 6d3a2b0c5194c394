/*
 * Holds the column names and CREATE TABLE statement for search_history_table, which stores search
 * text and a time that defaults to 0.
 */
package app.ui;

public class SearchHistoryTable {
    public static String colText = "search_text";
    public static String colTime = "search_time";
    public static String createSql = "CREATE TABLE IF NOT EXISTS search_history_table ("
            + " _id INTEGER PRIMARY KEY, "
            + colText + " TEXT,"
            + colTime + " INTEGER DEFAULT 0);";
}
