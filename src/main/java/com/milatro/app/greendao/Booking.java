/*
 * Keeps the values of one booking read-only: the constructor sets every field once and the class
 * offers only getters, so a changed booking has to be built anew. Booking is not among the DAO
 * classes DaoMaster registers, so this schema gives it no table or DAO of its own.
 */
package com.milatro.app.greendao;

/**
 * One booked service of the trip (excursion, package, spa, restaurant, ...) as the travel plan and
 * the booking flow show it. The Integer fields may be null.
 */
public class Booking {

    /**
     * Primitive long, so every booking carries an entry id and it can never be null.
     */
    private long entryId;
    private String type;
    private String name;
    private String title;
    private String displayName;
    private String displayDate;
    private String displayTime;
    private String time;
    private String meetingPoint;
    /**
     * Wrapper type: a caller must null-check seatCount and quantity before unboxing to int, or a
     * NullPointerException follows.
     */
    private Integer seatCount;
    private Integer quantity;
    private boolean inclusive;
    private boolean inProcess;

    /**
     * Arguments are stored as given, with no checks and no defaults, so a null string or Integer
     * stays null.
     */
    public Booking(long entryId, String type, String name, String title, String displayName, String displayDate, String displayTime, String time, String meetingPoint, Integer seatCount, Integer quantity, boolean inclusive, boolean inProcess) {
        this.entryId = entryId;
        this.type = type;
        this.name = name;
        this.title = title;
        this.displayName = displayName;
        this.displayDate = displayDate;
        this.displayTime = displayTime;
        this.time = time;
        this.meetingPoint = meetingPoint;
        this.seatCount = seatCount;
        this.quantity = quantity;
        this.inclusive = inclusive;
        this.inProcess = inProcess;
    }

    public long getEntryId() {
        return entryId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getTime() {
        return time;
    }

    public String getMeetingPoint() {
        return meetingPoint;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public boolean isInProcess() {
        return inProcess;
    }
}
