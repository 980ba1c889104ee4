/*
 * Declares a source of the current UTC time, plus Joda-Time string parsing and access to
 * formatters.
 */
package com.pelreza;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public interface TimeProvider {

    DateTime utcNow();

    DateTime dateFromString(String time);

    DateTimeFormatter getDateTimeFormatSimple();

    DateTimeFormatter getDateTimeFormatJoda();
}
