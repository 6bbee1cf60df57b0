/*
 * Fills the LazyColumn of WhatsNewScreen from features. A single call to lazyColumn.d registers
 * features.size() entries, an IndexedItemKey over the same list, and a FeatureItemsContent that
 * draws each index with the captured styles and icon color.
 */
package whatsnew;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.x_2;

import kotlin.Unit;
final class FeatureListContent extends Lambda implements Function1 {
   final List features;
   final TextStyle titleStyle;
   final TextStyle descriptionStyle;
   final long iconColor;

   FeatureListContent(List features, TextStyle titleStyle, TextStyle descriptionStyle, long iconColor) {
      super(1);
      this.features = features;
      this.titleStyle = titleStyle;
      this.descriptionStyle = descriptionStyle;
      this.iconColor = iconColor;
   }

   public final void content(x_2 lazyColumn) {
      Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
      List features = this.features;
      TextStyle titleStyle = this.titleStyle;
      TextStyle descriptionStyle = this.descriptionStyle;
      long iconColor = this.iconColor;
      ItemKeyFunction keyFunction = ItemKeyFunction.instance;
      // The count and both lambdas share one features list, so each index stays below its size;
      // IndexedItemKey goes in the third argument with null in the second, and with
      // ItemKeyFunction it yields null for every index.
      lazyColumn.d(features.size(), (Function1)null, new IndexedItemKey(keyFunction, features), a1.c_2.c(-632812321, true, new FeatureItemsContent(features, titleStyle, descriptionStyle, iconColor)));
   }

   @Override
   public Object invoke(Object lazyColumn) {
      this.content((x_2)lazyColumn);
      return Unit.INSTANCE;
   }
}
