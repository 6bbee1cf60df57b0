// Stand-in for the renamed kotlin.jvm.internal.Intrinsics (m20.t_2): same members as m20.Intrinsics.
package m20;

public final class t_2 extends Intrinsics {
    private t_2() {
    }
}
