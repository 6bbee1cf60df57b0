/*
 * Supplies a GsonBuilder to Dagger by delegating to the static
 * ApplicationModule.provideGsonBuilder and rejecting a null result.
 */
package com.news.metroreel.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  @Override
  public GsonBuilder get() {
    // Each call invokes the module method again, so nothing is cached here.
    return provideGsonBuilder();
  }

  public static ApplicationModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonBuilder provideGsonBuilder() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ApplicationModule.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM builds INSTANCE on first access to this holder, thread-safely.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideGsonBuilderFactory INSTANCE = new ApplicationModule_ProvideGsonBuilderFactory();
  }
}
