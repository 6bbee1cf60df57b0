package com.sylavel.module.comics.activity;

import kotlin.jvm.internal.FunctionReferenceImpl;

import x10.i0_2;

/**
 * No-argument callback bound to toggleToolbarVisibility, used as the fragment click listener.
 */
final class ComicsActivity$d extends FunctionReferenceImpl implements l20.a_2 {
  ComicsActivity$d(Object paramObject) {
    super(0, paramObject, ComicsActivity.class, "toggleToolbarVisibility", "toggleToolbarVisibility()V", 0);
  }
  
  @Override
  public Object invoke() {
    invokeToggleVisibility();
    return i0_2.a;
  }
  
  public final void invokeToggleVisibility() {
    ComicsActivity.dispatchToolbarToggle((ComicsActivity)this.receiver);
  }
}
