package app.http.call;

import androidx.appcompat.app.v_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

public abstract class ContextUtilsKt {
   /**
    * Always returns EmptyCoroutineContext.INSTANCE. The context lookup only feeds v_2.a.
    */
   public static final Object applyContextFlag(Continuation continuation) {
      v_2.a(continuation.getContext().get(h30.a_2.e));
      return EmptyCoroutineContext.INSTANCE;
   }
}
