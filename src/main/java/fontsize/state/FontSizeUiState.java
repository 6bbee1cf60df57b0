/*
 * Immutable value that pairs a top-bar title with a text-size modifier and defines equality by
 * hand. Both equals and hashCode use the two fields. Floats are compared with Float.compare, so
 * 0.0f and -0.0f differ and NaN equals NaN. The masked constructor serves callers that omit the
 * title.
 */
package fontsize.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontSizeUiState {
    private final String topAppBarTitle;
    private final float textSizeModifier;

    public String toString() {
        return "UIState(topAppBarTitle=" + this.topAppBarTitle + ", textSizeModifier=" + this.textSizeModifier + ")";
    }

    public int hashCode() {
        // Float.hashCode agrees with the Float.compare check in equals, so equal states hash
        // alike.
        return ((this.topAppBarTitle.hashCode() * 31) + Float.hashCode(this.textSizeModifier));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontSizeUiState)) {
            return false;
        } else {
            FontSizeUiState that = (FontSizeUiState)other;
            if (!Intrinsics.areEqual(this.topAppBarTitle, that.topAppBarTitle)) {
                return false;
            } else {
                return Float.compare(this.textSizeModifier, that.textSizeModifier) == 0;
            }
        }
    }

    public FontSizeUiState(String topAppBarTitle, float textSizeModifier) {
        super();
        // Rejects a null title, which lets hashCode and equals use the title without null checks.
        Intrinsics.checkNotNullParameter(topAppBarTitle, "topAppBarTitle");
        this.topAppBarTitle = topAppBarTitle;
        this.textSizeModifier = textSizeModifier;
    }

    // Bit 0 of mask selects the default title.
    public FontSizeUiState(String topAppBarTitle, float textSizeModifier, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with any title yields "Adjust Text Size", while mask 0 keeps the
        // title passed in.
        this((mask & 1) != 0 ? "Adjust Text Size" : topAppBarTitle, textSizeModifier);
    }
}
