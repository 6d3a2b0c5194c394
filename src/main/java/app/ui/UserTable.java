/*
 * Holds the column names and CREATE TABLE statement for user_table: a name and a password as text
 * beside an auto-assigned _id.
 */
package app.ui;

public class UserTable {
    public static String colPassword = "user_password";
    public static String colName = "user_name";
    public static String createSql = "CREATE TABLE IF NOT EXISTS user_table ("
            + " _id INTEGER PRIMARY KEY, "
            + colName + " TEXT,"
            + colPassword + " TEXT);";
}
