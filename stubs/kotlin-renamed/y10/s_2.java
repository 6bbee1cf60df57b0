// Stand-in for the renamed kotlin.collections.CollectionsKt (y10.s_2): same members as y10.CollectionsKt.
package y10;

public final class s_2 extends CollectionsKt {
    private s_2() {
    }
}
