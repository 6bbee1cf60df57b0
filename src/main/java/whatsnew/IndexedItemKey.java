/*
 * Maps a list index to keyFunction applied to items.get(index); with the ItemKeyFunction that
 * FeatureListContent supplies, every index maps to null. An index at or past items.size() makes
 * List.get throw.
 */
package whatsnew;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedItemKey extends Lambda implements Function1 {
   final Function1 keyFunction;
   final List items;

   public IndexedItemKey(Function1 keyFunction, List items) {
      super(1);
      this.keyFunction = keyFunction;
      this.items = items;
   }

   public final Object keyAt(int index) {
      return this.keyFunction.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
