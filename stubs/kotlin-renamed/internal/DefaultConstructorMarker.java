// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the invented package internal.
package internal;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
