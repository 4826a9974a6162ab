package app.shared.time.util;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

/**
 * Splits the time left until a countdown's end into whole days and the whole hours beyond them.
 */
public class CountdownTime {

    /**
     * @param expiresOn the countdown's end in epoch milliseconds
     * @return first: remaining days, second: remaining hours; both 0 once the end has passed
     */
    public static Pair<Long, Long> toDaysAndHours(long expiresOn) {
        long remaining = Math.max(0, expiresOn - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(remaining);
        long hours = TimeUnit.MILLISECONDS.toHours(remaining - TimeUnit.DAYS.toMillis(days));
        return new Pair<>(days, hours);
    }
}
