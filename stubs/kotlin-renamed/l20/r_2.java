// Stand-in for the renamed kotlin.jvm.functions.Function4 (l20.r_2): is the real function type.
package l20;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
