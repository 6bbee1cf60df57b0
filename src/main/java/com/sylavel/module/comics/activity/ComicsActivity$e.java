/*
 * Wraps ComicsActivity.onComicsScaleChange as a one-argument function that passes each scale the
 * fragment reports to the activity's toolbar logic.
 */
package com.sylavel.module.comics.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ComicsActivity$e extends FunctionReferenceImpl implements Function1 {
  ComicsActivity$e(Object paramObject) {
    super(1, paramObject, ComicsActivity.class, "onComicsScaleChange", "onComicsScaleChange(F)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    // Any Number is accepted and converted to float, so an Integer or Double scale also works.
    invokeScaleChange(((Number)paramObject).floatValue());
    return Unit.INSTANCE;
  }
  
  public final void invokeScaleChange(float paramFloat) {
    ComicsActivity.updateToolbarForScale((ComicsActivity)this.receiver, paramFloat);
  }
}
