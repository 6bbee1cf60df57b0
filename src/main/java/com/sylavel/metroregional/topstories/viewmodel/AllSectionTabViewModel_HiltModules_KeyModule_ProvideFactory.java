/*
 * Factory for AllSectionTabViewModel's Boolean key binding: get() and provide() both return
 * KeyModule.provide(), which is true, and create() returns one instance held in a nested class
 * that loads on first use.
 */
package com.sylavel.metroregional.topstories.viewmodel;

import dagger.internal.Factory;

public final class AllSectionTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllSectionTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllSectionTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllSectionTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSectionTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
