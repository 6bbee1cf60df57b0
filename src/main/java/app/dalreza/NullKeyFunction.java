package app.dalreza;

import l20.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * Content-type function that returns null for every item, so all stories share one content type.
 */
public final class NullKeyFunction extends Lambda implements l_2 {
   public static final NullKeyFunction INSTANCE = new NullKeyFunction();

   public NullKeyFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object o) {
      return null;
   }
}
