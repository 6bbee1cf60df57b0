/*
 * Fills the four injected fields of TwitterFrame.Injected: version checker, UI mode helper,
 * Twitter network and intent helper. The constructor and create only store the providers.
 * injectMembers takes one value from each provider, in that order, and passes it to a static
 * setter that assigns the field directly. Those fields must therefore stay visible within the
 * package.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterFrame_Injected_MembersInjector
    implements MembersInjector<TwitterFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<TwitterNetwork> twitterNetworkProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public TwitterFrame_Injected_MembersInjector(
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<IntentHelper> intentHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<TwitterFrame.Injected> create(
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<IntentHelper> intentHelperProvider) {
    return new TwitterFrame_Injected_MembersInjector(
        versionCheckerProvider, uiModeHelperProvider, twitterNetworkProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(TwitterFrame.Injected instance) {
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectTwitterNetwork(instance, twitterNetworkProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * Each static setter assigns one field on its own, without touching the other three or the
   * providers.
   */
  public static void injectVersionChecker(
      TwitterFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(
      TwitterFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  public static void injectTwitterNetwork(
      TwitterFrame.Injected instance, TwitterNetwork twitterNetwork) {
    instance.twitterNetwork = twitterNetwork;
  }

  public static void injectIntentHelper(
      TwitterFrame.Injected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
