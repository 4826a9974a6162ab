// Stand-in for the encrypted SQLite library (its AAR holds only native libraries, which can't load here): hands on to the framework's SQLite; a password is accepted and not used for encryption.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

/**
 * An open database: every call goes to the framework database it wraps.
 */
public class SQLiteDatabase {

    /** Cursor factory type of the helper's constructor; only null is handed on. */
    public interface CursorFactory {
    }

    /** The framework's SQLite needs no native libraries of its own, so there is nothing to load. */
    public static void loadLibs(Context context) {
    }

    final android.database.sqlite.SQLiteDatabase delegate;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public void close() {
        delegate.close();
    }
}
