/*
 * Stand-in for com.annimon.stream.function.BiConsumer under the renamed name
 * function.FixtureClickListener (the same interface as uc.BiConsumer).
 */
package function;

public interface FixtureClickListener<T, U> extends uc.BiConsumer<T, U> {
}
