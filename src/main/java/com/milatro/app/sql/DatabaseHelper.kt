package com.milatro.app.sql

import com.milatro.app.greendao.DaoSession
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.MemberDao
import com.milatro.app.greendao.Ship

/**
 * Returns null when no matching member exists; callers must handle that case.
 */
fun DaoSession.findRequestor(): Member? = memberDao.M().o(MemberDao.Properties.Requestor.a(true)).n()

fun DaoSession.findShip(): Ship? = shipDao.M().n()

fun DaoSession.listMembers(): List<Member> = memberDao.M().m(MemberDao.Properties.Requestor).k(MemberDao.Properties.FirstName).k(MemberDao.Properties.LastName).j()
