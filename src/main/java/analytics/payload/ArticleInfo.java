/*
 * Carries the article details of an analytics event and turns them into a flat Map of strings.
 * toMap skips null fields and lowercases every value except the article id, using Locale.ROOT so
 * the result does not depend on the device language. equals and hashCode work on the stored text,
 * not the lowercased text.
 */
package analytics.payload;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleInfo implements MapConvertible {
   private String articleId;
   private String giftViewed;
   private String contentTypeRule;
   private String name;
   private String publishedDate;
   private String savedItems;
   private String byLine;
   private String source;

   /**
    * All eight parameters are Strings, in an order unlike the field list (byLine first, giftViewed
    * last). A swapped argument still compiles, so callers must follow this order exactly.
    */
   public ArticleInfo(String byLine, String publishedDate, String articleId, String contentTypeRule, String name, String source, String savedItems, String giftViewed) {
      this.byLine = byLine;
      this.publishedDate = publishedDate;
      this.articleId = articleId;
      this.contentTypeRule = contentTypeRule;
      this.name = name;
      this.source = source;
      this.savedItems = savedItems;
      this.giftViewed = giftViewed;
   }

   @Override
   public Map toMap() {
      // Not every key matches its field: articleId is written as id, and byLine and giftViewed use
      // all-lowercase keys.
      Map map = (Map)(new HashMap());
      String it = this.byLine;
      if (it != null) {
         map.put("byline", it.toLowerCase(Locale.ROOT));
      }

      it = this.publishedDate;
      if (it != null) {
         map.put("publishedDate", it.toLowerCase(Locale.ROOT));
      }

      it = this.articleId;
      if (it != null) {
         // The id is the only value put unchanged, so its case is kept.
         map.put("id", it);
      }

      it = this.contentTypeRule;
      if (it != null) {
         map.put("contentTypeRule", it.toLowerCase(Locale.ROOT));
      }

      it = this.name;
      if (it != null) {
         map.put("name", it.toLowerCase(Locale.ROOT));
      }

      it = this.source;
      if (it != null) {
         map.put("source", it.toLowerCase(Locale.ROOT));
      }

      it = this.savedItems;
      if (it != null) {
         map.put("savedItems", it.toLowerCase(Locale.ROOT));
      }

      it = this.giftViewed;
      if (it != null) {
         map.put("giftviewed", it.toLowerCase(Locale.ROOT));
      }

      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArticleInfo)) {
         return false;
      } else {
         ArticleInfo info = (ArticleInfo)other;
         // Comparison uses the raw fields, so two infos whose name differs only in case are
         // unequal here, even though toMap yields the same map for both.
         if (!Intrinsics.areEqual(this.byLine, info.byLine)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publishedDate, info.publishedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.articleId, info.articleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentTypeRule, info.contentTypeRule)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, info.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.savedItems, info.savedItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.giftViewed, info.giftViewed)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Follows the same field order as equals with the 31-multiplier scheme and null as 0; when
      // all fields are null the result is 0.
      String value = this.byLine;
      int result = (value == null ? 0 : value.hashCode()) * 31;
      value = this.publishedDate;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.articleId;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.contentTypeRule;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.name;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.source;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.savedItems;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.giftViewed;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ArticleInfo(byLine=" + this.byLine + ", publishedDate=" + this.publishedDate + ", id=" + this.articleId + ", contentTypeRule=" + this.contentTypeRule + ", name=" + this.name + ", source=" + this.source + ", savedItems=" + this.savedItems + ", giftViewed=" + this.giftViewed + ")";
   }
}
