package app.asyncutil;

import body.Body;
import body.BodyBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilder {
   /**
    * Runs block synchronously on a new BodyBuilder, then returns the built Body.
    */
   public static final Body build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      BodyBuilder builder = new BodyBuilder(0, 1, null);
      block.invoke(builder);
      return builder.build();
   }
}
