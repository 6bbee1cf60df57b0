/*
 * Stand-in for com.annimon.stream.function.Predicate under the renamed package uc.
 */
package uc;

public interface Predicate<T> extends com.annimon.stream.function.Predicate<T> {
}
