/*
 * Singleton one-argument lambda that returns its integer input unchanged, so 80 gives 80. invoke
 * first unboxes any Number through intValue, which turns 2.9 into 2.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EnterBottomOffset extends Lambda implements Function1 {
  public static final EnterBottomOffset INSTANCE = new EnterBottomOffset();

  EnterBottomOffset() {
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
