/*
 * Dagger members injector that fills five WebViewActivity fields from providers captured at
 * construction: web view client, web chrome client, event bus, version checker and UI mode helper.
 * injectMembers fetches a value from each provider on each call and assigns them in that fixed
 * order through the static inject methods. Callers can also use those methods one at a time to set
 * a single field. No value is checked for null, so whatever a provider returns is stored as is.
 */
package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SKWebViewClient> sKWebViewClientProvider;

  private final Provider<SKWebChromeClient> skWebChromeClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebViewActivity_MembersInjector(
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    this.sKWebViewClientProvider = sKWebViewClientProvider;
    this.skWebChromeClientProvider = skWebChromeClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  /**
   * Plain factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebViewActivity_MembersInjector(sKWebViewClientProvider, skWebChromeClientProvider, eventBusProvider, versionCheckerProvider, uiModeHelperProvider);
  }

  /**
   * Each get happens during this call, so whether two injected activities share an instance
   * depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectSKWebViewClient(instance, sKWebViewClientProvider.get());
    injectSkWebChromeClient(instance, skWebChromeClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectSKWebViewClient(WebViewActivity instance, SKWebViewClient sKWebViewClient) {
    instance.sKWebViewClient = sKWebViewClient;
  }

  public static void injectSkWebChromeClient(WebViewActivity instance, SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectVersionChecker(WebViewActivity instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(WebViewActivity instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
