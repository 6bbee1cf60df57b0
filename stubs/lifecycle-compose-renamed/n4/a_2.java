// Stands for androidx.lifecycle.compose.FlowExtKt (lifecycle-runtime-compose) under its renamed name n4.a_2:
// b = collectAsStateWithLifecycle(StateFlow, lifecycleOwner, minActiveState, context) with its default mask.
package n4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {}

    public static <T> State<T> b(StateFlow<? extends T> flow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState,
            CoroutineContext context, Composer composer, int changed, int defaults) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, minActiveState, context, s0.Composer.unwrap(composer), changed, defaults);
    }
}
