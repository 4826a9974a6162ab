/*
 * Maps Ship objects to the SHIP table in the same way MemberDao maps Member, but with six columns
 * and no session attachment: there is no attachEntity override, and the session goes only to the
 * base class. bindValues binds column n as parameter n + 1, the readEntity methods read column n
 * at offset + n, and updateKeyAfterInsert copies the new rowid into the entity.
 */
package com.milatro.app.greendao;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.DatabaseStatement;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SHIP".
*/
public class ShipDao extends AbstractDao<Ship, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SHIP";

    /**
     * Properties of entity Ship.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ShipId = new Property(1, String.class, "shipId", false, "SHIP_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Route = new Property(3, String.class, "route", false, "ROUTE");
        public final static Property Capacity = new Property(4, Integer.class, "capacity", false, "CAPACITY");
        public final static Property Visible = new Property(5, boolean.class, "visible", false, "VISIBLE");
    }

    /**
     * The session is passed to the base class but not stored here, so loaded Ships get no session
     * link.
     */
    public ShipDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, a call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only VISIBLE is NOT NULL, matching the single primitive field of Ship.
        db.execSQL("CREATE TABLE " + constraint + "\"SHIP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SHIP_ID\" TEXT," + // 1: shipId
                "\"CODE\" TEXT," + // 2: code
                "\"ROUTE\" TEXT," + // 3: route
                "\"CAPACITY\" INTEGER," + // 4: capacity
                "\"VISIBLE\" INTEGER NOT NULL );"); // 5: visible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing on a missing table, as in the DaoMaster upgrade
        // path.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHIP\"";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets the base class update Ship rows as well as insert and load them.
        return true;
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Ship entity) {
        // Clearing first makes every skipped null field bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shipId = entity.getShipId();
        if (shipId != null) {
            stmt.bindString(2, shipId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(4, route);
        }
 
        Integer capacity = entity.getCapacity();
        if (capacity != null) {
            stmt.bindLong(5, capacity);
        }
        // visible is always bound: 1 for true and 0 for false.
        stmt.bindLong(6, entity.isVisible() ? 1L: 0L);
    }

    @Override
    public Long getKey(Ship entity) {
        // A null entity, or a Ship with a null id, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public Ship readEntity(Cursor cursor, int offset) {
        // With offset 0, a NULL in column 4 gives capacity null, and a 2 in column 5 gives visible
        // true, since any non-zero value counts.
        Ship entity = new Ship( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shipId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // route
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // capacity
            cursor.getShort(offset + 5) != 0 // visible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Ship entity, int offset) {
        // Same mapping as the constructor call above, applied to an existing object; the two must
        // change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShipId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoute(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCapacity(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setVisible(cursor.getShort(offset + 5) != 0);
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(Ship entity, long rowId) {
        // Writes the rowid of the new row back so later updates and deletes of this object find
        // it.
        entity.setId(rowId);
        return rowId;
    }
}
