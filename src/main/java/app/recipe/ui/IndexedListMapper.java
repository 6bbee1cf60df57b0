/*
 * A one-argument lambda turning an index into mapper's result for the list item stored at that
 * position.
 */
package app.recipe.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedListMapper extends Lambda implements Function1 {
   final Function1 val$mapper;
   final List val$items;

   public IndexedListMapper(Function1 mapper, List items) {
      super(1);
      this.val$mapper = mapper;
      this.val$items = items;
   }

   @Override
   public Object invoke(Object index) {
      // A non-Number argument throws ClassCastException; a Long or Double is truncated by intValue
      // before lookup.
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      // With items [x, y, z] and index 0 the result is mapper(x); a negative or too large index
      // throws from List.get.
      return this.val$mapper.invoke(this.val$items.get(index));
   }
}
