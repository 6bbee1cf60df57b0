/*
 * Turns analytics values into lowercase strings for tracking. Three methods join their arguments
 * with '|' into one key string. A fourth lowercases eight recipe fields and writes them into a map
 * the caller passes in, under fixed dotted keys. The class keeps no state and is reached through
 * its single INSTANCE, so its methods can be called in any order. All lowercasing uses
 * Locale.ROOT, so the result does not depend on the device language.
 */
package analytics3;

import com.sylavel.torvitec.analytics.tracker.TrackingRecipeEventMetaData;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsFormatter {
   /**
    * The only instance, since the private constructor below prevents any other from being created.
    */
   public static final AnalyticsFormatter INSTANCE = new AnalyticsFormatter();

   private AnalyticsFormatter() {
   }

   /**
    * Joins the seven parts in argument order with '|', then lowercases the whole string once. For
    * example, brand "AB", section "Home" and the rest "x" give "ab|home|x|x|x|x|x". Each argument
    * must be non-null, or checkNotNullParameter throws before anything is built.
    */
   public final String buildPageKey(String brand, String section, String container, String order, String label, String contentType, String pageName) {
      Intrinsics.checkNotNullParameter(brand, "brand");
      Intrinsics.checkNotNullParameter(section, "section");
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(pageName, "pageName");
      // Locale.ROOT keeps the mapping the same on every device; a locale-sensitive lowercase could
      // change letters such as 'I'.
      String result = (brand + '|' + section + '|' + container + '|' + order + '|' + label + '|' + contentType + '|' + pageName).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
      return result;
   }

   /**
    * Works the same way with eight parts. For example, "Dinner", "10", "20", "Beef", "Thai", "7",
    * "4.5", "12" gives "dinner|10|20|beef|thai|7|4.5|12".
    */
   public final String buildRecipeKey(String course, String prepTime, String cookingTime, String mainIngredient, String cuisine, String numberOfIngredients, String rating, String numberOfRatings) {
      Intrinsics.checkNotNullParameter(course, "course");
      Intrinsics.checkNotNullParameter(prepTime, "prepTime");
      Intrinsics.checkNotNullParameter(cookingTime, "cookingTime");
      Intrinsics.checkNotNullParameter(mainIngredient, "mainIngredient");
      Intrinsics.checkNotNullParameter(cuisine, "cuisine");
      Intrinsics.checkNotNullParameter(numberOfIngredients, "numberOfIngredients");
      Intrinsics.checkNotNullParameter(rating, "rating");
      Intrinsics.checkNotNullParameter(numberOfRatings, "numberOfRatings");
      String result = (course + '|' + prepTime + '|' + cookingTime + '|' + mainIngredient + '|' + cuisine + '|' + numberOfIngredients + '|' + rating + '|' + numberOfRatings).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
      return result;
   }

   /**
    * Builds a key with a fixed pattern: the abbreviation, literal labels, the rating count and the
    * recipe title, all lowercased together. Only mastheadAbbreviation is null-checked; metaData
    * may be null.
    */
   public final String buildCommentKey(String mastheadAbbreviation, TrackingRecipeEventMetaData metaData) {
      Intrinsics.checkNotNullParameter(mastheadAbbreviation, "mastheadAbbreviation");
      String ratingCount;
      // Uses "0" when there is no metaData or its rating count is null, so the count slot always
      // holds text. For example, abbreviation "AB" with no count starts the key "ab|recipe|comment
      // count|0|jump to comments|recipe|".
      if (metaData == null || (ratingCount = metaData.getRatingCount()) == null) {
         ratingCount = "0";
      }

      String result = (mastheadAbbreviation + "|recipe|comment count|" + ratingCount + "|jump to comments|recipe|" + (metaData != null ? metaData.getRecipeTitle() : null)).toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
      return result;
   }

   /**
    * Writes eight entries into pData and returns nothing, so the caller's map is the output.
    * Existing values under the same keys are replaced. pData must accept put, and all nine
    * arguments must be non-null.
    */
   public final void putRecipeMetadata(String recipeId, String recipeName, String recipeSource, String recipePubdate, String recipeData, String metaKeyword, String recipeRebrand, String pageInfoContentType, Map pData) {
      Intrinsics.checkNotNullParameter(recipeId, "recipeId");
      Intrinsics.checkNotNullParameter(recipeName, "recipeName");
      Intrinsics.checkNotNullParameter(recipeSource, "recipeSource");
      Intrinsics.checkNotNullParameter(recipePubdate, "recipePubdate");
      Intrinsics.checkNotNullParameter(recipeData, "recipeData");
      Intrinsics.checkNotNullParameter(metaKeyword, "metaKeyword");
      Intrinsics.checkNotNullParameter(recipeRebrand, "recipeRebrand");
      Intrinsics.checkNotNullParameter(pageInfoContentType, "pageInfoContentType");
      Intrinsics.checkNotNullParameter(pData, "pData");
      // Each value is lowercased with Locale.ROOT before it is stored under a fixed lowercase key
      // such as "recipe.id".
      String value = recipeId.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.id", value);
      value = recipeName.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.name", value);
      value = recipeSource.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.source", value);
      value = recipePubdate.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.pubdate", value);
      value = recipeData.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.data", value);
      value = metaKeyword.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("meta.keyword", value);
      value = recipeRebrand.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("recipe.rebrand", value);
      value = pageInfoContentType.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
      pData.put("pageinfo.contenttype", value);
   }
}
