// Stands for androidx.compose.foundation.layout.RowKt under its renamed name (v.s0_2); see v.RowKt.
package v;

public final class s0_2 extends RowKt {
    private s0_2() {}
}
