// Stands for androidx.compose.foundation.layout.ColumnKt under its renamed name (v.g_2); see v.ColumnKt.
package v;

public final class g_2 extends ColumnKt {
    private g_2() {}
}
