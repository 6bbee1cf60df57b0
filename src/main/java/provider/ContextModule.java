package provider;

import android.app.Application;
import android.content.Context;

/**
 * Holds a context and provides it together with its application.
 */
public final class ContextModule {
  private final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  /**
   * Derives the Application from the stored context through dagger.hilt.android.internal.Contexts.getApplication.
   */
  Application provideApplication() {
    return dagger.hilt.android.internal.Contexts.getApplication(context);
  }

  /**
   * Returns exactly the context given to the constructor.
   */
  Context provideContext() {
    return context;
  }
}
