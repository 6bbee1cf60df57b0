/*
 * Dagger members injector for DeepLinkActivity. It takes one IntentHelper from the provider per
 * injectMembers call and writes it into the activity's intentHelper field. That field must
 * therefore stay non-private for the direct assignment to compile.
 */
package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
