/*
 * Maps a list index to mapper's result for the element at that index. invoke unboxes the index
 * first, and List.get throws if the index is out of range.
 */
package app.dalreza;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemProvider extends Lambda implements Function1 {
   final Function1 mapper;
   final List items;

   public ItemProvider(Function1 mapper, List items) {
      super(1);
      this.mapper = mapper;
      this.items = items;
   }

   public final Object getItem(int index) {
      return this.mapper.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object o) {
      return this.getItem(((Number) o).intValue());
   }
}
