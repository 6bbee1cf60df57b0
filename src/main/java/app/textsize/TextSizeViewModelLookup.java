package app.textsize;

import xy.b_2;
import xy.c_2;

public abstract class TextSizeViewModelLookup implements c_2 {
  public static String getViewModel() {
    // Passes the name to b_2.c and casts its result to String.
    return (String) b_2.c(TextSizeViewModelName.getViewModelName());
  }
}
