/*
 * Fills three helper fields of a FrameViewHolderInjected from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers then takes a value from each provider and
 * passes it to the matching static inject method, which assigns the field directly. The static
 * methods can also be called alone to set one field without any provider.
 */
package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameViewHolderInjected_MembersInjector implements MembersInjector<FrameViewHolderInjected> {
  private final Provider<TextStyleHelper> textStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public FrameViewHolderInjected_MembersInjector(Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static MembersInjector<FrameViewHolderInjected> create(
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new FrameViewHolderInjected_MembersInjector(textStyleHelperProvider, versionCheckerProvider, colorStyleHelperProvider);
  }

  @Override
  public void injectMembers(FrameViewHolderInjected instance) {
    // Fields are set in this order, so if one provider's get() throws, the earlier fields stay set
    // and the later ones are left untouched.
    injectTextStyleHelper(instance, textStyleHelperProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  public static void injectTextStyleHelper(FrameViewHolderInjected instance,
      TextStyleHelper textStyleHelper) {
    // The field is written directly, with no null check, so a null argument clears it.
    instance.textStyleHelper = textStyleHelper;
  }

  public static void injectVersionChecker(FrameViewHolderInjected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectColorStyleHelper(FrameViewHolderInjected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
