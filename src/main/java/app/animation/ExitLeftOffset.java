package app.animation;

import l20.l_2;

import m20.u_2;

/**
 * Slide offset for leaving to the left: ends one full size before the origin.
 */
final class ExitLeftOffset extends u_2 implements l_2 {
  public static final ExitLeftOffset INSTANCE = new ExitLeftOffset();

  ExitLeftOffset() {
    super(1);
  }

  /**
   * For a size of 200 this returns -200.
   */
  public final Integer offset(int it) {
    return -it;
  }

  @Override
  public Object invoke(Object value) {
    return this.offset(((Number) value).intValue());
  }
}
