/*
 * Stand-in for com.annimon.stream.function.Function under the renamed package function (the same
 * interface as uc.Function and uc.Mapper).
 */
package function;

public interface Function<T, R> extends uc.Function<T, R>, uc.Mapper<T, R> {
}
