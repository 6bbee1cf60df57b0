/*
 * Sets a VimeoFrame.ViewHolder's appConfig and cacheDir fields from two providers. The constructor
 * or create keeps the providers, and injectMembers asks each provider for a value on every call,
 * then writes it through the static setters, appConfig first. The static setters can also be
 * called on their own with a ready value and no provider.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import java.io.File;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the appConfig and cacheDir fields of an VimeoFrame.ViewHolder from a
 * provider.
 */
public final class VimeoFrame_ViewHolder_MembersInjector
    implements MembersInjector<VimeoFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<File> cacheDirProvider;

  public VimeoFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider,
      Provider<File> cacheDirProvider) {
    this.appConfigProvider = appConfigProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<VimeoFrame.ViewHolder> create(
      Provider<NKAppConfig> appConfigProvider, Provider<File> cacheDirProvider) {
    return new VimeoFrame_ViewHolder_MembersInjector(appConfigProvider, cacheDirProvider);
  }

  @Override
  public void injectMembers(VimeoFrame.ViewHolder instance) {
    // A fresh get() per injection, so each holder receives whatever its provider returns at that
    // moment.
    injectAppConfig(instance, appConfigProvider.get());
    injectCacheDir(instance, cacheDirProvider.get());
  }

  public static void injectAppConfig(VimeoFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCacheDir(VimeoFrame.ViewHolder instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }
}
