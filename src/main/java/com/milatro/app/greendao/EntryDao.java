/*
 * Maps Entry objects to rows of the SQLite table ENTRY through greenDAO's AbstractDao, keyed by a
 * Long id in column _id. The Properties class gives each of the 26 columns its index, Java type
 * and column name. createTable builds the schema in that same index order, and bindValues and both
 * readEntity methods rely on it: statement parameter n holds column n-1, and cursor column
 * offset+i holds column i. After an insert the new row id is written back through
 * updateKeyAfterInsert, and entities the base class attaches get the session through attachEntity.
 */
package com.milatro.app.greendao;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.DatabaseStatement;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ENTRY".
*/
public class EntryDao extends AbstractDao<Entry, Long> {

    /**
     * Table name without quotes; createTable and dropTable spell it out again in double quotes, so
     * a rename has to change all three places.
     */
    public static final String TABLENAME = "ENTRY";

    /**
     * Properties of entity Entry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the ordinals 0 to 25 here must match the column
         * order in createTable and the cursor indices in readEntity, and plus one they must match
         * the parameter indices in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MeetingPoint = new Property(1, String.class, "meetingPoint", false, "MEETING_POINT");
        public final static Property MeetingTime = new Property(2, String.class, "meetingTime", false, "MEETING_TIME");
        public final static Property TimeOfDay = new Property(3, String.class, "timeOfDay", false, "TIME_OF_DAY");
        /**
         * Boolean properties are stored in INTEGER NOT NULL columns holding 1 or 0, which is how
         * bindValues writes them.
         */
        public final static Property Cancelable = new Property(4, boolean.class, "cancelable", false, "CANCELABLE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property SubType = new Property(6, String.class, "subType", false, "SUB_TYPE");
        public final static Property DisplayType = new Property(7, String.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property DisplayName = new Property(8, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property DisplayDate = new Property(9, String.class, "displayDate", false, "DISPLAY_DATE");
        public final static Property StartDate = new Property(10, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(11, String.class, "endDate", false, "END_DATE");
        public final static Property StartTime = new Property(12, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(13, String.class, "endTime", false, "END_TIME");
        /**
         * Boxed Integer and Long properties map to nullable INTEGER columns, so a Java null is
         * stored as SQL NULL and read back as null.
         */
        public final static Property ItemCount = new Property(14, Integer.class, "itemCount", false, "ITEM_COUNT");
        public final static Property SeatCount = new Property(15, Integer.class, "seatCount", false, "SEAT_COUNT");
        public final static Property BookerId = new Property(16, Long.class, "bookerId", false, "BOOKER_ID");
        public final static Property Prelimenary = new Property(17, boolean.class, "prelimenary", false, "PRELIMENARY");
        public final static Property TypeId = new Property(18, String.class, "typeId", false, "TYPE_ID");
        public final static Property Highlight = new Property(19, boolean.class, "highlight", false, "HIGHLIGHT");
        public final static Property Inclusive = new Property(20, boolean.class, "inclusive", false, "INCLUSIVE");
        public final static Property MasterExcursionId = new Property(21, Integer.class, "masterExcursionId", false, "MASTER_EXCURSION_ID");
        public final static Property ExcludesFirstDay = new Property(22, boolean.class, "excludesFirstDay", false, "EXCLUDES_FIRST_DAY");
        public final static Property ExcludesLastDay = new Property(23, boolean.class, "excludesLastDay", false, "EXCLUDES_LAST_DAY");
        public final static Property IsWaitListed = new Property(24, boolean.class, "isWaitListed", false, "IS_WAIT_LISTED");
        /**
         * Primitive long, unlike the boxed ids above, so LOCATION_ID is NOT NULL and readEntity
         * reads it without an isNull check.
         */
        public final static Property LocationId = new Property(25, long.class, "locationId", false, "LOCATION_ID");
    }

    /**
     * Kept for attachEntity, which passes it to each Entry this DAO attaches.
     */
    private DaoSession daoSession;

    public EntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ENTRY" (...),
        // which does nothing when the table already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before, so ids of
        // deleted rows are not reused; inserting with a NULL _id lets SQLite pick the value.
        db.execSQL("CREATE TABLE " + constraint + "\"ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEETING_POINT\" TEXT," + // 1: meetingPoint
                "\"MEETING_TIME\" TEXT," + // 2: meetingTime
                "\"TIME_OF_DAY\" TEXT," + // 3: timeOfDay
                "\"CANCELABLE\" INTEGER NOT NULL ," + // 4: cancelable
                "\"TYPE\" TEXT NOT NULL ," + // 5: type
                "\"SUB_TYPE\" TEXT," + // 6: subType
                "\"DISPLAY_TYPE\" TEXT NOT NULL ," + // 7: displayType
                "\"DISPLAY_NAME\" TEXT NOT NULL ," + // 8: displayName
                "\"DISPLAY_DATE\" TEXT NOT NULL ," + // 9: displayDate
                "\"START_DATE\" TEXT NOT NULL ," + // 10: startDate
                "\"END_DATE\" TEXT NOT NULL ," + // 11: endDate
                "\"START_TIME\" TEXT," + // 12: startTime
                "\"END_TIME\" TEXT," + // 13: endTime
                "\"ITEM_COUNT\" INTEGER," + // 14: itemCount
                "\"SEAT_COUNT\" INTEGER," + // 15: seatCount
                "\"BOOKER_ID\" INTEGER," + // 16: bookerId
                "\"PRELIMENARY\" INTEGER NOT NULL ," + // 17: prelimenary
                "\"TYPE_ID\" TEXT NOT NULL ," + // 18: typeId
                "\"HIGHLIGHT\" INTEGER NOT NULL ," + // 19: highlight
                "\"INCLUSIVE\" INTEGER NOT NULL ," + // 20: inclusive
                "\"MASTER_EXCURSION_ID\" INTEGER," + // 21: masterExcursionId
                "\"EXCLUDES_FIRST_DAY\" INTEGER NOT NULL ," + // 22: excludesFirstDay
                "\"EXCLUDES_LAST_DAY\" INTEGER NOT NULL ," + // 23: excludesLastDay
                "\"IS_WAIT_LISTED\" INTEGER NOT NULL ," + // 24: isWaitListed
                "\"LOCATION_ID\" INTEGER NOT NULL );"); // 25: locationId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Declares Entry as updateable to the base DAO; updateKeyAfterInsert and the in-place
        // readEntity overload both change an existing instance.
        return true;
    }
    
    @Override
    protected void attachEntity(Entry entity) {
        // The base attach runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Entry entity) {
        // The statement is reused, and a nullable field that is null is simply not bound, so
        // without this clear it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound (NULL), so SQLite assigns the row id on insert, and
        // updateKeyAfterInsert then stores it back in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        // Booleans are bound as 1L or 0L; readEntity turns any non-zero value back into true.
        stmt.bindLong(5, entity.getActive() ? 1L: 0L);
        // Unguarded binds like this one fill NOT NULL columns (parameter 6 is column 5, TYPE), so
        // the getter must not return null here.
        stmt.bindString(6, entity.getLocation());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        // Parameters 8 to 12 feed the NOT NULL text columns 7 to 11 and are bound without a null
        // check.
        stmt.bindString(8, entity.getStartTime());
        stmt.bindString(9, entity.getEndTime());
        stmt.bindString(10, entity.getNotes());
        stmt.bindString(11, entity.getStatus());
        stmt.bindString(12, entity.getCategory());
 
        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(13, reference);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(14, comment);
        }
 
        // Integer values widen to long for bindLong; a null leaves the parameter NULL thanks to
        // the clear above.
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(15, sortOrder);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(16, count);
        }
 
        Long shipId = entity.getShipId();
        if (shipId != null) {
            stmt.bindLong(17, shipId);
        }
        stmt.bindLong(18, entity.getFlag() ? 1L: 0L);
        stmt.bindString(19, entity.getLabel());
        stmt.bindLong(20, entity.getPublished() ? 1L: 0L);
        stmt.bindLong(21, entity.getCancelled() ? 1L: 0L);
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(22, level);
        }
        stmt.bindLong(23, entity.getVisible() ? 1L: 0L);
        stmt.bindLong(24, entity.getLocked() ? 1L: 0L);
        stmt.bindLong(25, entity.getArchived() ? 1L: 0L);
        // Parameter 26 goes to LOCATION_ID and is bound without a null check, matching the
        // primitive long property.
        stmt.bindLong(26, entity.getPriority());
    }

    @Override
    public Long getKey(Entry entity) {
        // A null entity yields a null key rather than an exception; an entity not yet inserted,
        // with a null id, also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public Entry readEntity(Cursor cursor, int offset) {
        // Builds a new Entry from the 26 columns starting at offset: with offset 0 the id is
        // column 0 and locationId column 25, with offset 3 they are columns 3 and 28. Nullable
        // columns go through isNull so SQL NULL becomes Java null, NOT NULL columns are read
        // directly, and boolean columns become true for any non-zero value.
        Entry entity = new Entry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meetingPoint
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // meetingTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // timeOfDay
            cursor.getShort(offset + 4) != 0, // cancelable
            cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subType
            cursor.getString(offset + 7), // displayType
            cursor.getString(offset + 8), // displayName
            cursor.getString(offset + 9), // displayDate
            cursor.getString(offset + 10), // startDate
            cursor.getString(offset + 11), // endDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // startTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // endTime
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // itemCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // seatCount
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // bookerId
            cursor.getShort(offset + 17) != 0, // prelimenary
            cursor.getString(offset + 18), // typeId
            cursor.getShort(offset + 19) != 0, // highlight
            cursor.getShort(offset + 20) != 0, // inclusive
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // masterExcursionId
            cursor.getShort(offset + 22) != 0, // excludesFirstDay
            cursor.getShort(offset + 23) != 0, // excludesLastDay
            cursor.getShort(offset + 24) != 0, // isWaitListed
            cursor.getLong(offset + 25) // locationId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Entry entity, int offset) {
        // Fills an existing instance instead of creating one, reading the same 26 columns in the
        // same order and with the same null handling as the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getShort(...) != 0 turns the 1 or 0 stored by bindValues back into a boolean.
        entity.setActive(cursor.getShort(offset + 4) != 0);
        entity.setLocation(cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.getString(offset + 7));
        entity.setEndTime(cursor.getString(offset + 8));
        entity.setNotes(cursor.getString(offset + 9));
        entity.setStatus(cursor.getString(offset + 10));
        entity.setCategory(cursor.getString(offset + 11));
        entity.setReference(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComment(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSortOrder(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setShipId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setFlag(cursor.getShort(offset + 17) != 0);
        entity.setLabel(cursor.getString(offset + 18));
        entity.setPublished(cursor.getShort(offset + 19) != 0);
        entity.setCancelled(cursor.getShort(offset + 20) != 0);
        entity.setLevel(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setVisible(cursor.getShort(offset + 22) != 0);
        entity.setLocked(cursor.getShort(offset + 23) != 0);
        entity.setArchived(cursor.getShort(offset + 24) != 0);
        // Read without isNull because LOCATION_ID is NOT NULL.
        entity.setPriority(cursor.getLong(offset + 25));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just column offset+0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(Entry entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; writing it into the entity makes later
        // key-based updates and deletes reach that row, and the returned value becomes its key.
        entity.setId(rowId);
        return rowId;
    }
}
