// Stands for androidx.compose.runtime.CompositionLocalMap under its renamed name (s0.x_2): the
// composer's current map, wrapped.
package s0;

import androidx.compose.runtime.CompositionLocal;

@SuppressWarnings({"all"})
public final class x_2 implements CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public x_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> local) {
        return real.get(local);
    }
}
