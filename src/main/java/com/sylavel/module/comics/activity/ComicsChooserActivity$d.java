package com.sylavel.module.comics.activity;

import androidx.lifecycle.Observer;

import l20.l_2;

import m20.n_2;
import m20.t_2;

import kotlin.Function;

/**
 * Wraps a function as a LiveData Observer; equality and hash follow the wrapped function, so two
 * wrappers of the same function count as one observer.
 */
final class ComicsChooserActivity$d implements Observer, n_2 {
  private final l_2 function;
  
  ComicsChooserActivity$d(l_2 paramFunction) {
    t_2.g(paramFunction, "function");
    this.function = paramFunction;
  }
  
  @Override
  public final Function b() {
    return this.function;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool;
    if (paramObject instanceof Observer && paramObject instanceof n_2) {
      // Only other wrappers that are both Observer and n_2 can be equal, by comparing their
      // functions.
      bool = t_2.b(b(), ((n_2)paramObject).b());
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final int hashCode() {
    return b().hashCode();
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    this.function.invoke(paramObject);
  }
}
