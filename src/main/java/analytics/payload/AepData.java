/*
 * Holds one analytics event payload and flattens it into a nested Map for sending. toMap copies
 * each non-null field under its own key. Nested payload objects are first turned into maps through
 * AppStatusKt.emptyToNull, and each is added only when that call returns non-null, so its key may
 * be missing from the output. equals, hashCode and toString cover all eight fields, so two
 * payloads match only when every field matches.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AepData implements MapConvertible {
   private PageAnalytics pageAnalytics;
   private Long timestamp;
   private String eventType;
   /**
    * web and userAccount are final; the other six fields are not, though in this file each field
    * is assigned only in the constructor.
    */
   private final WebPayload web;
   private Device device;
   private final UserAccount userAccount;
   private SiteKnowledge siteKnowledge;
   private MediaCollection mediaCollection;

   public AepData(PageAnalytics pageAnalytics, Long timestamp, String eventType, WebPayload web, Device device, UserAccount userAccount, SiteKnowledge siteKnowledge, MediaCollection mediaCollection) {
      this.pageAnalytics = pageAnalytics;
      this.timestamp = timestamp;
      this.eventType = eventType;
      this.web = web;
      this.device = device;
      this.userAccount = userAccount;
      this.siteKnowledge = siteKnowledge;
      this.mediaCollection = mediaCollection;
   }

   @Override
   public Map toMap() {
      // A HashMap keeps no insertion order, so the order of the blocks below does not shape the
      // output; a key is simply absent when its field is null.
      Map map = (Map)(new HashMap());
      PageAnalytics pageAnalytics = this.pageAnalytics;
      if (pageAnalytics != null) {
         // pageAnalytics goes under the underscore-prefixed key. UserAccount uses the same literal
         // for its details one level down, so that key can appear at two depths of one payload.
         Map converted = AppStatusKt.emptyToNull((MapConvertible)pageAnalytics);
         if (converted != null) {
            map.put("_newscorpau", converted);
         }
      }

      Long timestamp = this.timestamp;
      if (timestamp != null) {
         // longValue unboxes and put reboxes, so the map holds a Long, and never a null one
         // because of the check above.
         map.put("timestamp", timestamp.longValue());
      }

      WebPayload web = this.web;
      if (web != null) {
         Map converted = AppStatusKt.emptyToNull((MapConvertible)web);
         if (converted != null) {
            map.put("web", converted);
         }
      }

      UserAccount userAccount = this.userAccount;
      if (userAccount != null) {
         Map converted = AppStatusKt.emptyToNull((MapConvertible)userAccount);
         if (converted != null) {
            map.put("userAccount", converted);
         }
      }

      Device device = this.device;
      if (device != null) {
         Map converted = AppStatusKt.emptyToNull((MapConvertible)device);
         if (converted != null) {
            map.put("device", converted);
         }
      }

      String eventType = this.eventType;
      if (eventType != null) {
         // eventType is stored exactly as given, with no lowercasing, unlike the string fields of
         // ArticleInfo.
         map.put("eventType", eventType);
      }

      SiteKnowledge siteKnowledge = this.siteKnowledge;
      if (siteKnowledge != null) {
         Map converted = AppStatusKt.emptyToNull((MapConvertible)siteKnowledge);
         if (converted != null) {
            map.put("siteKnowledge", converted);
         }
      }

      MediaCollection mediaCollection = this.mediaCollection;
      if (mediaCollection != null) {
         Map converted = AppStatusKt.emptyToNull((MapConvertible)mediaCollection);
         if (converted != null) {
            map.put("mediaCollection", converted);
         }
      }

      return map;
   }

   /**
    * Only userAccount has a getter here; the other fields are read only by toMap, equals, hashCode
    * and toString in this class.
    */
   public final UserAccount getUserAccount() {
      return this.userAccount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AepData)) {
         return false;
      } else {
         AepData data = (AepData)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value. A payload with a null field therefore equals another only if that field is null
         // there too.
         if (!Intrinsics.areEqual(this.pageAnalytics, data.pageAnalytics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timestamp, data.timestamp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventType, data.eventType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.web, data.web)) {
            return false;
         } else if (!Intrinsics.areEqual(this.device, data.device)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userAccount, data.userAccount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.siteKnowledge, data.siteKnowledge)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaCollection, data.mediaCollection)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the 31-multiplier hash over the fields in declaration order, with null counting as 0.
      // When only mediaCollection is set, the earlier zeros stay zero after each multiply, so the
      // result is exactly mediaCollection.hashCode(). It reads the same fields as equals, so equal
      // payloads get equal hashes.
      PageAnalytics pageAnalytics = this.pageAnalytics;
      int result = (pageAnalytics == null ? 0 : pageAnalytics.hashCode()) * 31;
      Long timestamp = this.timestamp;
      result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
      String eventType = this.eventType;
      result = (result + (eventType == null ? 0 : eventType.hashCode())) * 31;
      WebPayload web = this.web;
      result = (result + (web == null ? 0 : web.hashCode())) * 31;
      Device device = this.device;
      result = (result + (device == null ? 0 : device.hashCode())) * 31;
      UserAccount userAccount = this.userAccount;
      result = (result + (userAccount == null ? 0 : userAccount.hashCode())) * 31;
      SiteKnowledge siteKnowledge = this.siteKnowledge;
      result = (result + (siteKnowledge == null ? 0 : siteKnowledge.hashCode())) * 31;
      MediaCollection mediaCollection = this.mediaCollection;
      return result + (mediaCollection != null ? mediaCollection.hashCode() : 0);
   }

   @Override
   public String toString() {
      PageAnalytics pageAnalytics = this.pageAnalytics;
      Long timestamp = this.timestamp;
      String eventType = this.eventType;
      WebPayload web = this.web;
      Device device = this.device;
      UserAccount userAccount = this.userAccount;
      SiteKnowledge siteKnowledge = this.siteKnowledge;
      MediaCollection mediaCollection = this.mediaCollection;
      // The label "sylavelAu" is used for pageAnalytics.
      return "AEPData(sylavelAu=" + pageAnalytics + ", timestamp=" + timestamp + ", eventType=" + eventType + ", web=" + web + ", device=" + device + ", userAccount=" + userAccount + ", siteKnowledge=" + siteKnowledge + ", mediaCollection=" + mediaCollection + ")";
   }
}
