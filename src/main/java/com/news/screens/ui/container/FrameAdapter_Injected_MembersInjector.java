/*
 * Fills the four dependency fields of a FrameAdapter.Injected. The constructor, or create, stores
 * a Provider for each field, and injectMembers asks every provider for a value and passes it to
 * its static setter. The setters assign the fields directly and can also be called alone to set a
 * single dependency.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides its providers, so one injector can serve any number of Injected
 * instances.
 */
public final class FrameAdapter_Injected_MembersInjector implements MembersInjector<FrameAdapter.Injected> {
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public FrameAdapter_Injected_MembersInjector(Provider<TextScale> textScaleProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.textScaleProvider = textScaleProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<FrameAdapter.Injected> create(Provider<TextScale> textScaleProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SKAppConfig> appConfigProvider,
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new FrameAdapter_Injected_MembersInjector(textScaleProvider, colorStyleHelperProvider, appConfigProvider, viewHolderFactoryProvider);
  }

  /**
   * Calls get() once per provider on each call, in the order text scale, colour style helper, app
   * config, view holder registry; a provider that throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(FrameAdapter.Injected instance) {
    injectTextScale(instance, textScaleProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  public static void injectTextScale(FrameAdapter.Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectColorStyleHelper(FrameAdapter.Injected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectAppConfig(FrameAdapter.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The FrameViewHolderRegistry is stored in the field named viewHolderFactory, and this setter
   * and its parameter keep that name.
   */
  public static void injectViewHolderFactory(FrameAdapter.Injected instance,
      FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
