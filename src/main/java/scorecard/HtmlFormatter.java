/*
 * Wraps a Compose MutableState holding a scale, which defaults to a new state of 1.0f. Equality
 * and hashing both delegate to that state object.
 */
package scorecard;

import androidx.compose.runtime.MutableState;
import s0.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlFormatter {
    private final MutableState scale;

    public HtmlFormatter(MutableState scale) {
        Intrinsics.checkNotNullParameter(scale, "scale");
        this.scale = scale;
    }

    /**
     * When bit 1 of i is set, the passed scale is ignored and a fresh mutableStateOf(1.0f) is used
     * instead.
     */
    public HtmlFormatter(MutableState scale, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? SnapshotStateKt.mutableStateOf$default(Float.valueOf(1.0f), null, 2, null) : scale);
    }

    public final MutableState getScale() {
        return this.scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlFormatter)) {
            return false;
        }
        HtmlFormatter htmlFormatter = (HtmlFormatter) obj;
        // Equality rests only on scale, matching hashCode.
        if (!Intrinsics.areEqual(this.scale, htmlFormatter.scale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.scale.hashCode();
    }

    @Override
    public String toString() {
        return "TextSizeScaleUnit(scale=" + this.scale + ")";
    }
}
