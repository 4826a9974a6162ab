package com.milatro.app.greendao;

/**
 * When the local data was last brought up to date, in milliseconds since the epoch.
 */
public class SyncInfo {

    private long timestamp;

    public SyncInfo(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
