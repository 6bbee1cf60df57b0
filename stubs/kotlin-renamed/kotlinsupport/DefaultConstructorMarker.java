// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the invented package kotlinsupport.
package kotlinsupport;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
