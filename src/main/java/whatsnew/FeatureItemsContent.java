/*
 * Renders one row of the feature list for a given index. It reads features.get(index) and hands
 * it, with the two styles and the icon color, to FeatureItemKt.featureItem. A w0_2.a call with 34
 * dp follows each row. FeatureListContent creates this object from the same list whose size it
 * gives as the item count.
 */
package whatsnew;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.e_2;

import feature.data.FeatureData;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import v.w0_2;

import w.c_2;

import kotlin.Unit;
import x2.Dp;

public final class FeatureItemsContent extends Lambda implements Function4 {
   final List features;
   final TextStyle titleStyle;
   final TextStyle descriptionStyle;
   final long iconColor;

   public FeatureItemsContent(List features, TextStyle titleStyle, TextStyle descriptionStyle, long iconColor) {
      super(4);
      this.features = features;
      this.titleStyle = titleStyle;
      this.descriptionStyle = descriptionStyle;
      this.iconColor = iconColor;
   }

   public final void content(c_2 itemScope, int index, Composer composer, int changed) {
      // Bits 2 and 4 of changed describe itemScope and bits 16 and 32 describe index; an unset
      // pair is filled from composer.V or composer.d, e.g. changed 128 with both false becomes 128
      // + 2 + 16 = 146, and 146 & 147 = 146 takes the skip path if composer.k() is true.
      if ((changed & 6) == 0) {
         changed |= composer.V(itemScope) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= composer.d(index) ? 32 : 16;
      }

      if ((changed & 147) == 146 && composer.k()) {
         composer.M();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
         }

         // index must lie below features.size(), or List.get throws IndexOutOfBoundsException.
         FeatureData feature = (FeatureData)this.features.get(index);
         composer.W(1551622807);
         e_2.a_2 companion = e_2.a_5;
         e_2 itemModifier = t_2.h(companion, 0.0F, 1, (Object)null);
         FeatureItemKt.featureItem(itemModifier, feature, this.titleStyle, this.descriptionStyle, this.iconColor, Composer.of(composer), 6, 0);
         w0_2.a(t_2.i(companion, Dp.h((float)34)), composer, 6);
         composer.Q();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      this.content((c_2)itemScope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
