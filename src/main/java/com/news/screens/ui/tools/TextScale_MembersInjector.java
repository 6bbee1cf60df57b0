/*
 * Sets the two injected fields of an existing TextScale. injectMembers takes one value from each
 * stored Provider and assigns it through static setters, which TextScale_Factory also calls
 * directly. This must happen before TextScale methods that read the preference or helper, such as
 * initView, subscribe or getCurrentTextScale.
 */
package com.news.screens.ui.tools;

import com.news.screens.preferences.Preference;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextScale_MembersInjector implements MembersInjector<TextScale> {
  private final Provider<Preference<Float>> textScaleProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  public TextScale_MembersInjector(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    this.textScaleProvider = textScaleProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
  }

  public static MembersInjector<TextScale> create(Provider<Preference<Float>> textScaleProvider,
      Provider<TextStyleHelper> textStyleHelperProvider) {
    return new TextScale_MembersInjector(textScaleProvider, textStyleHelperProvider);
  }

  @Override
  public void injectMembers(TextScale instance) {
    // Each call fetches fresh values, so injecting the same instance again replaces both fields.
    injectTextScale(instance, textScaleProvider.get());
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
  }

  public static void injectTextScale(TextScale instance, Preference<Float> textScale) {
    instance.textScale = textScale;
  }

  public static void injectTextStyleHelper(TextScale instance, TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }
}
