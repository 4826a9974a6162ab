/*
 * Interface for transactions, compiled statements, raw queries and SQL execution, so the same
 * calling code runs against either wrapped SQLite database.
 */
package de.greenrobot.dao.database;

import android.database.Cursor;

public interface Database {
    void beginTransaction();

    void close();

    DatabaseStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    Cursor rawQuery(String sql, String[] selectionArgs);

    void setTransactionSuccessful();

    boolean isDbLockedByCurrentThread();
}
