/*
 * Singleton one-argument lambda that negates its integer input, so 120 gives -120.
 * Integer.MIN_VALUE comes back unchanged because its negation overflows.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ExitLeftOffset extends Lambda implements Function1 {
  public static final ExitLeftOffset INSTANCE = new ExitLeftOffset();

  ExitLeftOffset() {
    super(1);
  }

  public final Integer offset(int it) {
    return -it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
