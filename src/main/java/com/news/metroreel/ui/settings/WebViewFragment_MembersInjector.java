/*
 * Hands an existing WebViewFragment its VersionChecker by fetching one object from the stored
 * Provider and assigning it to the fragment's field through a static setter.
 */
package com.news.metroreel.ui.settings;

import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<VersionChecker> versionCheckerProvider;

  public WebViewFragment_MembersInjector(Provider<VersionChecker> versionCheckerProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<VersionChecker> versionCheckerProvider) {
    return new WebViewFragment_MembersInjector(versionCheckerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The static setter can also be called on its own with any VersionChecker, bypassing the
    // provider.
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  public static void injectVersionChecker(WebViewFragment instance,
      VersionChecker versionChecker) {
    // No checks are made; the fragment's previous value, if any, is overwritten.
    instance.versionChecker = versionChecker;
  }
}
