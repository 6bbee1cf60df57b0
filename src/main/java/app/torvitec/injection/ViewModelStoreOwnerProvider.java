package app.torvitec.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import l20.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Casts whatever the wrapped provider returns to an owner; a non-owner value fails with a cast
 * exception.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements a_2 {
   final a_2 provider;

   public ViewModelStoreOwnerProvider(a_2 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
