package com.sylavel.module.comics.activity;

import l20.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import x10.i0_2;

/**
 * Callback bound to onItemClicked; the adapter passes the chosen position, which must be a Number.
 */
final class ComicsChooserActivity$e extends FunctionReferenceImpl implements l_2 {
  ComicsChooserActivity$e(Object paramObject) {
    super(1, paramObject, ComicsChooserActivity.class, "onItemClicked", "onItemClicked(I)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onItemClicked(((Number)paramObject).intValue());
    return i0_2.a;
  }
  
  public final void onItemClicked(int paramInt) {
    ComicsChooserActivity.openComic((ComicsChooserActivity)this.receiver, paramInt);
  }
}
