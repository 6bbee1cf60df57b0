// Stand-in for the renamed kotlin.jvm.internal.DefaultConstructorMarker (m20.k_2): the marker
// type of the synthetic default-argument constructors in the decompiled Java files.
package m20;

public final class k_2 {
    private k_2() {
    }
}
