/*
 * Singleton one-argument lambda that returns the negation of its integer input, so 80 becomes -80.
 * invoke unboxes any Number through intValue first.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EnterTopOffset extends Lambda implements Function1 {
  public static final EnterTopOffset INSTANCE = new EnterTopOffset();

  EnterTopOffset() {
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
