// Stand-in for kotlin.collections.MapsKt under the invented package collections: same members as y10.MapsKt.
package collections;

public final class MapsKt extends y10.MapsKt {
    private MapsKt() {
    }
}
