// Stand-in for the renamed kotlin.jvm.functions.Function7 (l20.u_2): is the real function type.
package l20;

public interface u_2<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
