/*
 * Singleton one-argument lambda that returns its integer input unchanged, so 120 gives 120. invoke
 * first unboxes any Number through intValue.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ExitBottomOffset extends Lambda implements Function1 {
  public static final ExitBottomOffset INSTANCE = new ExitBottomOffset();

  ExitBottomOffset() {
    super(1);
  }

  public final Integer offset(int it) {
    return it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
