// Stand-in for the renamed kotlinx.coroutines.SupervisorKt (y20.r2_2): b = SupervisorJob() with no parent.
package y20;

public final class r2_2 {
    private r2_2() {
    }

    public static kotlinx.coroutines.CompletableJob b() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
