/*
 * Date subclass plus a Gson deserializer that tries several text patterns in turn and keeps the
 * first successful parse as epoch milliseconds.
 */
package com.milatro.app.data.coreinfo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class CoreInfoDate extends Date
{
    public CoreInfoDate(long milliseconds)
    {
        super(milliseconds);
    }

    /**
     * Time, Date and Full Date.
     */
    public static class SerializerAndDeserializer implements JsonDeserializer<CoreInfoDate>
    {
        private static final String FORMAT_TIME = "HH:mm";
        private static final String FORMAT_DATE = "yyyy-MM-dd";
        private static final String FORMAT_DATE_FULL = "yyyy-MM-dd'T'HH:mm:ss";
        /**
         * The full date-time pattern must precede the date-only one, because
         * DateFormat.parse(String) accepts a matching prefix, so the date-only pattern would
         * succeed on a date-time string and drop its time.
         */
        private static final String[] PATTERNS = new String[] {FORMAT_TIME, FORMAT_DATE_FULL, FORMAT_DATE};

        @Override
        public CoreInfoDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        {
            for (String pattern : PATTERNS)
            {
                try
                {
                    // A new formatter is built per attempt, using the default time zone, so a
                    // time-only value such as 10:30 becomes that time on the epoch day in the
                    // device zone.
                    DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);

                    return new CoreInfoDate(dateFormat.parse(json.getAsString()).getTime());
                }
                catch (ParseException e)
                {
                    Timber.d("Can't parse format pattern '%s'. Skipping.", pattern);
                }
            }

            // Reached only when every pattern fails; Gson then stores null in the target field
            // instead of throwing.
            return null;
        }
    }
}
