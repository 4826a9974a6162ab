/*
 * Base for helpers that give subclasses two database callbacks; b does nothing by default.
 */
package de.greenrobot.dao.database;

public abstract class AbstractDatabaseOpenHelper {
    public abstract void a(Database db);

    public abstract void c(Database db, int oldVersion, int newVersion);

    public void b(Database db) {

    }
}
