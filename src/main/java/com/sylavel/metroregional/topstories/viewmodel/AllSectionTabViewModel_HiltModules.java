package com.sylavel.metroregional.topstories.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AllSectionTabViewModel_HiltModules {
  private AllSectionTabViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    // No-op method whose only purpose is to create a key.
    public static boolean provide() {
      return true;
    }

  }

  /**
   * Only declares binds, mapping AllSectionTabViewModel to ViewModel; the private constructor
   * blocks instantiation.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AllSectionTabViewModel vm);
  }
}
