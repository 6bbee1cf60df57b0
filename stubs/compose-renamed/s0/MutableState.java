// Stands for androidx.compose.runtime.MutableState under the renamed package s0 (and s0.q1_2).
package s0;

@SuppressWarnings({"all"})
public interface MutableState extends State, androidx.compose.runtime.MutableState {
}
