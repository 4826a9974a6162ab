// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.InternalQueryDaoAccess;
import de.greenrobot.dao.Property;

/**
 * Builds a SELECT of all columns of the DAO's table; where conditions are joined with AND and their
 * values are bound as parameters.
 */
public class QueryBuilder<T> {
    private final AbstractDao<T, ?> dao;
    private final InternalQueryDaoAccess<T> daoAccess;
    private final List<WhereCondition> whereConditions = new ArrayList<>();
    private final StringBuilder orderBuilder = new StringBuilder();

    public QueryBuilder(AbstractDao<T, ?> dao) {
        this.dao = dao;
        this.daoAccess = new InternalQueryDaoAccess<>(dao);
    }

    public QueryBuilder<T> where(WhereCondition cond, WhereCondition... condMore) {
        whereConditions.add(cond);
        for (WhereCondition more : condMore) {
            whereConditions.add(more);
        }
        return this;
    }

    public QueryBuilder<T> orderAsc(Property... properties) {
        return order(" ASC", properties);
    }

    public QueryBuilder<T> orderDesc(Property... properties) {
        return order(" DESC", properties);
    }

    private QueryBuilder<T> order(String direction, Property... properties) {
        for (Property property : properties) {
            if (orderBuilder.length() > 0) {
                orderBuilder.append(',');
            }
            orderBuilder.append('"').append(property.columnName).append('"').append(direction);
        }
        return this;
    }

    public List<T> list() {
        return daoAccess.loadAllAndCloseCursor(query());
    }

    /** The single matching entity, or null if none matches; more than one throws a DaoException. */
    public T unique() {
        return daoAccess.loadUniqueAndCloseCursor(query());
    }

    private Cursor query() {
        StringBuilder sql = new StringBuilder("SELECT ");
        String[] columns = dao.getAllColumns();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            sql.append('"').append(columns[i]).append('"');
        }
        sql.append(" FROM \"").append(dao.getTablename()).append('"');
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < whereConditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            whereConditions.get(i).appendTo(sql);
            whereConditions.get(i).appendValuesTo(values);
        }
        if (orderBuilder.length() > 0) {
            sql.append(" ORDER BY ").append(orderBuilder);
        }
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(values.get(i));
        }
        return dao.getDatabase().rawQuery(sql.toString(), args);
    }
}
