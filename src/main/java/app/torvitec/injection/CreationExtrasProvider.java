/*
 * Supplies CreationExtras to the view-model lazy in RecipeIndexFragment, trying three sources in
 * turn: the optional producer, then the owner's default extras, then CreationExtras.Empty.
 * RecipeIndexFragment passes a null producer, so its extras come from the owner.
 */
package app.torvitec.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProvider;
   final Lazy ownerLazy;

   public CreationExtrasProvider(Function0 extrasProvider, Lazy ownerLazy) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      // The labeled block lets a non-null producer result skip every fallback. A producer that
      // returns null falls through to the owner, the same as a missing producer.
      found: {
         Function0 producer = this.extrasProvider;
         if(producer != null) {
            CreationExtras produced = (CreationExtras)producer.invoke();
            extras = produced;
            if(produced != null) {
               break found;
            }
         }

         Object owner = p0_2.a(this.ownerLazy);
         HasDefaultViewModelProviderFactory factoryOwner;
         if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = null;
         }

         // An owner without HasDefaultViewModelProviderFactory, or one that returns null, ends
         // with the empty instance, so invoke never returns null.
         if(extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
         }
      }

      return extras;
   }
}
