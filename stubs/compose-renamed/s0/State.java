// Stands for androidx.compose.runtime.State under the renamed package s0 (implemented by s0.StateOf).
package s0;

@SuppressWarnings({"all"})
public interface State extends androidx.compose.runtime.State {
}
