// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao;

import de.greenrobot.dao.query.WhereCondition;

/**
 * One column of an entity, as listed in a DAO's Properties class: the ordinal is its position in
 * the table and in every SELECT and INSERT this package builds.
 */
public class Property {
    public final int ordinal;
    public final Class<?> type;
    public final String name;
    public final boolean primaryKey;
    public final String columnName;

    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.name = name;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }

    /** Column equals value; the value is bound as a parameter. */
    public WhereCondition eq(Object value) {
        return new WhereCondition.PropertyCondition(this, "=?", value);
    }
}
