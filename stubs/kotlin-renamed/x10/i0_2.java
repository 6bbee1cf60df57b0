// Stand-in for the renamed kotlin.Unit (x10.i0_2): a = the real kotlin.Unit.INSTANCE.
package x10;

public final class i0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i0_2() {
    }
}
