// Stands for androidx.compose.runtime.Applier under the renamed package s0 (and s0.f_2).
package s0;

@SuppressWarnings({"all"})
public interface Applier extends androidx.compose.runtime.Applier {
}
