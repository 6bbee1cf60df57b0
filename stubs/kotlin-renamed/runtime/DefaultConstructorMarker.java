// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the invented package runtime.
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
