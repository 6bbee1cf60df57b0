// Stand-in for kotlin.jvm.internal.Intrinsics under the invented package runtime: same members as m20.Intrinsics.
package runtime;

public final class Intrinsics extends m20.Intrinsics {
    private Intrinsics() {
    }
}
