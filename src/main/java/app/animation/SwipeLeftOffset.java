package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Exit offset for a swipe left: the content slides out to the left.
 */
final class SwipeLeftOffset extends Lambda implements Function1 {
  public static final SwipeLeftOffset INSTANCE = new SwipeLeftOffset();

  SwipeLeftOffset() {
    super(1);
  }

  /**
   * For a width of 200 this returns -200.
   */
  public final Integer offset(int it) {
    return -it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
