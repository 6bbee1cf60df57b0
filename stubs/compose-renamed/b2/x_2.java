// Stands for androidx.compose.ui.layout.LayoutKt under its renamed name (b2.x_2); see b2.LayoutKt.
package b2;

public final class x_2 extends LayoutKt {
    private x_2() {}
}
