// Stands for androidx.compose.runtime.ScopeUpdateScope under the renamed package s0 (and s0.t2_2):
// a(block) is updateScope, with the restart block given its composer as s0.l_2.
package s0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
    default void a(Function2 block) {
        updateScope((Function2) a1.JavaComposableBlock.of(block));
    }
}
