// Stand-in for kotlin.jvm.internal.Intrinsics under the invented package kotlinsupport: same members as m20.Intrinsics.
package kotlinsupport;

public final class Intrinsics extends m20.Intrinsics {
    private Intrinsics() {
    }
}
