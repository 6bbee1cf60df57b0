package com.sylavel.handset.fragment;

import com.sylavel.handset.utils.NewsStoryLogger;
import dagger.MembersInjector;

/**
 * Static setter that writes the injected logger into the fragment's logger field.
 */
public abstract class SportsFragmentFieldInjector implements MembersInjector {
  public static void injectConfig(SectionContentFragment instance, NewsStoryLogger config) {
    instance.logger = config;
  }
}
