package com.milatro.app.util;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class DurationUtils {

    private static final int HOURS_PER_DAY = 24;

    private DurationUtils() {
    }

    /**
     * Whole days of the duration.
     */
    public static int getDays(Duration duration) {
        return (int) duration.toDays();
    }

    /**
     * Whole hours of the duration left over after the whole days.
     */
    public static int getHours(Duration duration) {
        return (int) (duration.toHours() % HOURS_PER_DAY);
    }

    /**
     * Seconds from now until the given epoch milliseconds, rounded up; zero or less once that
     * moment has passed.
     */
    public static int remainingUntil(long timestampMillis) {
        Duration remaining = Duration.between(Instant.now(), Instant.ofEpochMilli(timestampMillis));
        long seconds = remaining.getSeconds();
        if (remaining.getNano() > 0) {
            seconds++;
        }
        return (int) seconds;
    }
}
