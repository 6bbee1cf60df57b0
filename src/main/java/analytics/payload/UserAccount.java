/*
 * Describes the signed-in user for an analytics event and converts it to a Map. toMap copies
 * loginType and the consent value directly and turns loginStatus into text through
 * AppStatusKt.getLoginStatus. It also nests the UserAccountDetails map produced by
 * AppStatusKt.emptyToNull. Any of these whose value or conversion is null is left out.
 */
package analytics.payload;

import app.analytics.AppStatusKt;

import mapping.MapConvertible;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccount implements MapConvertible {
   private final UserAccountDetails accountDetails;
   private String loginType;
   private Integer cookieConsentAccepted;
   private final Boolean loginStatus;

   /**
    * The parameter order is loginType, consent, status, details, which differs from the field
    * declaration order.
    */
   public UserAccount(String loginType, Integer cookieConsentAccepted, Boolean loginStatus, UserAccountDetails accountDetails) {
      this.loginType = loginType;
      this.cookieConsentAccepted = cookieConsentAccepted;
      this.loginStatus = loginStatus;
      this.accountDetails = accountDetails;
   }

   @Override
   public Map toMap() {
      Map map = (Map)(new HashMap());
      String loginType = this.loginType;
      if (loginType != null) {
         map.put("loginType", loginType);
      }

      Integer cookieConsentAccepted = this.cookieConsentAccepted;
      if (cookieConsentAccepted != null) {
         // The Integer is unboxed and reboxed, so the map holds an Integer; any value, including
         // 0, is written.
         map.put("cookieConsentAccepted", cookieConsentAccepted.intValue());
      }

      Boolean loginStatus = this.loginStatus;
      if (loginStatus != null) {
         // loginStatus is never written as a raw Boolean; the key appears only when getLoginStatus
         // returns non-null text.
         String status = AppStatusKt.getLoginStatus(loginStatus);
         if (status != null) {
            map.put("loginStatus", status);
         }
      }

      UserAccountDetails accountDetails = this.accountDetails;
      if (accountDetails != null) {
         Map details = AppStatusKt.emptyToNull((MapConvertible)accountDetails);
         if (details != null) {
            // The details map goes under the same key literal that AepData uses for pageAnalytics,
            // one level deeper inside the userAccount entry.
            map.put("_newscorpau", details);
         }
      }

      return map;
   }

   public final UserAccountDetails getAccountDetails() {
      return this.accountDetails;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserAccount)) {
         return false;
      } else {
         UserAccount account = (UserAccount)other;
         // Each field is compared with null-safe equality, and the Boolean status is compared raw,
         // before any text conversion.
         if (!Intrinsics.areEqual(this.loginType, account.loginType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cookieConsentAccepted, account.cookieConsentAccepted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loginStatus, account.loginStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountDetails, account.accountDetails)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String loginType = this.loginType;
      // Uses the 31-multiplier hash over the four fields in the same order as equals, with null
      // counting as 0.
      int result = (loginType == null ? 0 : loginType.hashCode()) * 31;
      Integer cookieConsentAccepted = this.cookieConsentAccepted;
      result = (result + (cookieConsentAccepted == null ? 0 : cookieConsentAccepted.hashCode())) * 31;
      Boolean loginStatus = this.loginStatus;
      result = (result + (loginStatus == null ? 0 : loginStatus.hashCode())) * 31;
      UserAccountDetails accountDetails = this.accountDetails;
      return result + (accountDetails != null ? accountDetails.hashCode() : 0);
   }

   @Override
   public String toString() {
      String loginType = this.loginType;
      Integer cookieConsentAccepted = this.cookieConsentAccepted;
      Boolean loginStatus = this.loginStatus;
      UserAccountDetails accountDetails = this.accountDetails;
      // The text label "userAccountSylavelAu" differs from the field name. Anything that parses
      // this output depends on that label.
      return "UserAccount(loginType=" + loginType + ", cookieConsentAccepted=" + cookieConsentAccepted + ", loginStatus=" + loginStatus + ", userAccountSylavelAu=" + accountDetails + ")";
   }
}
