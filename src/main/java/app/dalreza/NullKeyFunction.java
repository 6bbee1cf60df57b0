/*
 * Returns null for every input; the shared INSTANCE serves as the per-item mapper in the DTTV row.
 */
package app.dalreza;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
   public static final NullKeyFunction INSTANCE = new NullKeyFunction();

   public NullKeyFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object o) {
      return null;
   }
}
