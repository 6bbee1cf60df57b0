/*
 * Wraps a Comparator and adds builder methods. comparing orders by an extracted Comparable key,
 * thenComparing adds a tie-breaker, and reversed flips the order. Each returns a new
 * OrderingComparator and leaves this one unchanged.
 */
package app.stream;

import java.util.Collections;
import java.util.Comparator;
import com.annimon.stream.function.Function;

public final class OrderingComparator<T extends Object> implements Comparator<T> {
   private static final OrderingComparator NATURAL_ORDER = new OrderingComparator<Comparable>(
      new Comparator<Comparable>() {
         public int compareNatural(Comparable a, Comparable b) {
            return a.compareTo(b);
         }

         @Override
         public int compare(Comparable a, Comparable b) {
            return compareNatural(a, b);
         }
      }
   );
   private static final OrderingComparator REVERSE_ORDER = new OrderingComparator<Comparable>(Collections.reverseOrder());
   private final Comparator<T> comparator;

   public OrderingComparator(Comparator<T> comp) {
      this.comparator = comp;
   }

   /**
    * Keys are compared with compareTo, so a null first key throws NullPointerException, and the
    * keys must be comparable with each other.
    */
   public static <T extends Object> OrderingComparator<T> comparing(final Function<? super T, ? extends Comparable> keyExtractor) {
      Preconditions.checkNotNull(keyExtractor);
      return new OrderingComparator<T>(new Comparator<T>() {
         public int compare(T o1, T o2) {
            Comparable c1 = (Comparable)keyExtractor.apply(o1);
            Comparable c2 = (Comparable)keyExtractor.apply(o2);
            return c1.compareTo(c2);
         }
      });
   }

   public OrderingComparator<T> reversed() {
      return new OrderingComparator<T>(Collections.reverseOrder(this.comparator));
   }

   public int compare(T a, T b) {
      return this.comparator.compare(a, b);
   }

   /**
    * The second comparator is used only on a tie. Comparing strings by length and then naturally
    * puts "ab" before "ba", because the lengths give 0 and the natural order decides.
    */
   public OrderingComparator<T> thenComparing(final Comparator<? super T> other) {
      Preconditions.checkNotNull(other);
      return new OrderingComparator<T>(
         new Comparator<T>() {
            public int compare(T a, T b) {
               int result = OrderingComparator.this.comparator.compare(a, b);
               return result == 0 ? other.compare(a, b) : result;
            }
         }
      );
   }
}
