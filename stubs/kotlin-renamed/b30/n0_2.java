// Stand-in for the renamed kotlinx.coroutines.flow.StateFlowKt (b30.n0_2): a = MutableStateFlow(value).
package b30;

public final class n0_2 {
    private n0_2() {
    }

    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> a(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
