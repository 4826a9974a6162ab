/*
 * Stores ExcursionBrochure objects in the SQLite table EXCURSION_BROCHURE through greenDAO's
 * AbstractDao, keyed by a Long id in column _id. The five properties fix the column indices 0 to 4
 * that createTable, bindValues and both readEntity methods share, with statement parameter n
 * holding column n-1. Every column is nullable, so each field is bound only when non-null and read
 * back through an isNull check. After an insert, updateKeyAfterInsert writes the new row id into
 * the entity.
 */
package com.milatro.app.greendao;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.DatabaseStatement;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "EXCURSION_BROCHURE".
*/
public class ExcursionBrochureDao extends AbstractDao<ExcursionBrochure, Long> {

    public static final String TABLENAME = "EXCURSION_BROCHURE";

    /**
     * Properties of entity ExcursionBrochure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Headline = new Property(2, String.class, "headline", false, "HEADLINE");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property PdfUrlPath = new Property(4, String.class, "pdfUrlPath", false, "PDF_URL_PATH");
    }

    /**
     * Unlike EntryDao, the session is only passed to the base class and not kept, since there is
     * no attachEntity override here.
     */
    public ExcursionBrochureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT: a NULL id still gets a row id from
        // SQLite, but after the highest row is deleted its id may be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCURSION_BROCHURE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"HEADLINE\" TEXT," + // 2: headline
                "\"TEXT\" TEXT," + // 3: text
                "\"PDF_URL_PATH\" TEXT);"); // 4: pdfUrlPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCURSION_BROCHURE\"";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected void bindValues(DatabaseStatement stmt, ExcursionBrochure entity) {
        // A field that is null is left unbound, so clearing first is what makes it NULL; without
        // it the previous entity's value would be written.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(3, headline);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
 
        String pdfUrlPath = entity.getPdfUrlPath();
        if (pdfUrlPath != null) {
            stmt.bindString(5, pdfUrlPath);
        }
    }

    @Override
    public Long getKey(ExcursionBrochure entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public ExcursionBrochure readEntity(Cursor cursor, int offset) {
        // Every column may be NULL, so each value goes through isNull; offset shifts all five
        // indices, e.g. offset 2 reads id from column 2 and pdfUrlPath from column 6.
        ExcursionBrochure entity = new ExcursionBrochure( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headline
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // pdfUrlPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExcursionBrochure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadline(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPdfUrlPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(ExcursionBrochure entity, long rowId) {
        // Stores the SQLite row id as the entity's id so the object now refers to the inserted
        // row.
        entity.setId(rowId);
        return rowId;
    }
}
