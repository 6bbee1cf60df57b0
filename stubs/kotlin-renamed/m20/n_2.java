// Stand-in for the renamed kotlin.jvm.internal.FunctionAdapter (m20.n_2): b = getFunctionDelegate.
package m20;

public interface n_2 {
    kotlin.Function b();
}
