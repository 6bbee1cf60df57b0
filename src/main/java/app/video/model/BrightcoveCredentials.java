/*
 * Immutable pair of an account ID and a policy key, both rejected at construction if null, with
 * equality, hashing and the text form built from exactly those two strings.
 */
package app.video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to describe the Brightcove credentials.
 *
 * @property accountId - the Brightcove Account ID
 * @property policyKey - the Brightcove Policy key
 */
public final class BrightcoveCredentials {

    private final String accountId;

    private final String policyKey;

    public BrightcoveCredentials(String accountId, String policyKey) {
        // These checks throw before any field is set, which is what lets hashCode call methods on
        // both fields without null guards.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(policyKey, "policyKey");
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getPolicyKey() {
        return this.policyKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrightcoveCredentials)) return false;
        BrightcoveCredentials that = (BrightcoveCredentials) o;
        if (!Intrinsics.areEqual(accountId, that.accountId)) return false;
        if (!Intrinsics.areEqual(policyKey, that.policyKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the account ID and then the policy key with multiplier 31, the same order in
        // which equals compares them.
        int result = accountId.hashCode();
        result = 31 * result + policyKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BrightcoveCredentials(accountId=" + accountId + ", policyKey=" + policyKey + ")";
    }
}
