// Stand-in for kotlin.jvm.internal.Intrinsics under the invented package internal: same members as m20.Intrinsics.
package internal;

public final class Intrinsics extends m20.Intrinsics {
    private Intrinsics() {
    }
}
