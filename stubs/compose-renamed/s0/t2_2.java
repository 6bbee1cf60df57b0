// Stands for androidx.compose.runtime.ScopeUpdateScope under its renamed name (s0.t2_2): the
// runtime's scope, wrapped; see s0.ScopeUpdateScope.
package s0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public final class t2_2 implements ScopeUpdateScope {
    public final androidx.compose.runtime.ScopeUpdateScope real;

    public t2_2(androidx.compose.runtime.ScopeUpdateScope real) {
        this.real = real;
    }

    @Override
    public void updateScope(Function2 block) {
        real.updateScope(block);
    }
}
