package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Exit offset for a swipe up: the content slides out above.
 */
final class SwipeUpOffset extends Lambda implements Function1 {
  public static final SwipeUpOffset INSTANCE = new SwipeUpOffset();

  SwipeUpOffset() {
    super(1);
  }

  /**
   * For a height of 200 this returns -200.
   */
  public final Integer offset(int it) {
    return -it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
