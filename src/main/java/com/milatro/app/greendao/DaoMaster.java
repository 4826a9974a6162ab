package com.milatro.app.greendao;

import android.content.Context;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.database.EncryptedDatabaseOpenHelper;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        EntryDao.createTable(db, ifNotExists);
        ExcursionBrochureDao.createTable(db, ifNotExists);
        MemberDao.createTable(db, ifNotExists);
        ShipDao.createTable(db, ifNotExists);
        SyncInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        EntryDao.dropTable(db, ifExists);
        ExcursionBrochureDao.dropTable(db, ifExists);
        MemberDao.dropTable(db, ifExists);
        ShipDao.dropTable(db, ifExists);
        SyncInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens the encrypted database: creates all tables on creation and, on a schema upgrade, drops
     * all tables and creates them again, so the upgrade loses all data.
     */
    public static class EncryptedDevOpenHelper extends EncryptedDatabaseOpenHelper {

        public EncryptedDevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void a(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void c(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            a(db);
        }
    }

    public DaoMaster(Database db) {
        super(db);
        registerDaoClass(EntryDao.class);
        registerDaoClass(ExcursionBrochureDao.class);
        registerDaoClass(MemberDao.class);
        registerDaoClass(ShipDao.class);
        registerDaoClass(SyncInfoDao.class);
    }
    
    public DaoSession newSession() {
        return new DaoSession(daoConfigMap);
    }
}
