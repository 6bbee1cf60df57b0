/*
 * Picks the ViewModelProvider.Factory for RecipeIndexFragment's view model. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns one;
 * otherwise it uses the fragment's own default factory.
 */
package app.torvitec.injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy ownerLazy;

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      Object owner = p0_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner = null;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      }

      ViewModelProvider.Factory ownerFactory;
      if(factoryOwner != null) {
         ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         ownerFactory = null;
      }

      ViewModelProvider.Factory factory;
      // A null owner factory, from an owner that does not implement the interface or from a null
      // return, falls back to this.fragment. The owner is read afresh through p0_2.a on each
      // invoke.
      if(ownerFactory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      } else {
         factory = ownerFactory;
      }

      return factory;
   }
}
