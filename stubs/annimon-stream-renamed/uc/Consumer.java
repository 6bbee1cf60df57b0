/*
 * Stand-in for com.annimon.stream.function.Consumer under the renamed package uc.
 */
package uc;

public interface Consumer<T> extends com.annimon.stream.function.Consumer<T> {
}
