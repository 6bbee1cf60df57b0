/*
 * Adapts the module's providePermissionsManager call to Dagger's Factory interface. get() passes
 * the held module to the static providePermissionsManager, which calls the module and rejects a
 * null result with an exception instead of letting it be injected.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(module);
  }

  public static NKPermissionsManager providePermissionsManager(
      NewsKitDynamicProviderModule instance) {
    // There is no caching here, so each get() calls the module method again; sharing one instance
    // has to come from the module or the component.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
