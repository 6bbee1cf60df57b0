/*
 * Stand-in for com.annimon.stream.function.Function under the renamed package uc.
 */
package uc;

public interface Function<T, R> extends com.annimon.stream.function.Function<T, R> {
}
