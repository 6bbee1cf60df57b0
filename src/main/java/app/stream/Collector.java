/*
 * Describes a collection recipe: the supplier makes a container and the accumulator adds each
 * element. ObjStream.collect applies the finisher, or returns the container as is when the
 * finisher is null.
 */
package app.stream;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

public interface Collector<T, A, R> {
  Supplier<A> getSupplier();

  BiConsumer<A, T> getAccumulator();

  Function<A, R> getFinisher();
}
