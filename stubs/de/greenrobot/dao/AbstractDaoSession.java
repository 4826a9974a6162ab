// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao;

/**
 * Base of the generated session that holds one DAO per entity; the DAOs are built with it.
 */
public abstract class AbstractDaoSession {
}
