/*
 * Immutable value event carrying one flag for whether a home-screen ad is visible, with equality,
 * hashing and toString over that flag.
 */
package app.push;

public final class HomeAdEvent {
    private final boolean adVisible;

    public HomeAdEvent(boolean adVisible) {
        this.adVisible = adVisible;
    }

    public final boolean isAdVisible() {
        return this.adVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAdEvent)) {
            return false;
        }
        return this.adVisible == ((HomeAdEvent) obj).adVisible;
    }

    /**
     * Hashes to 1231 when the ad is visible and 1237 when it is not, following Boolean.hashCode.
     */
    public int hashCode() {
        return Boolean.hashCode(this.adVisible);
    }

    public String toString() {
        return "HomeAdEvent(adVisibilityStatus=" + this.adVisible + ")";
    }
}
