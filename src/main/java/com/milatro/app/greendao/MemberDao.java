/*
 * Maps Member objects to the MEMBER table for the greenDAO base class: Properties names the 26
 * columns with their indexes, createTable and dropTable manage the schema, bindValues turns an
 * entity into statement parameters, and the two readEntity methods turn a cursor row back into an
 * entity. Column n in Properties is read at cursor offset + n and bound as statement parameter n +
 * 1, so the Properties list, createTable, bindValues and both readEntity methods must keep the
 * same order. After an insert the new rowid is written back into the entity, and attachEntity
 * gives each entity the session this DAO was built with.
 */
package com.milatro.app.greendao;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.DatabaseStatement;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER".
*/
public class MemberDao extends AbstractDao<Member, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MEMBER";

    /**
     * Properties of entity Member.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * Requestor is the member who made the booking, the entity's isBooker flag.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key by its true argument; it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long, so its column is NOT NULL and it is bound and read without a null check.
         */
        public final static Property MemberNumber = new Property(1, long.class, "memberNumber", false, "MEMBER_NUMBER");
        public final static Property FirstName = new Property(2, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(3, String.class, "lastName", false, "LAST_NAME");
        public final static Property CategoryId = new Property(4, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Nationality = new Property(5, String.class, "nationality", false, "NATIONALITY");
        public final static Property IsLeader = new Property(6, boolean.class, "isLeader", false, "IS_LEADER");
        /**
         * Constant, entity field and column carry three different names here, Requestor, isBooker
         * and REQUESTOR, so a rename on any side must keep all three in step.
         */
        public final static Property Requestor = new Property(7, boolean.class, "isBooker", false, "REQUESTOR");
        public final static Property IsChild = new Property(8, boolean.class, "isChild", false, "IS_CHILD");
        public final static Property CabinId = new Property(9, Integer.class, "cabinId", false, "CABIN_ID");
        public final static Property PassportNumber = new Property(10, String.class, "passportNumber", false, "PASSPORT_NUMBER");
        /**
         * Stored as an INTEGER holding Date.getTime() and rebuilt with new Date on read.
         */
        public final static Property BirthDate = new Property(11, java.util.Date.class, "birthDate", false, "BIRTH_DATE");
        public final static Property AgeInYears = new Property(12, Integer.class, "ageInYears", false, "AGE_IN_YEARS");
        /**
         * Boolean wrapper, unlike IsLeader, so its column allows NULL and null is kept as SQL NULL
         * rather than turned into false.
         */
        public final static Property IsVegetarian = new Property(13, Boolean.class, "isVegetarian", false, "IS_VEGETARIAN");
        public final static Property Email = new Property(14, String.class, "email", false, "EMAIL");
        public final static Property Phone = new Property(15, String.class, "phone", false, "PHONE");
        public final static Property Country = new Property(16, String.class, "country", false, "COUNTRY");
        public final static Property IsSingle = new Property(17, Boolean.class, "isSingle", false, "IS_SINGLE");
        public final static Property IsInsured = new Property(18, Boolean.class, "isInsured", false, "IS_INSURED");
        public final static Property IsPaid = new Property(19, boolean.class, "isPaid", false, "IS_PAID");
        public final static Property IsCheckedIn = new Property(20, boolean.class, "isCheckedIn", false, "IS_CHECKED_IN");
        public final static Property IsActive = new Property(21, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property TicketNumber = new Property(22, String.class, "ticketNumber", false, "TICKET_NUMBER");
        public final static Property SeatCode = new Property(23, String.class, "seatCode", false, "SEAT_CODE");
        public final static Property IsWheelchair = new Property(24, boolean.class, "isWheelchair", false, "IS_WHEELCHAIR");
        public final static Property IsDeleted = new Property(25, boolean.class, "isDeleted", false, "IS_DELETED");
    }

    /**
     * Kept so attachEntity can hand the same session to every entity this DAO attaches.
     */
    private DaoSession daoSession;

    public MemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, a call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the offsets that the readEntity methods use; booleans are
        // stored as INTEGER 0 or 1, and every column behind a primitive field is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MEMBER_NUMBER\" INTEGER NOT NULL ," + // 1: memberNumber
                "\"FIRST_NAME\" TEXT," + // 2: firstName
                "\"LAST_NAME\" TEXT," + // 3: lastName
                "\"CATEGORY_ID\" INTEGER," + // 4: categoryId
                "\"NATIONALITY\" TEXT," + // 5: nationality
                "\"IS_LEADER\" INTEGER NOT NULL ," + // 6: isLeader
                "\"REQUESTOR\" INTEGER NOT NULL ," + // 7: isBooker
                "\"IS_CHILD\" INTEGER NOT NULL ," + // 8: isChild
                "\"CABIN_ID\" INTEGER," + // 9: cabinId
                "\"PASSPORT_NUMBER\" TEXT," + // 10: passportNumber
                "\"BIRTH_DATE\" INTEGER," + // 11: birthDate
                "\"AGE_IN_YEARS\" INTEGER," + // 12: ageInYears
                "\"IS_VEGETARIAN\" INTEGER," + // 13: isVegetarian
                "\"EMAIL\" TEXT," + // 14: email
                "\"PHONE\" TEXT," + // 15: phone
                "\"COUNTRY\" TEXT," + // 16: country
                "\"IS_SINGLE\" INTEGER," + // 17: isSingle
                "\"IS_INSURED\" INTEGER," + // 18: isInsured
                "\"IS_PAID\" INTEGER NOT NULL ," + // 19: isPaid
                "\"IS_CHECKED_IN\" INTEGER NOT NULL ," + // 20: isCheckedIn
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 21: isActive
                "\"TICKET_NUMBER\" TEXT," + // 22: ticketNumber
                "\"SEAT_CODE\" TEXT," + // 23: seatCode
                "\"IS_WHEELCHAIR\" INTEGER NOT NULL ," + // 24: isWheelchair
                "\"IS_DELETED\" INTEGER NOT NULL );"); // 25: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS stops the drop from failing on a missing table; the DaoMaster upgrade path
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells the base class that Member rows may be updated as well as inserted and loaded.
        return true;
    }
    
    @Override
    protected void attachEntity(Member entity) {
        // The base class bookkeeping runs first; then the entity receives the session so its own
        // code can reach the DAOs.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Member entity) {
        // The statement is reused for each entity, and a null field skips its bind; clearing first
        // makes that skipped slot bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new rowid on insert, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is column index + 1: memberNumber is column 1 and goes to parameter 2.
        stmt.bindLong(2, entity.getMemberNumber());
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(3, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(4, lastName);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(5, categoryId);
        }
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(6, nationality);
        }
        // Booleans are bound as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getIsLeader() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsBooker() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsChild() ? 1L: 0L);
 
        Integer cabinId = entity.getCabinId();
        if (cabinId != null) {
            stmt.bindLong(10, cabinId);
        }
 
        String passportNumber = entity.getPassportNumber();
        if (passportNumber != null) {
            stmt.bindString(11, passportNumber);
        }
 
        java.util.Date birthDate = entity.getBirthDate();
        if (birthDate != null) {
            // A Date whose getTime() is 86400000 is stored as 86400000 and read back as new
            // Date(86400000).
            stmt.bindLong(12, birthDate.getTime());
        }
 
        Integer ageInYears = entity.getAgeInYears();
        if (ageInYears != null) {
            stmt.bindLong(13, ageInYears);
        }
 
        Boolean isVegetarian = entity.getIsVegetarian();
        // True and false bind as 1 and 0; a null skips the bind and stays NULL, so readEntity can
        // return null again instead of false.
        if (isVegetarian != null) {
            stmt.bindLong(14, isVegetarian ? 1L: 0L);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(15, email);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(16, phone);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(17, country);
        }
 
        Boolean isSingle = entity.getIsSingle();
        if (isSingle != null) {
            stmt.bindLong(18, isSingle ? 1L: 0L);
        }
 
        Boolean isInsured = entity.getIsInsured();
        if (isInsured != null) {
            stmt.bindLong(19, isInsured ? 1L: 0L);
        }
        // The paid, checked-in and active flags are primitive, so they are always bound: columns
        // 19 to 21 go to parameters 20 to 22.
        stmt.bindLong(20, entity.getIsPaid() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsCheckedIn() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsActive() ? 1L: 0L);
 
        String ticketNumber = entity.getTicketNumber();
        if (ticketNumber != null) {
            stmt.bindString(23, ticketNumber);
        }
 
        String seatCode = entity.getSeatCode();
        if (seatCode != null) {
            stmt.bindString(24, seatCode);
        }
        // The last two columns, 24 and 25, go to parameters 25 and 26.
        stmt.bindLong(25, entity.getIsWheelchair() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    public Long getKey(Member entity) {
        // A null entity yields a null key rather than an exception, and a Member whose id is null
        // also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public Member readEntity(Cursor cursor, int offset) {
        // Reads column n from offset + n, so a Member row can start after other columns in the
        // cursor; with offset 5, memberNumber comes from cursor column 6.
        Member entity = new Member( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // memberNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // firstName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // categoryId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nationality
            cursor.getShort(offset + 6) != 0, // isLeader
            cursor.getShort(offset + 7) != 0, // isBooker
            cursor.getShort(offset + 8) != 0, // isChild
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // cabinId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // passportNumber
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // birthDate
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // ageInYears
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isVegetarian
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // email
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // phone
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // country
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isSingle
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isInsured
            cursor.getShort(offset + 19) != 0, // isPaid
            cursor.getShort(offset + 20) != 0, // isCheckedIn
            cursor.getShort(offset + 21) != 0, // isActive
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ticketNumber
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // seatCode
            cursor.getShort(offset + 24) != 0, // isWheelchair
            cursor.getShort(offset + 25) != 0 // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Member entity, int offset) {
        // Fills an existing object with the same column mapping as the constructor call above, so
        // the object keeps its identity; both versions must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberNumber(cursor.getLong(offset + 1));
        entity.setFirstName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNationality(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getShort(...) != 0 turns any non-zero stored value into true, not only 1.
        entity.setIsLeader(cursor.getShort(offset + 6) != 0);
        entity.setIsBooker(cursor.getShort(offset + 7) != 0);
        entity.setIsChild(cursor.getShort(offset + 8) != 0);
        entity.setCabinId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setPassportNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBirthDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setAgeInYears(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // Checking isNull first keeps a stored NULL as null instead of letting it turn into false.
        entity.setIsVegetarian(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setEmail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPhone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCountry(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsSingle(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setIsInsured(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setIsPaid(cursor.getShort(offset + 19) != 0);
        entity.setIsCheckedIn(cursor.getShort(offset + 20) != 0);
        entity.setIsActive(cursor.getShort(offset + 21) != 0);
        entity.setTicketNumber(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSeatCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsWheelchair(cursor.getShort(offset + 24) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 25) != 0);
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, so the key is known without building a Member.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(Member entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity, so a later update or delete of
        // this object finds its row.
        entity.setId(rowId);
        // The same rowid is returned to the base class as the entity's key.
        return rowId;
    }
}
