package app.stream;

import function.FixtureClickListener;
import function.Function;
import function.Supplier;

/**
 * A collection recipe: the supplier makes the container and the accumulator adds each item. The
 * finisher may be null.
 */
public interface Collector<T, A, R> {
  Supplier<A> getSupplier();

  FixtureClickListener<A, T> getAccumulator();

  Function<A, R> getFinisher();
}
