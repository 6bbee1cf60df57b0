package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Exit offset for a swipe right: the content slides out to the right.
 */
final class SwipeRightOffset extends Lambda implements Function1 {
  public static final SwipeRightOffset INSTANCE = new SwipeRightOffset();

  SwipeRightOffset() {
    super(1);
  }

  /**
   * For a width of 200 this returns 200, the size unchanged.
   */
  public final Integer offset(int it) {
    return it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
