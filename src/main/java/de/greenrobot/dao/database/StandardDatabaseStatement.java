/*
 * Adapts a platform SQLiteStatement to DatabaseStatement by forwarding each call unchanged, so
 * code written against the interface runs on statements from StandardDatabase.compileStatement.
 */
package de.greenrobot.dao.database;

import android.database.sqlite.SQLiteStatement;

public class StandardDatabaseStatement implements DatabaseStatement {

    private final SQLiteStatement a;

    public StandardDatabaseStatement(SQLiteStatement statement) {
        this.a = statement;
    }

    @Override
    public void clearBindings() {
        a.clearBindings();
    }

    @Override
    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    @Override
    public void close() {
        a.close();
    }

    @Override
    public void execute() {
        a.execute();
    }

    @Override
    public long executeInsert() {
        // The platform statement returns the new row ID, or -1 if the insert failed.
        return a.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        // The platform statement expects the query to produce a single number in its first column.
        return a.simpleQueryForLong();
    }
}
