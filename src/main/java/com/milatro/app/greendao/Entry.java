/*
 * Carries one ENTRY row as a mutable object: the constructor takes every value at once, the
 * setters change single fields, and attach links the object to a DaoSession so its EntryDao is at
 * hand. The two link fields are transient, so Java serialization leaves them out and a
 * deserialized Entry arrives detached until attach is called again. No method here writes to the
 * database; a change stays on this object unless a DAO stores it.
 */
package com.milatro.app.greendao;

/**
 * One ENTRY row, attached to the session that loaded or inserted it. Wrapper-typed fields can hold
 * null; primitive fields and the NOT NULL strings always carry a value.
 */
public class Entry {

    /**
     * Set only by attach; it stays null on an Entry built with the constructor until attach runs.
     */
    private transient DaoSession daoSession;
    /**
     * Derived from daoSession in attach, so it is null exactly when daoSession is null.
     */
    private transient EntryDao entryDao;
    /**
     * Wrapper type, so the key may be null and must be null-checked before unboxing.
     */
    private Long id;
    private String name;
    private String code;
    private String date;
    private boolean active;
    private String location;
    private String description;
    private String startTime;
    private String endTime;
    private String notes;
    private String status;
    private String category;
    private String reference;
    private String comment;
    /**
     * sortOrder, count and level are Integer and may be null; unboxing them without a check throws
     * NullPointerException.
     */
    private Integer sortOrder;
    private Integer count;
    /**
     * Long wrapper, so it may be null, unlike the primitive priority below.
     */
    private Long shipId;
    private boolean flag;
    private String label;
    private boolean published;
    private boolean cancelled;
    private Integer level;
    private boolean visible;
    private boolean locked;
    private boolean archived;
    /**
     * Primitive long, so it always holds a number and never null.
     */
    private long priority;

    /**
     * Stores every argument unchanged with no validation; the session fields are left null, so a
     * new Entry starts detached.
     */
    public Entry(Long id, String name, String code, String date, boolean active, String location, String description, String startTime, String endTime, String notes, String status, String category, String reference, String comment, Integer sortOrder, Integer count, Long shipId, boolean flag, String label, boolean published, boolean cancelled, Integer level, boolean visible, boolean locked, boolean archived, long priority) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.date = date;
        this.active = active;
        this.location = location;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.notes = notes;
        this.status = status;
        this.category = category;
        this.reference = reference;
        this.comment = comment;
        this.sortOrder = sortOrder;
        this.count = count;
        this.shipId = shipId;
        this.flag = flag;
        this.label = label;
        this.published = published;
        this.cancelled = cancelled;
        this.level = level;
        this.visible = visible;
        this.locked = locked;
        this.archived = archived;
        this.priority = priority;
    }

    /** Passing null detaches the entity. */
    public void attach(DaoSession daoSession) {
        // Both link fields are set together, so they never belong to different sessions.
        this.daoSession = daoSession;
        // A null session clears the DAO as well, so no stale DAO reference stays behind after
        // detaching.
        entryDao = daoSession != null ? daoSession.getEntryDao() : null;
    }

    public Long getId() {
        return id;
    }

    /**
     * Changes the key only on this object; nothing here touches the stored row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Boolean getters in this class are named get rather than is, from getActive through
     * getArchived.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * May return null; assigning the result to an int without a check throws NullPointerException.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getShipId() {
        return shipId;
    }

    /**
     * Accepts null, since the field is a Long wrapper.
     */
    public void setShipId(Long shipId) {
        this.shipId = shipId;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public long getPriority() {
        return priority;
    }

    /**
     * Takes a primitive, so null cannot be passed here.
     */
    public void setPriority(long priority) {
        this.priority = priority;
    }
}
