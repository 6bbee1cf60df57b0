// Stand-in for the renamed kotlin.collections.MapsKt (y10.o0_2): same members as y10.MapsKt.
package y10;

public final class o0_2 extends MapsKt {
    private o0_2() {
    }
}
