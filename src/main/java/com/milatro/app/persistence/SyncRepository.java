/*
 * Reads the latest sync record. The query runs only when the returned Observable is subscribed,
 * and runs again on each subscription.
 */
package com.milatro.app.persistence;

import com.milatro.app.greendao.DaoSession;
import com.milatro.app.greendao.SyncInfo;
import com.milatro.app.greendao.SyncInfoDao;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class SyncRepository {

    private SyncRepository() {
    }

    /**
     * Emits the latest sync, or null before the first, read from the database on subscription.
     */
    public static Observable<SyncInfo> observeSyncInfo(final Provider<DaoSession> daoSession) {
        return Observable.fromCallable(() -> {
            List<SyncInfo> syncs = daoSession.get().getSyncInfoDao().queryBuilder()
                    .orderDesc(SyncInfoDao.Properties.Timestamp)
                    .list();
            // The rows are sorted newest first, so the first row wins; an empty table emits null.
            return syncs.isEmpty() ? null : syncs.get(0);
        });
    }
}
