/*
 * Wraps ComicsChooserActivity.onItemClicked as a one-argument function that the list adapter calls
 * with an int for the tapped item, which is then used as the viewer's position.
 */
package com.sylavel.module.comics.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ComicsChooserActivity$e extends FunctionReferenceImpl implements Function1 {
  ComicsChooserActivity$e(Object paramObject) {
    super(1, paramObject, ComicsChooserActivity.class, "onItemClicked", "onItemClicked(I)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    // The Number argument is unboxed to int before the call.
    onItemClicked(((Number)paramObject).intValue());
    return Unit.INSTANCE;
  }
  
  public final void onItemClicked(int paramInt) {
    ComicsChooserActivity.openComic((ComicsChooserActivity)this.receiver, paramInt);
  }
}
