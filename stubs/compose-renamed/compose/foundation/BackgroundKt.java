// Stands for androidx.compose.foundation.BackgroundKt with its renamed members, for files that name the class
// itself (their import points here); see androidx.compose.foundation.b_2.
package compose.foundation;

public final class BackgroundKt extends androidx.compose.foundation.b_2 {
    private BackgroundKt() {}
}
