// Stand-in for the DAO library core (2.2-style API over de.greenrobot.dao.database), which is not served at that API: only the members this app calls.
package de.greenrobot.dao;

import android.database.SQLException;

public class DaoException extends SQLException {

    public DaoException(String message) {
        super(message);
    }
}
