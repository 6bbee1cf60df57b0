/*
 * Stand-in for com.annimon.stream.function.BiConsumer under the renamed package uc.
 */
package uc;

public interface BiConsumer<T, U> extends com.annimon.stream.function.BiConsumer<T, U> {
}
