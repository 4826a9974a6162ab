/*
 * Adds greenDAO query helpers on DaoSession, and JvmName gives Java callers the class name
 * DatabaseHelper.
 */
@file:JvmName("DatabaseHelper")

package com.milatro.app.sql

import com.milatro.app.greendao.DaoSession
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.MemberDao
import com.milatro.app.greendao.Ship

/**
 * unique() gives null when nothing matches and throws when more than one row matches.
 */
fun DaoSession.findRequestor(): Member? = memberDao.queryBuilder().where(MemberDao.Properties.Requestor.eq(true)).unique()

fun DaoSession.findShip(): Ship? = shipDao.queryBuilder().unique()

/**
 * The descending sort on the boolean puts the requestor first, then everyone else by first and
 * last name.
 */
fun DaoSession.listMembers(): List<Member> = memberDao.queryBuilder().orderDesc(MemberDao.Properties.Requestor).orderAsc(MemberDao.Properties.FirstName).orderAsc(MemberDao.Properties.LastName).list()
