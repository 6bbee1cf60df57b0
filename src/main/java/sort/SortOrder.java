/*
 * Three sort orders, each with a fixed integer code from 0 to 2 returned by getCode; getEntries
 * lists them in declaration order.
 */
package sort;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
   NEWEST(0),
   OLDEST(1),
   LIKES(2);

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final int code;

   private SortOrder(int i) {
      this.code = i;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final int getCode() {
      return this.code;
   }
}
