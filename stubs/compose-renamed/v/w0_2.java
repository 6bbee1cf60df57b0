// Stands for androidx.compose.foundation.layout.SpacerKt under its renamed name (v.w0_2); see v.SpacerKt.
package v;

public final class w0_2 extends SpacerKt {
    private w0_2() {}
}
