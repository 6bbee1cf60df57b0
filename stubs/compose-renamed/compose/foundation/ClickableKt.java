// Stands for androidx.compose.foundation.ClickableKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.foundation.d_2.
package compose.foundation;

public final class ClickableKt extends androidx.compose.foundation.d_2 {
    private ClickableKt() {}

    /** clickable$default(enabled, onClickLabel, role, onClick) */
    public static androidx.compose.ui.e_2 clickable$default(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            Object role, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
        return d(modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }
}
