/*
 * Dagger members injector for MEDefconFrame.ViewHolderFactory that sets its viewHolderFactory
 * field to a FrameViewHolderRegistry. The registry is taken from the stored Provider when
 * injectMembers runs, not when the injector is created, and the static injectViewHolderFactory
 * assigns it directly, so a caller that already holds a registry can set the field without a
 * Provider.
 */
package com.news.metroreel.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEDefconFrame_ViewHolderFactory_MembersInjector implements MembersInjector<MEDefconFrame.ViewHolderFactory> {
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public MEDefconFrame_ViewHolderFactory_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {  
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<MEDefconFrame.ViewHolderFactory> create(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {  
      return new MEDefconFrame_ViewHolderFactory_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(MEDefconFrame.ViewHolderFactory instance) {  
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  public static void injectViewHolderFactory(MEDefconFrame.ViewHolderFactory instance, FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
