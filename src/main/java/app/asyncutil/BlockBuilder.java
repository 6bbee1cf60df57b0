package app.asyncutil;

import io.ktor.utils.io.core.BytePacketBuilderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.io.Sink;
import kotlinx.io.Source;

public abstract class BlockBuilder {
   /**
    * Runs block synchronously on a new packet builder, then returns the built packet.
    */
   public static final Source build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      Sink builder = BytePacketBuilderKt.BytePacketBuilder();
      block.invoke(builder);
      return BytePacketBuilderKt.build(builder);
   }
}
