/*
 * Models the profile claim as an immutable value, nested in a holder class that cannot be
 * instantiated. The @SerializedName keys map the claim's snake_case names onto eight final fields,
 * and only atsHash and, through id(), authProvider have getters. equals, hashCode and toString
 * each cover the same eight fields in the same order, so profiles that are equal always hash
 * alike.
 */
package com.sylavel.api.swg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Claims of the sign-in token (JWT); Profile is its profile claim.
 */
public final class Jwt {
    /**
     * Private and never called here, so Jwt serves only as a namespace for Profile.
     */
    private Jwt() {
    }

    public static final class Profile {
        private final Integer rat;
        private final String site;
        @SerializedName("ats_hash")
        private final String atsHash;
        private final String authProvider;
        @SerializedName("g_token")
        private final String gToken;
        @SerializedName("think_id")
        private final String thinkId;
        @SerializedName("customer_product_holding")
        private final List<String> customerProductHolding;
        @SerializedName("has_consented_to_tc")
        private final Boolean hasConsentedToTc;

        /**
         * Stores the list reference it is given, not a copy, so later changes the caller makes to
         * that list show up in equals, hashCode and toString.
         */
        public Profile(Integer rat, String site, String atsHash, String authProvider, String gToken, String thinkId,
                List<String> customerProductHolding, Boolean hasConsentedToTc) {
            this.rat = rat;
            this.site = site;
            this.atsHash = atsHash;
            this.authProvider = authProvider;
            this.gToken = gToken;
            this.thinkId = thinkId;
            this.customerProductHolding = customerProductHolding;
            this.hasConsentedToTc = hasConsentedToTc;
        }

        public final String getAtsHash() {
            return atsHash;
        }

        /** The sign-in provider of the profile ("auth0" for email). */
        public final String id() {
            return authProvider;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Profile is final, so instanceof admits only Profiles; it is also false for null.
            if (!(o instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) o;
            // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, a single null
            // does not, and otherwise equals decides.
            if (!Intrinsics.areEqual(rat, profile.rat)) {
                return false;
            }
            if (!Intrinsics.areEqual(site, profile.site)) {
                return false;
            }
            if (!Intrinsics.areEqual(atsHash, profile.atsHash)) {
                return false;
            }
            if (!Intrinsics.areEqual(authProvider, profile.authProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(gToken, profile.gToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(thinkId, profile.thinkId)) {
                return false;
            }
            // Lists match only if they hold equal elements in the same order.
            if (!Intrinsics.areEqual(customerProductHolding, profile.customerProductHolding)) {
                return false;
            }
            if (!Intrinsics.areEqual(hasConsentedToTc, profile.hasConsentedToTc)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer rat = this.rat;
            int nullHash = 0;
            // Each field is folded in as (running sum + field hash) * 31, with null counting as 0;
            // int overflow simply wraps.
            int hashWithRat = (rat == null ? 0 : rat.hashCode()) * 31;
            String site = this.site;
            int hashWithSite = (hashWithRat + (site == null ? 0 : site.hashCode())) * 31;
            String atsHash = this.atsHash;
            int hashWithAtsHash = (hashWithSite + (atsHash == null ? 0 : atsHash.hashCode())) * 31;
            String authProvider = this.authProvider;
            int hashWithAuthProvider = (hashWithAtsHash + (authProvider == null ? 0 : authProvider.hashCode())) * 31;
            String gToken = this.gToken;
            int hashWithGToken = (hashWithAuthProvider + (gToken == null ? 0 : gToken.hashCode())) * 31;
            String thinkId = this.thinkId;
            int hashWithThinkId = (hashWithGToken + (thinkId == null ? 0 : thinkId.hashCode())) * 31;
            List<String> customerProductHolding = this.customerProductHolding;
            int hashWithHolding = (hashWithThinkId
                    + (customerProductHolding == null ? 0 : customerProductHolding.hashCode())) * 31;
            Boolean hasConsentedToTc = this.hasConsentedToTc;
            // The last field is added without a final *31. For example, with only hasConsentedToTc
            // set to TRUE and the rest null, the result is Boolean.TRUE's hash, 1231; with every
            // field null it is 0.
            return hashWithHolding + (hasConsentedToTc != null ? hasConsentedToTc.hashCode() : nullHash);
        }

        @Override
        public String toString() {
            Integer rat = this.rat;
            String site = this.site;
            String atsHash = this.atsHash;
            String authProvider = this.authProvider;
            String gToken = this.gToken;
            String thinkId = this.thinkId;
            List<String> customerProductHolding = this.customerProductHolding;
            Boolean hasConsentedToTc = this.hasConsentedToTc;
            // Prints all eight fields in declaration order, each null as "null".
            return "Profile(rat=" + rat + ", site=" + site + ", atsHash=" + atsHash + ", authProvider=" + authProvider
                    + ", gToken=" + gToken + ", thinkId=" + thinkId + ", customerProductHolding=" + customerProductHolding
                    + ", hasConsentedToTc=" + hasConsentedToTc + ")";
        }
    }
}
