/*
 * A shared one-argument lambda that ignores its input and returns null for every item, including
 * null.
 */
package app.recipe.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function1 {
   public static final NullResultFunction INSTANCE = new NullResultFunction();

   public NullResultFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
