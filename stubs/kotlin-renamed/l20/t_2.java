// Stand-in for the renamed kotlin.jvm.functions.Function6 (l20.t_2): is the real function type.
package l20;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
