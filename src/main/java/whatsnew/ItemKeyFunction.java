/*
 * A stateless function shared through the static instance, which FeatureListContent passes into
 * IndexedItemKey.
 */
package whatsnew;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyFunction extends Lambda implements Function1 {
   public static final ItemKeyFunction instance = new ItemKeyFunction();

   public ItemKeyFunction() {
      super(1);
   }

   // Gives null for every item.
   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
