/*
 * Immutable pair of two flags, a loading flag and a gifting-status flag, with equals, hashCode and
 * toString based on both values.
 */
package gifting2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiftValidationStatus {
    
    private final boolean isLoading;
    private final boolean giftingStatus;

    public GiftValidationStatus(boolean isLoading, boolean giftingStatus) {
        this.isLoading = isLoading;
        this.giftingStatus = giftingStatus;

    }
    /**
     * Defaults constructor: each bit set in mask replaces its argument with false, bit 1 for
     * isLoading and bit 2 for giftingStatus. For example, mask 3 builds (false, false) whatever
     * flags are passed, and the marker is never read.
     */
    public GiftValidationStatus(boolean isLoading, boolean giftingStatus, int mask, DefaultConstructorMarker marker) {
        this((mask  & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? false : giftingStatus
               );
    }

    public final boolean getIsLoading() {
        return isLoading;
    }
    public final boolean getGiftingStatus() {
        return giftingStatus;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof GiftValidationStatus))
            return false;
        GiftValidationStatus giftValidationStatus = (GiftValidationStatus)object;
        if (this.isLoading != giftValidationStatus.isLoading)
            return false;
        return (this.giftingStatus == giftValidationStatus.giftingStatus);
    }

    public int hashCode() {
        // Combines the two flags the same way equals compares them. For (true, false) it gives
        // 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.isLoading);
        return result * 31 + Boolean.hashCode(this.giftingStatus);
    }

    public String toString() {
        return "GiftValidationStatus(isLoading=" + isLoading + ", giftingStatus=" + this.giftingStatus + ")";
    }
}
