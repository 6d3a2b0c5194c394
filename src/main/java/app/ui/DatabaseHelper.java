/*
 * Opens one process-wide SQLite database file; when the file is first created, onCreate runs the
 * createSql statement of each of the four table classes, so each table's schema lives in its own
 * class.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }
    private DatabaseHelper(Context context) {
        // SQLiteOpenHelper compares version 1 with the version stored in the file to choose
        // between onCreate and onUpgrade.
        super(context, "ba_la.db", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SearchHistoryTable.createSql);
        sqLiteDatabase.execSQL(SystemMessageTable.createSql);
        sqLiteDatabase.execSQL(HistoryTable.createSql);
        sqLiteDatabase.execSQL(UserTable.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
