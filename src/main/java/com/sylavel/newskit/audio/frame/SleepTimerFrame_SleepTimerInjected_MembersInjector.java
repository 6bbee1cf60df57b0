/*
 * Fills the intentHelper field of a SleepTimerFrame.SleepTimerInjected with an AudioIntentHelper.
 * The provider is stored at construction and called once for each injectMembers call.
 * injectIntentHelper does only the assignment, for a caller that already holds a helper.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimerFrame_SleepTimerInjected_MembersInjector
    implements MembersInjector<SleepTimerFrame.SleepTimerInjected> {
  private final Provider<AudioIntentHelper> intentHelperProvider;

  public SleepTimerFrame_SleepTimerInjected_MembersInjector(
      Provider<AudioIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<SleepTimerFrame.SleepTimerInjected> create(
      Provider<AudioIntentHelper> intentHelperProvider) {
    return new SleepTimerFrame_SleepTimerInjected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
    // The helper is resolved here rather than at construction, so every injection asks the
    // provider again.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(
      SleepTimerFrame.SleepTimerInjected instance, AudioIntentHelper intentHelper) {
    // A plain field assignment, so the field cannot be private and a null value is stored as it
    // is.
    instance.intentHelper = intentHelper;
  }
}
