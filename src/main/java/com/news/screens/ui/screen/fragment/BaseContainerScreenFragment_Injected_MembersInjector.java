/*
 * A Dagger members injector that fills the screenViewModelFactoryProvider field of
 * BaseContainerScreenFragment.Injected. injectMembers asks the Provider for a value on every call
 * and hands it to the static setter. Other code can also call the setter directly with a ready
 * value, bypassing the Provider.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  private final Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider;

  public BaseContainerScreenFragment_Injected_MembersInjector(
      Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider) {
    this.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }

  public static MembersInjector<BaseContainerScreenFragment.Injected> create(
      Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProvider) {
    return new BaseContainerScreenFragment_Injected_MembersInjector(screenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseContainerScreenFragment.Injected instance) {
    injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider.get());
  }

  public static void injectScreenViewModelFactoryProvider(BaseContainerScreenFragment.Injected instance,
      ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    // Writes the field directly, so the field has to stay visible from this package, and a null
    // value is stored as is.
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
