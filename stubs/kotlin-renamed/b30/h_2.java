// Stand-in for the renamed kotlinx.coroutines.flow.FlowKt (b30.h_2): c = asStateFlow.
package b30;

public final class h_2 {
    private h_2() {
    }

    public static <T> kotlinx.coroutines.flow.StateFlow<T> c(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
}
