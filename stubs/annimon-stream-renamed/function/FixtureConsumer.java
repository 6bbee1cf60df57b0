/*
 * Stand-in for com.annimon.stream.function.Consumer under the renamed name function.FixtureConsumer
 * (the same interface as uc.Consumer).
 */
package function;

public interface FixtureConsumer<T> extends uc.Consumer<T> {
}
