// Stand-in for the renamed kotlin.jvm.functions.Function0 (l20.a_2): is the real function type.
package l20;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
