/*
 * Turns a per-item function into a per-index one: invoke(index) takes items.get(index) and returns
 * what contentType gives for that item, so an index outside the list fails in List.get.
 */
package app.ui.composables;

import java.util.List;

public final class IndexedItemLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final kotlin.jvm.functions.Function1 contentType;
   final List items;

   public IndexedItemLookup(kotlin.jvm.functions.Function1 contentType, List items) {
      super(1);
      this.contentType = contentType;
      this.items = items;
   }

   public final Object invoke(int index) {
      return this.contentType.invoke(this.items.get(index));
   }

   /**
    * The untyped entry point unboxes the index through Number before delegating.
    */
   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }
}
