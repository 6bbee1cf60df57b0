/*
 * Returns the ViewModelStore of the owner read from ownerLazy through p0_2.a, so the view model is
 * kept in that owner's store. In RecipeIndexFragment the owner is the fragment itself.
 */
package app.torvitec.injection;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy ownerLazy;

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = p0_2.a(this.ownerLazy).getViewModelStore();
      return viewModelStore;
   }
}
