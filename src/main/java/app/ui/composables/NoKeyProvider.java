/*
 * Returns null for every item, whatever it is given; LazyGridBuilder uses the shared INSTANCE as
 * the per-item function for the section items.
 */
package app.ui.composables;

public final class NoKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NoKeyProvider INSTANCE = new NoKeyProvider();

   public NoKeyProvider() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
