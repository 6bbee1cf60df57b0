/*
 * Copies seven dependencies into a BaseContainerView: the constructor keeps one Provider per
 * dependency, and injectMembers pulls a value from each and hands it to the matching static
 * setter. The setters write the view's fields directly, so those fields must be visible to this
 * package's code rather than private. Because the setters take BaseContainerView<?>, one setter
 * serves every type argument. The injector holds nothing but its providers, so one instance can
 * inject any number of views.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import java.io.Serializable;

import javax.inject.Provider;

/**
 * Sets every dependency field of a BaseContainerView (its screen views call the static setters
 * from their own members injectors); no field is optional.
 */
public final class BaseContainerView_MembersInjector<T extends Serializable> implements MembersInjector<BaseContainerView<T>> {
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Providers are stored, not called: nothing is resolved until injectMembers runs, so building
   * the injector creates no dependency.
   */
  public BaseContainerView_MembersInjector(Provider<SchedulersProvider> schedulersProviderProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<FrameInjector> frameInjectorProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * Each call asks every provider once and sets the fields in this fixed order. If a provider
   * throws, the fields before it stay set and the later ones keep whatever they held. A null from
   * a provider is written as is, with no check.
   */
  @Override
  public void injectMembers(BaseContainerView<T> instance) {
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectFrameInjector(instance, frameInjectorProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }

  /**
   * Can be called on its own, for example to replace only the schedulers on a view that was
   * already injected; it overwrites whatever the field held.
   */
  public static void injectSchedulersProvider(BaseContainerView<?> instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectRequestParamsBuilder(BaseContainerView<?> instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  public static void injectFrameInjector(BaseContainerView<?> instance, FrameInjector frameInjector) {
    instance.frameInjector = frameInjector;
  }

  public static void injectNetworkReceiver(BaseContainerView<?> instance, NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectUserManager(BaseContainerView<?> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppConfig(BaseContainerView<?> instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPaywallManager(BaseContainerView<?> instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }
}
