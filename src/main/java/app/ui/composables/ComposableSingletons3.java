/*
 * Keeps one Function3, built once at class load by a1.c_2.c from key -876474097 and
 * MenuContentItemLambda.INSTANCE, and hands it out through getItemSpacer().
 */
package app.ui.composables;

public final class ComposableSingletons3 {
   public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
   public static kotlin.jvm.functions.Function3 itemSpacer = a1.c_2.c(-876474097, false, MenuContentItemLambda.INSTANCE);

   public final kotlin.jvm.functions.Function3 getItemSpacer() {
      return itemSpacer;
   }
}
