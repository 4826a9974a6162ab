package de.greenrobot.dao.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base class for SQL database open/create/update helper classes; subclasses need to implement {@link #a(Database)} and
 * {@link #c(Database, int, int)}.
 *
 */
public abstract class DatabaseOpenHelper extends AbstractDatabaseOpenHelper {


    // Forwards the platform helper callbacks to the owning helper
    private class Adapter extends SQLiteOpenHelper {
        protected Adapter() {
            super((Context) null, (String) null, (int) 0, (SQLiteDatabase.OpenParams) null);
        }

        /**
         * Owning helper that every callback forwards to; it must be set before the platform helper
         * fires any callback.
         */
        DatabaseOpenHelper s;

        @Override
        public void onCreate(SQLiteDatabase db) {
            s.a(s.d(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            s.c(s.d(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            s.b(s.d(db));
        }
    }

    /**
     * Wraps the platform database in a new StandardDatabase on every call, so each callback gets
     * its own wrapper over the same database.
     */
    protected Database d(SQLiteDatabase db) {
        return new StandardDatabase(db);
    }

}
