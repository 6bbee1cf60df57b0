// Stand-in for the renamed kotlin.coroutines.EmptyCoroutineContext (c20.h_2): d = INSTANCE.
package c20;

public final class h_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
