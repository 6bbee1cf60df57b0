package com.sylavel.module.comics.activity;

import l20.l_2;

import m20.q_2;

import x10.i0_2;

/**
 * Callback bound to onItemClicked; the adapter passes the chosen position, which must be a Number.
 */
final class ComicsChooserActivity$e extends q_2 implements l_2 {
  ComicsChooserActivity$e(Object paramObject) {
    super(1, paramObject, ComicsChooserActivity.class, "onItemClicked", "onItemClicked(I)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject) {
    onItemClicked(((Number)paramObject).intValue());
    return i0_2.a;
  }
  
  public final void onItemClicked(int paramInt) {
    ComicsChooserActivity.openComic((ComicsChooserActivity)this.e, paramInt);
  }
}
