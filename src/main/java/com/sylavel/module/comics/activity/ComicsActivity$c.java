/*
 * Wraps a reference to ComicsActivity.setToolbarItem as a two-argument function, so the fragment
 * can set the toolbar title and avatar without reaching the private method.
 */
package com.sylavel.module.comics.activity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ComicsActivity$c extends FunctionReferenceImpl implements Function2 {
  ComicsActivity$c(Object paramObject) {
    super(2, paramObject, ComicsActivity.class, "setToolbarItem", "setToolbarItem(Ljava/lang/String;I)V", 0);
  }
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2) {
    // The second argument arrives boxed as a Number and is unboxed to the int image resource id.
    invokeSetToolbarItem((String)paramObject1, ((Number)paramObject2).intValue());
    return Unit.INSTANCE;
  }
  
  public final void invokeSetToolbarItem(String paramString, int paramInt) {
    ComicsActivity.applyToolbarItem((ComicsActivity)this.receiver, paramString, paramInt);
  }
}
