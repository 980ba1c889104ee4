/*
 * Limits a Compose Material 3 date picker to the present and the future, comparing whole days and
 * rejecting any year before the current one. The class keeps no state, so a single shared INSTANCE
 * serves every picker.
 */
package com.pelreza.presentation.features.documentview.edit_field.pickers;

import androidx.compose.material3.SelectableDates;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class FutureAndPresentDates implements SelectableDates {
   public static final FutureAndPresentDates INSTANCE = new FutureAndPresentDates();

   // Only today and later days in the device's time zone are selectable.
   @Override
   public boolean isSelectableDate(long utcTimeMillis) {
      // The millis are read as a UTC day and compared with today's local date: if local today is
      // the 10th, a UTC day of the 9th is rejected and the 10th is accepted at any hour.
      return !Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
            .isBefore(LocalDate.now(ZoneId.systemDefault()));
   }

   @Override
   public boolean isSelectableYear(int year) {
      return year >= LocalDate.now(ZoneId.systemDefault()).getYear();
   }
}
