/*
 * Opens a SQLCipher database with a password and routes the library's create, upgrade and open
 * callbacks to a, c and b, each given the database wrapped by e. The five-argument constructor can
 * load the native libraries and then builds the inner adapter. d asks that adapter for a writable
 * database, which can fire those callbacks before d returns the wrapped result. Overriding e
 * changes the wrapper seen both by d's callers and by every callback.
 */
package de.greenrobot.dao.database;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Base class for SQL database open/create/update helper classes; subclasses need to implement {@link #a(Database)} and
 * {@link #c(Database, int, int)}.
 *
 */
public abstract class EncryptedDatabaseOpenHelper extends AbstractDatabaseOpenHelper {

    private SQLiteOpenHelper a;

    public EncryptedDatabaseOpenHelper(Context context, String name, int version) {
        // Uses no cursor factory and loads the native libraries first.
        this(context, name, null, version, true);
    }

    public Database d(String password) {
        net.sqlcipher.database.SQLiteDatabase db = a.getWritableDatabase(password);
        return e(db);
    }

    protected Database e(net.sqlcipher.database.SQLiteDatabase db) {
        return new EncryptedDatabase(db);
    }

    public EncryptedDatabaseOpenHelper(Context context, String name, Object factory, int version, boolean loadLibs) {
        // When false, the caller must load the native libraries before d opens the database.
        if (loadLibs) {
            net.sqlcipher.database.SQLiteDatabase.loadLibs(context);
        }
        // factory arrives as Object and is cast here, so a non-null value of any other type fails
        // with ClassCastException.
        a = new Adapter(context, name, (SQLiteDatabase.CursorFactory) factory, version);
    }

    private class Adapter extends SQLiteOpenHelper {
        public Adapter(Context context, String name, net.sqlcipher.database.SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version );
        }

        @Override
        public void onCreate(net.sqlcipher.database.SQLiteDatabase db) {
            // Runs when the database file is first created, before onOpen.
            EncryptedDatabaseOpenHelper.this.a(EncryptedDatabaseOpenHelper.this.e(db));
        }

        @Override
        public void onUpgrade(net.sqlcipher.database.SQLiteDatabase db, int oldVersion, int newVersion) {
            // Gets the stored and requested version numbers as the library reports them.
            EncryptedDatabaseOpenHelper.this.c(EncryptedDatabaseOpenHelper.this.e(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(net.sqlcipher.database.SQLiteDatabase db) {
            EncryptedDatabaseOpenHelper.this.b(EncryptedDatabaseOpenHelper.this.e(db));
        }
    }
}
