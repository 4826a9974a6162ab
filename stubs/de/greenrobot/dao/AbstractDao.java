// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.DatabaseStatement;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * Base of the generated DAOs: builds the SQL for its table from the DaoConfig, with values bound as
 * parameters, and leaves binding and reading the entity's columns to the subclass.
 *
 * @param <T> entity type
 * @param <K> primary key type
 */
public abstract class AbstractDao<T, K> {
    protected final DaoConfig config;
    protected final Database db;

    public AbstractDao(DaoConfig config, AbstractDaoSession daoSession) {
        this.config = config;
        this.db = config.db;
    }

    public String getTablename() {
        return config.tablename;
    }

    public String[] getAllColumns() {
        return config.allColumns;
    }

    public Database getDatabase() {
        return db;
    }

    /** Inserts the entity and sets its key to the new row id. */
    public long insert(T entity) {
        return executeInsert(entity, "INSERT INTO ");
    }

    /** Inserts the entity, replacing a row with the same key. */
    public long insertOrReplace(T entity) {
        return executeInsert(entity, "INSERT OR REPLACE INTO ");
    }

    private long executeInsert(T entity, String insert) {
        StringBuilder sql = new StringBuilder(insert).append('"').append(config.tablename).append("\" (");
        appendColumns(sql, "");
        sql.append(") VALUES (");
        for (int i = 0; i < config.allColumns.length; i++) {
            sql.append(i > 0 ? ",?" : "?");
        }
        sql.append(')');
        long rowId;
        DatabaseStatement stmt = db.compileStatement(sql.toString());
        try {
            bindValues(stmt, entity);
            rowId = stmt.executeInsert();
        } finally {
            stmt.close();
        }
        if (config.pkProperty != null) {
            updateKeyAfterInsert(entity, rowId);
        }
        attachEntity(entity);
        return rowId;
    }

    /** Writes every column of the entity to the row with its key. */
    public void update(T entity) {
        if (!isEntityUpdateable()) {
            throw new DaoException("Entities of " + config.tablename + " can't be updated");
        }
        K key = getKeyVerified(entity);
        StringBuilder sql = new StringBuilder("UPDATE \"").append(config.tablename).append("\" SET ");
        appendColumns(sql, "=?");
        appendPkWhere(sql);
        DatabaseStatement stmt = db.compileStatement(sql.toString());
        try {
            bindValues(stmt, entity);
            bindKey(stmt, config.allColumns.length + 1, key);
            stmt.execute();
        } finally {
            stmt.close();
        }
        attachEntity(entity);
    }

    /** Deletes the row with the entity's key. */
    public void delete(T entity) {
        K key = getKeyVerified(entity);
        StringBuilder sql = new StringBuilder("DELETE FROM \"").append(config.tablename).append('"');
        appendPkWhere(sql);
        DatabaseStatement stmt = db.compileStatement(sql.toString());
        try {
            bindKey(stmt, 1, key);
            stmt.execute();
        } finally {
            stmt.close();
        }
    }

    /** Returns the entity with the given key, or null if there is none. */
    public T load(K key) {
        if (key == null) {
            return null;
        }
        StringBuilder sql = selectAll();
        appendPkWhere(sql);
        return loadUniqueAndCloseCursor(db.rawQuery(sql.toString(), new String[] {key.toString()}));
    }

    public List<T> loadAll() {
        return loadAllAndCloseCursor(db.rawQuery(selectAll().toString(), null));
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    private StringBuilder selectAll() {
        StringBuilder sql = new StringBuilder("SELECT ");
        appendColumns(sql, "");
        return sql.append(" FROM \"").append(config.tablename).append('"');
    }

    private void appendColumns(StringBuilder sql, String suffix) {
        for (int i = 0; i < config.allColumns.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            sql.append('"').append(config.allColumns[i]).append('"').append(suffix);
        }
    }

    private void appendPkWhere(StringBuilder sql) {
        if (config.pkProperty == null) {
            throw new DaoException(config.tablename + " has no primary key");
        }
        sql.append(" WHERE \"").append(config.pkProperty.columnName).append("\"=?");
    }

    private K getKeyVerified(T entity) {
        K key = getKey(entity);
        if (key == null) {
            throw new DaoException("Entity has no key");
        }
        return key;
    }

    private static void bindKey(DatabaseStatement stmt, int index, Object key) {
        if (key instanceof Long || key instanceof Integer) {
            stmt.bindLong(index, ((Number) key).longValue());
        } else {
            stmt.bindString(index, key.toString());
        }
    }

    protected List<T> loadAllAndCloseCursor(Cursor cursor) {
        try {
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(loadCurrent(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /** Returns null for no row, and throws for more than one. */
    protected T loadUniqueAndCloseCursor(Cursor cursor) {
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            if (cursor.getCount() > 1) {
                throw new DaoException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrent(cursor);
        } finally {
            cursor.close();
        }
    }

    private T loadCurrent(Cursor cursor) {
        T entity = readEntity(cursor, 0);
        attachEntity(entity);
        return entity;
    }

    /** Hook for entities that keep their session; called after each insert, update and load. */
    protected void attachEntity(T entity) {
    }

    /** Whether update may write the entity back. */
    protected abstract boolean isEntityUpdateable();

    /** Binds every column, in table order, starting at index 1. */
    protected abstract void bindValues(DatabaseStatement stmt, T entity);

    protected abstract K getKey(T entity);

    protected abstract T readEntity(Cursor cursor, int offset);

    protected abstract void readEntity(Cursor cursor, T entity, int offset);

    protected abstract K readKey(Cursor cursor, int offset);

    protected abstract K updateKeyAfterInsert(T entity, long rowId);
}
