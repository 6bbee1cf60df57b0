/*
 * Stand-in for com.annimon.stream.function.Predicate under the renamed package function (the same
 * interface as uc.Predicate). Helper.wrap is the library's Predicate.Util.negate (the stream's
 * filterNot).
 */
package function;

public interface Predicate<T> extends uc.Predicate<T> {

    final class Helper {
        private Helper() {
        }

        public static <T> Predicate<T> wrap(Predicate<? super T> predicate) {
            final com.annimon.stream.function.Predicate<T> negated = com.annimon.stream.function.Predicate.Util.negate(predicate);
            return negated::test;
        }
    }
}
