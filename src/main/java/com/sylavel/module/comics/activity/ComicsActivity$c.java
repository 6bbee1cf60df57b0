package com.sylavel.module.comics.activity;

import l20.p_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import x10.i0_2;

/**
 * Two-argument callback bound to setToolbarItem; the second argument must be a Number and is read
 * as an int avatar resource.
 */
final class ComicsActivity$c extends FunctionReferenceImpl implements p_2 {
  ComicsActivity$c(Object paramObject) {
    super(2, paramObject, ComicsActivity.class, "setToolbarItem", "setToolbarItem(Ljava/lang/String;I)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2) {
    invokeSetToolbarItem((String)paramObject1, ((Number)paramObject2).intValue());
    // Returns the unit value, as the callback expects nothing back.
    return i0_2.a;
  }
  
  public final void invokeSetToolbarItem(String paramString, int paramInt) {
    ComicsActivity.applyToolbarItem((ComicsActivity)this.receiver, paramString, paramInt);
  }
}
