package app.gifting;

import xy.c_2;

public abstract class GiftingViewModelKey implements c_2 {
   public static String viewModelName() {
      // Passes the name through xy.b_2.c and casts the result to a String.
      return (String)xy.b_2.c(GiftingViewModelName.getViewModelName());
   }
}
