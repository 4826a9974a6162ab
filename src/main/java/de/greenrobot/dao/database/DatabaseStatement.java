/*
 * Operations on a compiled statement (binding, executing, inserting, single-value queries),
 * implemented over both platform and SQLCipher statements.
 */
package de.greenrobot.dao.database;

public interface DatabaseStatement {
    void clearBindings();

    void execute();

    long executeInsert();

    void close();

    void bindString(int index, String value);

    void bindLong(int index, long value);

    long simpleQueryForLong();
}
