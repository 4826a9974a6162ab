/*
 * Adapts a SQLCipher database to the Database interface by forwarding each call unchanged to the
 * wrapped instance. compileStatement also wraps its result, so callers get a DatabaseStatement
 * rather than a SQLCipher statement.
 */
package de.greenrobot.dao.database;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public class EncryptedDatabase implements Database {

    /**
     * Set once by the constructor; every method delegates to it.
     */
    private final SQLiteDatabase a;

    public EncryptedDatabase(SQLiteDatabase delegate) {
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
        return new EncryptedDatabaseStatement(a.compileStatement(sql));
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
