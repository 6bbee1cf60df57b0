/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException. RecipeIndexFragment supplies the fragment itself.
 */
package app.torvitec.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   final Function0 provider;

   public ViewModelStoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
