/*
 * Wraps ComicsActivity.toggleToolbarVisibility as a no-argument function for the fragment's click
 * listener; each call flips the toolbar between shown and gone.
 */
package com.sylavel.module.comics.activity;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ComicsActivity$d extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
  ComicsActivity$d(Object paramObject) {
    super(0, paramObject, ComicsActivity.class, "toggleToolbarVisibility", "toggleToolbarVisibility()V", 0);
  }
  
  @Override
  public Object invoke() {
    invokeToggleVisibility();
    return Unit.INSTANCE;
  }
  
  public final void invokeToggleVisibility() {
    ComicsActivity.dispatchToolbarToggle((ComicsActivity)this.receiver);
  }
}
