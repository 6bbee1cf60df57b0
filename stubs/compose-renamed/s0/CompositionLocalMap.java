// Stands for androidx.compose.runtime.CompositionLocalMap under the renamed package s0 (and s0.x_2).
package s0;

@SuppressWarnings({"all"})
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
