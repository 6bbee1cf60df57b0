// Stand-in for the renamed kotlin.jvm.internal.DefaultConstructorMarker (m20.DefaultConstructorMarker): the marker
// type of the synthetic default-argument constructors in the decompiled Java files.
package m20;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
