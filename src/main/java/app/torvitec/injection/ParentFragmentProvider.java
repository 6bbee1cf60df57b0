package app.torvitec.injection;

import androidx.fragment.app.Fragment;

import l20.a_2;

import m20.u_2;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class ParentFragmentProvider extends u_2 implements a_2 {
   final Fragment fragment;

   public ParentFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
