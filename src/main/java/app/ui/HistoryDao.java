/*
 * Reads, inserts and deletes watch-history rows in history_table, mapping each row to a
 * HistoryBean through the column names kept in HistoryTable. One shared instance opens the
 * database once in its constructor. If opening throws, db stays null and every method becomes a
 * no-op, with getHistory returning null instead of a list. Write errors never reach the caller.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao {
    private static HistoryDao instance;
    private Context context;
    private DatabaseHelper helper;
    private SQLiteDatabase db;
    /**
     * The first caller's context creates the shared instance; later calls return it unchanged,
     * whatever context they pass.
     */
    public static HistoryDao getInstance(Context context) {
        if (instance == null) {
            instance = new HistoryDao(context);
        }
        return instance;
    }
    public HistoryDao(Context context) {
        this.context = context.getApplicationContext();
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            if (db == null) {
                // SQLiteOpenHelper's readable database is normally the same writable connection,
                // which the insert and delete methods depend on.
                db = helper.getReadableDatabase();
            }
        } catch (Exception e) {

        }
    }

    public List<HistoryBean> getHistory() {
        if (db == null) {
            return null;
        }
        List<HistoryBean> lists = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Reads every column of every row with no filter or ORDER BY, so rows come back in
            // whatever order SQLite scans the table.
            cursor = db.query("history_table", new String[]{"*"},
                    null, null, null,
                    null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    HistoryBean historyBean = new HistoryBean();
                    // Each column is looked up by name on every row; historyId is read as text to
                    // match the TEXT history_id column.
                    historyBean.title = cursor.getString(cursor.getColumnIndex(HistoryTable.colTitle));
                    historyBean.url = cursor.getString(cursor.getColumnIndex(HistoryTable.colVideo));
                    historyBean.thumbnail = cursor.getString(cursor.getColumnIndex(HistoryTable.colImage));
                    historyBean.type = cursor.getInt(cursor.getColumnIndex(HistoryTable.colType));
                    historyBean.historyId = cursor.getString(cursor.getColumnIndex(HistoryTable.colId));
                    historyBean.time = cursor.getLong(cursor.getColumnIndex(HistoryTable.colTime));
                    historyBean.playerEnd = cursor.getInt(cursor.getColumnIndex(HistoryTable.colVideoEnd));
                    historyBean.videoTime = cursor.getInt(cursor.getColumnIndex(HistoryTable.colVideoTime));
                    historyBean.setItemType(0);
                    lists.add(historyBean);
                    cursor.moveToNext();
                }
            }
            return lists;
        } catch (Exception e) {

        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a read error the rows gathered so far are returned
        return lists;
    }
    public void deleteHistory(HistoryBean historyBean) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            // Removes every row whose history_id equals the bean's id; the column is not unique,
            // so rows from repeated inserts all go. String.valueOf turns a null id into the text
            // "null".
            db.delete("history_table", HistoryTable.colId + "=?", new String[]{String.valueOf(historyBean.historyId)});
            // Marking success makes endTransaction commit; if delete throws, this is skipped and
            // endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Stores one entry; does nothing when the database never opened. Failures are swallowed, as in
     * deleteHistory.
     */
    public void insertHistory(HistoryBean historyBean) {
        if (db == null) {
            return;
        }
        try {
            // Placeholders bind in array order, so the column list and the Object array must stay
            // aligned; _id is left out for SQLite to assign.
            db.execSQL("INSERT INTO history_table (" + HistoryTable.colTitle + ", " + HistoryTable.colImage + ", "
                            + HistoryTable.colVideo + ", " + HistoryTable.colType + ", " + HistoryTable.colVideoTime + ", "
                            + HistoryTable.colVideoEnd + ", " + HistoryTable.colId + ", " + HistoryTable.colTime
                            + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{historyBean.title, historyBean.thumbnail, historyBean.url, historyBean.type,
                            historyBean.videoTime, historyBean.playerEnd, historyBean.historyId, historyBean.time});
        } catch (Exception e) {

        }
    }
}
