// Stand-in for the renamed kotlin.jvm.internal.StringCompanionObject (m20.s0_2): a = INSTANCE.
package m20;

public final class s0_2 {
    public static final s0_2 a = new s0_2();

    private s0_2() {
    }
}
