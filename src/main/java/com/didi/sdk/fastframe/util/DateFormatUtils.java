/*
 * Converts a date string from one pattern to another with a single SimpleDateFormat created per
 * call, so no formatter state is shared between calls.
 */
package com.didi.sdk.fastframe.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    public static String reformatDate(String date, String fromPattern, String toPattern) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat(fromPattern);
        try {
            Date d = dateFormatter.parse(date);
            // The same formatter is reused: switching its pattern after parsing turns it from the
            // reader into the writer.
            dateFormatter.applyPattern(toPattern);
            date = dateFormatter.format(d);
        } catch (ParseException e) {
            // do nothing
        }
        // On a ParseException the original input is returned unchanged, so an unparseable string
        // passes through as it was.
        return date;
    }
}
