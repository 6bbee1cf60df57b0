/*
 * Dagger members injector for DataTransforms: injectMembers asks the provider for a FrameRegistry
 * on each call and writes it into the instance's frameRegistry field through the static
 * injectFrameRegistry, which can also be called directly with a chosen registry.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static MembersInjector<DataTransforms> create(
      Provider<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  public static void injectFrameRegistry(DataTransforms instance, FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}
