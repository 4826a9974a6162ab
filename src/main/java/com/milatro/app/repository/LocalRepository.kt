/*
 * Repository over the local greenDAO session; getShip returns whatever the findShip extension
 * yields, with null meaning no ship.
 */
package com.milatro.app.repository

import com.milatro.app.greendao.DaoSession
import com.milatro.app.greendao.Ship
import com.milatro.app.sql.findShip

import dagger.Reusable

@Reusable
class LocalRepository constructor(
    private val daoSession: DaoSession
) {

    fun getShip(): Ship? {
        return daoSession.findShip()
    }
}
