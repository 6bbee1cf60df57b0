// Stand-in for the renamed kotlin.jvm.functions.Function3 (l20.q_2): is the real function type.
package l20;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
