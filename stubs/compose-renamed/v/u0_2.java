// Stands for androidx.compose.foundation.layout.RowScope under its renamed name (v.u0_2); see v.RowScope.
package v;

public final class u0_2 extends RowScope {
    private u0_2() {}
}
