// Stands for androidx.compose.runtime.State under its renamed name (s0.r3_2): reads the state it wraps.
package s0;

@SuppressWarnings({"all"})
public final class r3_2 implements State {
    private final androidx.compose.runtime.State real;

    private r3_2(androidx.compose.runtime.State real) {
        this.real = real;
    }

    public static r3_2 of(androidx.compose.runtime.State state) {
        return new r3_2(state);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
