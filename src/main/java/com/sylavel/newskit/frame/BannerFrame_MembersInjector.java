/*
 * Dagger members injector for the two injected fields of BannerFrame. injectMembers takes a value
 * from each Provider on every call and writes the package-private fields directly, so this class
 * must share the BannerFrame package. The static inject methods each set one field, for callers
 * that already hold the value.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class BannerFrame_MembersInjector implements MembersInjector<BannerFrame> {
  /**
   * Supplies the FileRepository value written into BannerFrame's fileRepository field.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public BannerFrame_MembersInjector(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BannerFrame> create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new BannerFrame_MembersInjector(fileRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(BannerFrame instance) {
    // Both fields are written one after the other, and neither is read here, so their order has no
    // effect.
    instance.fileRepository = fileRepositoryProvider.get();
    instance.schedulersProvider = schedulersProvider.get();
  }

  @Named("media_repository")
  public static void injectFileRepository(
      BannerFrame instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectSchedulersProvider(
      BannerFrame instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
