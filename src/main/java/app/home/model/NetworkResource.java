/*
 * Wraps the outcome of a network load as a required status paired with an optional payload of any
 * type. Nothing ties data to status, so a SUCCESS may carry null data and an ERROR may carry a
 * payload.
 */
package app.home.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkResource {
    private final Object data;
    private final ResourceStatus status;

    public enum ResourceStatus {
        SUCCESS,
        ERROR,
        FORBIDDEN,
        IN_PROGRESS;

        /**
         * Built once from values() when the enum loads, so getEntries returns the same list on
         * each call, in declaration order.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public NetworkResource(ResourceStatus status, Object data) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
    }

    public final ResourceStatus getStatus() {
        return this.status;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResource)) {
            return false;
        }
        NetworkResource networkResource = (NetworkResource) other;
        // Statuses are enum constants and compare by identity; data goes through a null-aware
        // equals.
        return this.status == networkResource.status && Intrinsics.areEqual(this.data, networkResource.data);
    }

    @Override
    public int hashCode() {
        // Example: ERROR with null data hashes to ERROR.hashCode() * 31 + 0.
        int result = this.status.hashCode() * 31;
        Object data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        ResourceStatus resourceStatus = this.status;
        Object data = this.data;
        return "NetworkResource(status=" + resourceStatus + ", data=" + data + ")";
    }

    // Bit 2 of the mask leaves the data empty
    public NetworkResource(ResourceStatus resourceStatus, Object data, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask bit is checked before any null test, so a set bit yields a resource with no
        // data, whatever data was passed.
        this(resourceStatus, (i & 2) != 0 ? null : data);
    }
}
