// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.dao.database.Database;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Base of the generated master: holds the open database and one DaoConfig per registered DAO
 * class, from which the sessions build their DAOs.
 */
public abstract class AbstractDaoMaster {
    protected final Database db;
    protected final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();

    public AbstractDaoMaster(Database db) {
        this.db = db;
    }

    protected void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        daoConfigMap.put(daoClass, new DaoConfig(db, daoClass));
    }
}
