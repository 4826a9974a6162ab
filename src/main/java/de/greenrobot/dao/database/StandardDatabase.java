/*
 * Adapts an Android platform SQLiteDatabase to the Database interface by forwarding each call
 * unchanged; compileStatement also wraps the compiled statement in a StandardDatabaseStatement.
 * DatabaseOpenHelper's adapter builds one of these around the database in each of its callbacks
 * through d.
 */
package de.greenrobot.dao.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Wraps {@link SQLiteDatabase} to only expose available methods. */
public class StandardDatabase implements Database {

    /**
     * Set once by the constructor; every method delegates to it.
     */
    private final SQLiteDatabase a;

    public StandardDatabase(SQLiteDatabase delegate) {
        this.a = delegate;
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return a.rawQuery(sql, selectionArgs);
    }

    @Override
    public void beginTransaction() {
        a.beginTransaction();
    }

    @Override
    public void close() {
        a.close();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        // Each call compiles a new statement and returns a new wrapper around it.
        return new StandardDatabaseStatement(a.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        a.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        a.execSQL(sql);
    }

    @Override
    public void setTransactionSuccessful() {
        a.setTransactionSuccessful();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return a.isDbLockedByCurrentThread();
    }
}
