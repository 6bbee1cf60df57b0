/*
 * Builds TextScale instances for Dagger. get creates one through the no-argument constructor, then
 * sets its preference and helper fields through TextScale_MembersInjector's static setters, taking
 * one value from each Provider per call. create builds the factory, and newInstance returns a bare
 * instance.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextScale_Factory implements Factory<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_Factory(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  @Override
  public TextScale get() {
    // newInstance alone leaves textScale and textStyleHelper null; they are filled on the next two
    // lines before the instance is returned.
    TextScale instance = newInstance();
    TextScale_MembersInjector.injectTextScale(instance, textScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, textStyleHelperProvider.get());
    return instance;
  }

  public static TextScale_Factory create(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_Factory(textScaleProvider, textStyleHelperProvider);
  }

  public static TextScale newInstance() {
    return new TextScale();
  }
}
