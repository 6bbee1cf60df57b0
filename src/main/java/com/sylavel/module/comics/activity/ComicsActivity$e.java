package com.sylavel.module.comics.activity;

import l20.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import x10.i0_2;

/**
 * One-argument callback bound to onComicsScaleChange; the argument must be a Number and is read as
 * a float scale.
 */
final class ComicsActivity$e extends FunctionReferenceImpl implements l_2 {
  ComicsActivity$e(Object paramObject) {
    super(1, paramObject, ComicsActivity.class, "onComicsScaleChange", "onComicsScaleChange(F)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    invokeScaleChange(((Number)paramObject).floatValue());
    return i0_2.a;
  }
  
  public final void invokeScaleChange(float paramFloat) {
    ComicsActivity.updateToolbarForScale((ComicsActivity)this.receiver, paramFloat);
  }
}
