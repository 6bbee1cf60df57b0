// Stand-in for the renamed kotlinx.coroutines.Dispatchers (y20.y0_2): a = Default, b = IO, c = Main.
package y20;

public final class y0_2 {
    private y0_2() {
    }

    public static kotlinx.coroutines.CoroutineDispatcher a() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    public static kotlinx.coroutines.CoroutineDispatcher b() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    public static kotlinx.coroutines.MainCoroutineDispatcher c() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
