/*
 * Converts between nullable millisecond Long values and Date, passing null through unchanged both
 * ways.
 */
package app.podcast2;

import java.util.Date;

public final class DateConverter {
   public final Date longToDate(Long value) {
      return value != null ? new Date(value) : null;
   }

   public final Long dateToLong(Date date) {
      return date != null ? date.getTime() : null;
   }
}
