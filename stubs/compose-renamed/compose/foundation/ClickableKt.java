// Stands for androidx.compose.foundation.ClickableKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.foundation.d_2.
package compose.foundation;

public final class ClickableKt extends androidx.compose.foundation.d_2 {
    private ClickableKt() {}
}
