/*
 * Adapts a SQLCipher compiled statement to DatabaseStatement by forwarding each call unchanged,
 * which lets EncryptedDatabase.compileStatement return it. Bind indexes follow SQLite's rule and
 * start at 1.
 */
package de.greenrobot.dao.database;

import net.sqlcipher.database.SQLiteStatement;

public class EncryptedDatabaseStatement implements DatabaseStatement {

    /**
     * Set once by the constructor; every method uses it.
     */
    private final SQLiteStatement a;

    public EncryptedDatabaseStatement(SQLiteStatement statement) {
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
        return a.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return a.simpleQueryForLong();
    }
}
