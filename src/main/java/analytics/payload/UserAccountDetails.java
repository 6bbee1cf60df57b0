/*
 * Holds user identifiers plus login and subscription flags, and flattens them into a Map for
 * analytics. toMap always writes a type entry that AppStatusKt.getUserStatus builds from the two
 * flags. It writes pcsId and myNewsItem whenever they are non-null, and the remaining four ids
 * only when they are non-blank. All fields are final and set once by the constructor.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UserAccountDetails implements MapConvertible {
   private final String adobeMarketingCloudId;
   private final String newsKey;
   private final String adFixusPrid;
   private final String myNewsItem;
   private final String pcsId;
   private final Boolean isLoggedIn;
   private final Boolean isSubscribed;
   private final String adFixusAcid;

   /**
    * The parameters run pcsId, isLoggedIn, isSubscribed, myNewsItem, newsKey, then the three
    * trailing ids, which is not the field declaration order. String arguments compile in any
    * order, so keep to this one.
    */
   public UserAccountDetails(String pcsId, Boolean isLoggedIn, Boolean isSubscribed, String myNewsItem, String newsKey, String adobeMarketingCloudId, String adFixusAcid, String adFixusPrid) {
      this.pcsId = pcsId;
      this.isLoggedIn = isLoggedIn;
      this.isSubscribed = isSubscribed;
      this.myNewsItem = myNewsItem;
      this.newsKey = newsKey;
      this.adobeMarketingCloudId = adobeMarketingCloudId;
      this.adFixusAcid = adFixusAcid;
      this.adFixusPrid = adFixusPrid;
   }

   @Override
   public Map toMap() {
      Map map = (Map)(new HashMap());
      String it = this.pcsId;
      if (it != null) {
         // There is only a null check here, so an empty or blank pcsId is still written; the same
         // holds for myNewsItem.
         map.put("pcsid", it);
      }

      Boolean flag = this.isLoggedIn;
      // A null flag counts as false, so getUserStatus always receives two plain booleans. For
      // example, isLoggedIn null with isSubscribed true is passed as false, true.
      boolean loggedIn = flag != null ? flag : false;
      flag = this.isSubscribed;
      boolean subscribed = flag != null ? flag : false;
      // HashMap accepts a null value, so the type key is put even if getUserStatus returns null;
      // this map is therefore never empty.
      map.put("type", AppStatusKt.getUserStatus(loggedIn, subscribed));
      it = this.myNewsItem;
      if (it != null) {
         map.put("myNewsItem", it);
      }

      it = this.newsKey;
      // StringsKt.isBlank is true for empty or whitespace-only text, so a newsKey of three spaces
      // is skipped while a pcsId of three spaces is kept. The three ids below use the same test.
      if (it != null && !StringsKt.isBlank(it)) {
         map.put("newskey", this.newsKey);
      }

      it = this.adobeMarketingCloudId;
      if (it != null && !StringsKt.isBlank(it)) {
         map.put("adobeMarketingCloudId", this.adobeMarketingCloudId);
      }

      it = this.adFixusAcid;
      if (it != null && !StringsKt.isBlank(it)) {
         map.put("adFixusACID", this.adFixusAcid);
      }

      it = this.adFixusPrid;
      if (it != null && !StringsKt.isBlank(it)) {
         map.put("adFixusPRID", this.adFixusPrid);
      }

      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserAccountDetails)) {
         return false;
      } else {
         UserAccountDetails details = (UserAccountDetails)other;
         if (!Intrinsics.areEqual(this.pcsId, details.pcsId)) {
            // Flags are compared as stored, so a null isLoggedIn and a false one make two objects
            // unequal, although toMap writes the same type entry for both.
            return false;
         } else if (!Intrinsics.areEqual(this.isLoggedIn, details.isLoggedIn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSubscribed, details.isSubscribed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myNewsItem, details.myNewsItem)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newsKey, details.newsKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adobeMarketingCloudId, details.adobeMarketingCloudId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adFixusAcid, details.adFixusAcid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adFixusPrid, details.adFixusPrid)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String pcsId = this.pcsId;
      // Uses the 31-multiplier hash over all eight fields in equals order, with null counting as
      // 0.
      int result = (pcsId == null ? 0 : pcsId.hashCode()) * 31;
      Boolean isLoggedIn = this.isLoggedIn;
      result = (result + (isLoggedIn == null ? 0 : isLoggedIn.hashCode())) * 31;
      Boolean isSubscribed = this.isSubscribed;
      result = (result + (isSubscribed == null ? 0 : isSubscribed.hashCode())) * 31;
      String myNewsItem = this.myNewsItem;
      result = (result + (myNewsItem == null ? 0 : myNewsItem.hashCode())) * 31;
      String newsKey = this.newsKey;
      result = (result + (newsKey == null ? 0 : newsKey.hashCode())) * 31;
      String adobeMarketingCloudId = this.adobeMarketingCloudId;
      result = (result + (adobeMarketingCloudId == null ? 0 : adobeMarketingCloudId.hashCode())) * 31;
      String adFixusAcid = this.adFixusAcid;
      result = (result + (adFixusAcid == null ? 0 : adFixusAcid.hashCode())) * 31;
      String adFixusPrid = this.adFixusPrid;
      return result + (adFixusPrid != null ? adFixusPrid.hashCode() : 0);
   }

   @Override
   public String toString() {
      String pcsId = this.pcsId;
      Boolean isLoggedIn = this.isLoggedIn;
      Boolean isSubscribed = this.isSubscribed;
      String myNewsItem = this.myNewsItem;
      String newsKey = this.newsKey;
      String adobeMarketingCloudId = this.adobeMarketingCloudId;
      String adFixusAcid = this.adFixusAcid;
      String adFixusPrid = this.adFixusPrid;
      return "UserAccountSylavelAu(pcsId=" + pcsId + ", isLoggedIn=" + isLoggedIn + ", isSubscribed=" + isSubscribed + ", myNewsItem=" + myNewsItem + ", newsKey=" + newsKey + ", adobeMarketingCloudId=" + adobeMarketingCloudId + ", adFixusACID=" + adFixusAcid + ", adFixusPRID=" + adFixusPrid + ")";
   }
}
