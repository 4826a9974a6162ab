// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.database.Database;

/**
 * What a DAO needs to build its SQL: the database, the table name (the DAO's TABLENAME) and the
 * columns, read from the DAO's nested Properties class and ordered by ordinal.
 */
public final class DaoConfig {
    public final Database db;
    public final String tablename;
    public final String[] allColumns;
    /** The primary key property, or null when the entity has none. */
    public final Property pkProperty;

    public DaoConfig(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        this.db = db;
        Property[] properties;
        try {
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            properties = reflectProperties(daoClass);
        } catch (ReflectiveOperationException e) {
            throw new DaoException("Could not read the table of " + daoClass.getName() + ": " + e);
        }
        allColumns = new String[properties.length];
        Property pk = null;
        for (Property property : properties) {
            allColumns[property.ordinal] = property.columnName;
            if (property.primaryKey) {
                pk = property;
            }
        }
        pkProperty = pk;
    }

    private static Property[] reflectProperties(Class<?> daoClass) throws ReflectiveOperationException {
        Class<?> propertiesClass = Class.forName(daoClass.getName() + "$Properties");
        int count = 0;
        for (Field field : propertiesClass.getDeclaredFields()) {
            if (isProperty(field)) {
                count++;
            }
        }
        Property[] properties = new Property[count];
        for (Field field : propertiesClass.getDeclaredFields()) {
            if (isProperty(field)) {
                Property property = (Property) field.get(null);
                properties[property.ordinal] = property;
            }
        }
        return properties;
    }

    private static boolean isProperty(Field field) {
        return Modifier.isStatic(field.getModifiers()) && field.getType() == Property.class;
    }
}
