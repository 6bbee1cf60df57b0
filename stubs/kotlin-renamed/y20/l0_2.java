// Stand-in for the renamed kotlinx.coroutines.CoroutineScopeKt (y20.l0_2): a = CoroutineScope(context).
package y20;

public final class l0_2 {
    private l0_2() {
    }

    public static kotlinx.coroutines.CoroutineScope a(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
