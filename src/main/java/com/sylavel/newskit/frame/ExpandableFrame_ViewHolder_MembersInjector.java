/*
 * Supplies ExpandableFrame.ViewHolder with its FrameViewHolderRegistry. Dagger's MembersInjector
 * contract calls injectMembers, which takes a registry from the provider and assigns it directly
 * to viewHolderFactory. That direct field write works only because the field is not private.
 */
package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandableFrame_ViewHolder_MembersInjector implements MembersInjector<ExpandableFrame.ViewHolder> {
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;

  public ExpandableFrame_ViewHolder_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  public static MembersInjector<ExpandableFrame.ViewHolder> create(
      Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
    return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(ExpandableFrame.ViewHolder instance) {
    // get() is called once per injected holder; whether holders share a registry depends on the
    // provider's binding.
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
  }

  public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance,
      FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
