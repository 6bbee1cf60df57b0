package app.textsize;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TextSizeViewModelLookup implements Factory {
  public static String getViewModel() {
    // Passes the name to Preconditions.checkNotNullFromProvides and casts its result to String.
    return (String) Preconditions.checkNotNullFromProvides(TextSizeViewModelName.getViewModelName());
  }
}
