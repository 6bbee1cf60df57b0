/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each emitted value is passed
 * straight to that function.
 */
package com.sylavel.module.comics.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class ComicsChooserActivity$d implements Observer, FunctionAdapter {
  private final Function1 function;
  
  ComicsChooserActivity$d(Function1 paramFunction) {
    // Null is rejected at once, so onChanged and hashCode never meet a null function.
    Intrinsics.checkNotNullParameter(paramFunction, "function");
    this.function = paramFunction;
  }
  
  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }
  
  /**
   * Kept consistent with hashCode, which also uses only the wrapped function, so two wrappers of
   * one function match in hash-based collections.
   */
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool;
    if (paramObject instanceof Observer && paramObject instanceof FunctionAdapter) {
      // Only other wrappers that are both Observer and FunctionAdapter can be equal, by comparing their
      // functions.
      bool = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)paramObject).getFunctionDelegate());
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    this.function.invoke(paramObject);
  }
}
