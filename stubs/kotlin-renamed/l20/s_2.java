// Stand-in for the renamed kotlin.jvm.functions.Function5 (l20.s_2): is the real function type.
package l20;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
