// Stands for androidx.compose.foundation.layout.PaddingKt with its renamed members, for files that name the
// class itself (their import points here); see androidx.compose.foundation.layout.q_2.
package compose.foundation.layout;

public final class PaddingKt extends androidx.compose.foundation.layout.q_2 {
    private PaddingKt() {}
}
