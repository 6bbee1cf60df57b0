// Stand-in for kotlin.jvm.internal.FunctionAdapter under the renamed package m20: is the real one.
package m20;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
