/*
 * Fills the five lateinit fields of a ContainerInjected from one Provider each: create or the
 * constructor stores the providers, and injectMembers asks each one for a value and passes it to
 * its static setter. Because the Kotlin fields are lateinit, reading any of them before
 * injectMembers has run throws. RecyclerViewStrategy appears here without a type argument, which
 * matches the star-projected field.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets every dependency field on a ContainerInjected; no field is optional.
 */
public final class ContainerInjected_MembersInjector implements MembersInjector<ContainerInjected> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ContainerInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulersProvider = schedulersProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector under its MembersInjector type.
   */
  public static MembersInjector<ContainerInjected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ContainerInjected_MembersInjector(
        appConfigProvider,
        recyclerViewStrategyProvider,
        eventBusProvider,
        schedulersProvider,
        colorStyleHelperProvider);
  }

  /**
   * Resolves the providers in field order on every call, so an instance injected twice ends up
   * with whatever the providers hand out the second time. A provider that throws stops the run,
   * and the later fields stay unset.
   */
  @Override
  public void injectMembers(ContainerInjected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  public static void injectAppConfig(ContainerInjected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Each setter writes the backing field directly; a null written here makes the Kotlin getter
   * throw as if the field had never been set.
   */
  public static void injectRecyclerViewStrategy(ContainerInjected instance,
      RecyclerViewStrategy recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  public static void injectEventBus(ContainerInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSchedulersProvider(ContainerInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectColorStyleHelper(ContainerInjected instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
