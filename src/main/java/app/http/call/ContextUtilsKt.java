package app.http.call;

import androidx.appcompat.app.v_2;

import c20.h_2;

import kotlin.coroutines.Continuation;

public abstract class ContextUtilsKt {
   /**
    * Always returns h_2.d. The context lookup only feeds v_2.a.
    */
   public static final Object applyContextFlag(Continuation continuation) {
      v_2.a(continuation.getContext().get(h30.a_2.e));
      return h_2.d;
   }
}
