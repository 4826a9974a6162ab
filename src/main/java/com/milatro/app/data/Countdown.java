/*
 * A countdown target made of an instant, a region and an automatic flag. Ordering uses the date
 * alone, while equals and hashCode compare all three fields. The object is stored as a
 * slash-separated string "millis/region/automatic". fromStorageFormat reads that form and also the
 * older two-part "millis/region" form, which yields automatic as false.
 */
package com.milatro.app.data;

import com.milatro.app.ui.regions.model.RegionType;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class Countdown implements Comparable<Countdown> {

    /**
     * Part counts after splitting on "/": three for the current format, two for the older one.
     */
    private static final int LENGTH_PARTS_NEW = 3;
    private static final int LENGTH_PARTS_OLD = 2;

    private static final int INDEX_0 = 0;
    private static final int INDEX_1 = 1;
    private static final int INDEX_2 = 2;

    private Instant        mDate;
    private RegionType     mRegion;
    private boolean        mAutomatic;

    public Countdown(Instant date, RegionType region) {
        this(date, region, false);
    }

    public Countdown(Instant date, RegionType region, boolean automatic) {
        // Rejecting null here lets equals, hashCode and compareTo dereference both fields without
        // checks.
        if (date == null || region == null) {
            throw new IllegalArgumentException("date and region must not be null");
        }

        this.mDate      = date;
        this.mRegion    = region;
        this.mAutomatic = automatic;
    }

    /**
     * Copies the three fields; passing null throws a NullPointerException before validation.
     */
    public Countdown(Countdown countdown) {
        this(countdown.getDate(), countdown.getRegion(), countdown.isAutomatic());
    }

    public static Countdown fromStorageFormat(String string) {
        // For example "5000/<region>/true" splits into three parts and gives automatic true. A
        // non-numeric first part throws NumberFormatException, and if the region lookup yields
        // null the constructor throws.
        String[] parts = string.split("/");
        if (parts.length == LENGTH_PARTS_OLD) {
            return new Countdown(
                    Instant.ofEpochMilli(Long.valueOf(parts[INDEX_0])),
                    RegionType.findRegionTypeByName(parts[INDEX_1])
            );
        } else if (parts.length == LENGTH_PARTS_NEW) {
            return new Countdown(
                    Instant.ofEpochMilli(Long.valueOf(parts[INDEX_0])),
                    RegionType.findRegionTypeByName(parts[INDEX_1]),
                    Boolean.parseBoolean(parts[INDEX_2])
            );
        } else {
            // Any other part count, such as one with no slash or four parts, is rejected.
            throw new IllegalArgumentException("invalid countdown storage format " + string);
        }
    }

    @Override
    public int compareTo(Countdown another) {
        // Two countdowns with the same date compare as 0 even when their regions or flags differ.
        return mDate.compareTo(another.mDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Countdown)) return false;

        Countdown countdown = (Countdown) o;

        if (!mDate.equals(countdown.mDate)) return false;
        if (!mRegion.equals(countdown.mRegion)) return false;

        return mAutomatic == countdown.mAutomatic;
    }

    public Instant getDate() {
        return mDate;
    }

    public Duration getDurationFromNow() {
        // Returns null once the date has passed, so callers must handle null; a date 2 hours ahead
        // gives a 2-hour Duration.
        return isOver() ? null : Duration.between(Instant.now(), mDate);
    }

    public RegionType getRegion() {
        return mRegion;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same fields that equals compares, so equal
        // objects hash equally.
        int result = 21;

        result = 31 * result + mDate.hashCode();
        result = 31 * result + mRegion.hashCode();
        result = 31 * result + (mAutomatic ? 1 : 0);

        return result;
    }

    public boolean isAutomatic() {
        return mAutomatic;
    }

    public boolean isOver() {
        // Strictly before now; a date exactly equal to now is not yet over.
        return mDate.isBefore(Instant.now());
    }

    /**
     * Returns the countdown information to be stored.
     * The format looks like: <TIME>/<REGION>
     *
     * @see #fromStorageFormat(String)
     *
     * @deprecated superseded by {@link #toStorageFormat()}
     * @return a string in the format above
     */
    @Deprecated
    public String toOldStorageFormat() {
        final StringBuilder sb = new StringBuilder();
        sb.append(mDate.toEpochMilli()).append("/").append(mRegion);
        return sb.toString();
    }

    public String toStorageFormat() {
        final StringBuilder sb = new StringBuilder();
        // A date of 5000 ms with automatic false gives "5000/<region>/false". Reading it back
        // relies on the region lookup accepting the region's string form.
        sb.append(mDate.toEpochMilli()).append("/").append(mRegion).append("/").append(mAutomatic);
        return sb.toString();
    }

    @Override
    public String toString() {
        return getClass().getName() + "[" + toStorageFormat() + "]";
    }
}
