package app.gifting;

import dagger.internal.Factory;

public abstract class GiftingViewModelKey implements Factory {
   public static String viewModelName() {
      // Passes the name through dagger.internal.Preconditions.checkNotNullFromProvides and casts the result to a String.
      return (String)dagger.internal.Preconditions.checkNotNullFromProvides(GiftingViewModelName.getViewModelName());
   }
}
