/*
 * Builds one DAO per table from the config map that DaoMaster.newSession passes in, and hands each
 * DAO this session. Entities that DAOs attach can then reach the other DAOs through it. All DAOs
 * are created in the constructor, before any getter can run.
 */
package com.milatro.app.greendao;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds one DAO per entity, all on the database of the DaoMaster that created the session.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Final and set once in the constructor, so each getter always returns the same DAO instance
     * for the life of the session.
     */
    private final EntryDao entryDao;
    private final ExcursionBrochureDao excursionBrochureDao;
    private final MemberDao memberDao;
    private final ShipDao shipDao;
    private final SyncInfoDao syncInfoDao;

    /**
     * Each lookup expects the DaoMaster constructor to have registered that DAO class; a class
     * missing from the map hands its DAO constructor null.
     */
    public DaoSession(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        entryDao = new EntryDao(daoConfigMap.get(EntryDao.class), this);
        excursionBrochureDao = new ExcursionBrochureDao(daoConfigMap.get(ExcursionBrochureDao.class), this);
        memberDao = new MemberDao(daoConfigMap.get(MemberDao.class), this);
        shipDao = new ShipDao(daoConfigMap.get(ShipDao.class), this);
        syncInfoDao = new SyncInfoDao(daoConfigMap.get(SyncInfoDao.class), this);
    }

    public EntryDao getEntryDao() {
        return entryDao;
    }

    public ExcursionBrochureDao getExcursionBrochureDao() {
        return excursionBrochureDao;
    }

    public MemberDao getMemberDao() {
        return memberDao;
    }

    public ShipDao getShipDao() {
        return shipDao;
    }

    public SyncInfoDao getSyncInfoDao() {
        return syncInfoDao;
    }
}
