package com.milatro.app.greendao;

/**
 * When the local data was last brought up to date, in milliseconds since the epoch; one
 * SYNC_INFO row per sync.
 */
public class SyncInfo {

    private Long id;
    private long timestamp;

    public SyncInfo(Long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    public SyncInfo(long timestamp) {
        this(null, timestamp);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
