/*
 * Reads, deletes and updates rows of system_message_table as SystemMessageBean objects, using the
 * column names in SystemMessageTable. One shared instance opens the database in its constructor;
 * if that fails, db stays null, getMessages returns null and the write methods return at once.
 * deleteMessage drops errors silently, while updateNews passes them to Logger.logError.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageDao {
    private static SystemMessageDao instance;
    private Context context;
    private DatabaseHelper helper;
    private SQLiteDatabase db;
    public static SystemMessageDao getInstance(Context context) {
        if (instance == null) {
            instance = new SystemMessageDao(context);
        }
        return instance;
    }
    /**
     * helper and db start null here, so each is assigned once; an exception while opening is
     * dropped and leaves db null.
     */
    public SystemMessageDao(Context context) {
        this.context = context.getApplicationContext();
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            if (db == null) {
                db = helper.getReadableDatabase();
            }
        } catch (Exception e) {

        }
    }

    public List<SystemMessageBean> getMessages() {
        if (db == null) {
            return null;
        }
        List<SystemMessageBean> lists = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Reads every column of every row, in no set order.
            cursor = db.query("system_message_table", new String[]{"*"},
                    null, null, null,
                    null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    SystemMessageBean messageBean = new SystemMessageBean();
                    // system_id is a TEXT column read with getInt, so SQLite converts stored text
                    // such as "7" to 7.
                    messageBean.id = cursor.getInt(cursor.getColumnIndex(SystemMessageTable.colId));
                    messageBean.message = cursor.getString(cursor.getColumnIndex(SystemMessageTable.colMessage));
                    messageBean.photo = cursor.getString(cursor.getColumnIndex(SystemMessageTable.colPhoto));
                    messageBean.time = cursor.getLong(cursor.getColumnIndex(SystemMessageTable.colTime));
                    messageBean.isNews = cursor.getInt(cursor.getColumnIndex(SystemMessageTable.colNews));
                    lists.add(messageBean);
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


    public void deleteMessage(SystemMessageBean messageBean) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            // The int id becomes text for the bind, 7 becoming "7", and every row whose system_id
            // holds that text is removed.
            db.delete("system_message_table", SystemMessageTable.colId + "=?", new String[]{String.valueOf(messageBean.id)});
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {

            }
        }
    }

    public void updateNews(SystemMessageBean messageBean) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            // Only system_news changes; other columns of the matched rows keep their values.
            values.put(SystemMessageTable.colNews, messageBean.isNews);
            db.update("system_message_table", values, SystemMessageTable.colId + "=?", new String[]{String.valueOf(messageBean.id)});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.logError(e);
        } finally {
            // Unlike in deleteMessage, this call is not wrapped, so an exception from it reaches
            // the caller; without setTransactionSuccessful the update rolls back.
            db.endTransaction();
        }
    }
}
