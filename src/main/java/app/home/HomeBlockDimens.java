/*
 * Holds shared, mutable sizing values for home blocks: two scale factors that start at 0.9 and
 * 0.85, and a default padding built from a value of 32. INSTANCE's getters and setters read and
 * write static fields, so a setter call changes what every later getter call returns.
 */
package app.home;

import androidx.compose.foundation.layout.q_2;

import kotlin.jvm.internal.Intrinsics;

import v.m0_2;

final class HomeBlockDimens {
   public static final HomeBlockDimens INSTANCE = new HomeBlockDimens();
   private static float scaleLarge = 0.9F;
   private static float scaleSmall = 0.85F;
   private static m0_2 defaultPadding = q_2.a(x2.h_2.h(32));

   private HomeBlockDimens() {
   }

   public final m0_2 getDefaultPadding() {
      return defaultPadding;
   }

   public final float getScaleLarge() {
      return scaleLarge;
   }

   public final float getScaleSmall() {
      return scaleSmall;
   }

   public final void setDefaultPadding(m0_2 padding) {
      // A null padding throws here, before the shared value changes.
      Intrinsics.checkNotNullParameter(padding, "<set-?>");
      defaultPadding = padding;
   }

   public final void setScaleLarge(float scale) {
      scaleLarge = scale;
   }

   public final void setScaleSmall(float scale) {
      scaleSmall = scale;
   }
}
