/*
 * Stand-in for com.annimon.stream.function.Supplier under the renamed package function.
 */
package function;

public interface Supplier<T> extends com.annimon.stream.function.Supplier<T> {
}
