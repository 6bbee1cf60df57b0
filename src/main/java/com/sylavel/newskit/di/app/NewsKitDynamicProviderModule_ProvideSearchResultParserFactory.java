/*
 * Provides a SearchParser by calling the module's provideSearchResultParser. The factory and
 * method names say "SearchResultParser" while the bound type is SearchParser. get() delegates to
 * the static helper, which calls the module and null-checks the result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchResultParserFactory implements Factory<SearchParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchParser get() {
    return provideSearchResultParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideSearchResultParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchResultParserFactory(module);
  }

  public static SearchParser provideSearchResultParser(NewsKitDynamicProviderModule instance) {
    // A null parser from the module fails here with an exception; nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchResultParser());
  }
}
