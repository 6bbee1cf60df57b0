// Stand-in for the renamed kotlin.jvm.functions.Function2 (l20.p_2): is the real function type.
package l20;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
