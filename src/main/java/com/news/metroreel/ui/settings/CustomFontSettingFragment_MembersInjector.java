/*
 * Fills the two dependency fields of an existing CustomFontSettingFragment by taking one object
 * from each stored Provider and writing it directly into the fragment's text scale cycler and text
 * style helper fields.
 */
package com.news.metroreel.ui.settings;

import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFontSettingFragment_MembersInjector implements MembersInjector<CustomFontSettingFragment> {
  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public CustomFontSettingFragment_MembersInjector(Provider<TextScaleCycler> textScaleCyclerProvider, Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<CustomFontSettingFragment> create(Provider<TextScaleCycler> textScaleCyclerProvider, Provider<TextStyleHelper> textStyleHelperProvider) {
    return new CustomFontSettingFragment_MembersInjector(textScaleCyclerProvider, textStyleHelperProvider);
  }

  /**
   * Asks both providers for an object on every call, text scale cycler first and then text style
   * helper, so a fragment injected twice gets whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(CustomFontSettingFragment instance) {
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  public static void injectTextScaleCycler(CustomFontSettingFragment instance,
      TextScaleCycler textScaleCycler) {
    // A bare field write with no null check, so a null argument leaves the field null.
    instance.textScaleCycler = textScaleCycler;
  }

  public static void injectTextStyleHelper(CustomFontSettingFragment instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
