/*
 * Hands Dagger an InterstitialTrigger by calling the module held since construction. No result is
 * remembered, so each get() returns whatever the module returns at that moment.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(module);
  }

  public static NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(module);
  }

  public static InterstitialTrigger provideInterstitialTrigger(
      NewsKitDynamicProviderModule module) {
    // The null check turns a missing trigger into an immediate NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(module.provideInterstitialTrigger());
  }
}
