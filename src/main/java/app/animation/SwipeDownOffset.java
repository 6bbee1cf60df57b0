package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Exit offset for a swipe down: the content slides out below.
 */
final class SwipeDownOffset extends Lambda implements Function1 {
  public static final SwipeDownOffset INSTANCE = new SwipeDownOffset();

  SwipeDownOffset() {
    super(1);
  }

  /**
   * For a height of 200 this returns 200, the size unchanged.
   */
  public final Integer offset(int it) {
    return it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
