/*
 * Factory helpers for Collector. toList pairs a supplier of a fresh ArrayList with an accumulator
 * that adds each element, and leaves the finisher null so that ObjStream.collect returns the list
 * itself through identity. CollectorImpl only stores the three functions it is given.
 */
package app.stream;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

public abstract class Collectors {
   private static final Supplier<long[]> ZERO_LONGS = new Supplier<long[]>() {
      public long[] get() {
         return new long[]{0L, 0L};
      }
   };
   private static final Supplier<double[]> ZERO_DOUBLES = new Supplier<double[]>() {
      public double[] get() {
         return new double[]{0.0, 0.0};
      }
   };

   /**
    * Returns its argument unchanged; ObjStream.collect uses it as the fallback when a collector
    * has no finisher.
    */
   static <T> Function<T, T> identity() {
      return new Function<T, T>() {
         public T apply(T it) {
            return it;
         }
      };
   }

   /**
    * The supplier makes a new list on each call, so one collector can serve several collect calls
    * without sharing results.
    */
   public static <T> Collector<T, List<T>, List<T>> toList() {
      return new Collectors.CollectorImpl<>(
         new Supplier<List<T>>() {
            public List<T> get() {
               return new ArrayList<T>();
            }
         },
         new BiConsumer<List<T>, T>() {
            public void add(List<T> list, T it) {
               list.add(it);
            }

            @Override
            public void accept(List<T> list, T it) {
               add(list, it);
            }
         }
      );
   }

   private static final class CollectorImpl<T, A, R> implements Collector<T, A, R> {
      private final Supplier<A> supplier;
      private final BiConsumer<A, T> accumulator;
      private final Function<A, R> finisher;

      /**
       * Leaves the finisher null, which collect treats as identity.
       */
      public CollectorImpl(Supplier<A> supplier, BiConsumer<A, T> accumulator) {
         this(supplier, accumulator, null);
      }

      public CollectorImpl(Supplier<A> supplier, BiConsumer<A, T> accumulator, Function<A, R> finisher) {
         this.supplier = supplier;
         this.accumulator = accumulator;
         this.finisher = finisher;
      }

      @Override
      public Function<A, R> getFinisher() {
         return this.finisher;
      }

      @Override
      public Supplier<A> getSupplier() {
         return this.supplier;
      }

      @Override
      public BiConsumer<A, T> getAccumulator() {
         return this.accumulator;
      }
   }
}
