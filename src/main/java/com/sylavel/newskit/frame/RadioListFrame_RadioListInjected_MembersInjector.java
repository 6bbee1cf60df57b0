/*
 * Assigns a SharedPreferences instance to the sharedPreferences field of
 * RadioListFrame.RadioListInjected. The injector keeps one Provider, and every injectMembers call
 * fetches a value from it and passes that to injectSharedPreferences. Each injected object
 * therefore gets whatever the provider returns at that moment.
 */
package com.sylavel.newskit.frame;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static form assigns a given instance directly, for callers that already hold one.
   */
  public static void injectSharedPreferences(RadioListFrame.RadioListInjected instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
