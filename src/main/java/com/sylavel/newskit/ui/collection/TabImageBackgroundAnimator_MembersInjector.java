/*
 * Sets the imageLoader field on a TabImageBackgroundAnimator. injectMembers takes an instance from
 * the provider on each call and assigns it through injectImageLoader, which can also be called
 * directly on an existing animator.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<TabImageBackgroundAnimator> create(Provider<ImageLoader> imageLoaderProvider) {
        return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
    }

    public void injectMembers(TabImageBackgroundAnimator instance) {
        // get is called once for each injection, so each animator receives whatever the provider
        // returns at that moment.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(TabImageBackgroundAnimator instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
