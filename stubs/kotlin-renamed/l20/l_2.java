// Stand-in for the renamed kotlin.jvm.functions.Function1 (l20.l_2): is the real function type.
package l20;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
