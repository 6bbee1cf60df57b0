/*
 * Dagger factory for the theater dynamic provider: get and newInstance each construct a new
 * instance with no arguments, while create returns one shared factory.
 */
package com.news.screens.di.theater;

import dagger.internal.Factory;

public final class ScreenKitTheaterDynamicProvider_Factory implements Factory<ScreenKitTheaterDynamicProvider> {

    /**
     * The shared factory is built only when create first touches this holder class, by JVM class
     * initialisation.
     */
    private static final class InstanceHolder {

        private static final ScreenKitTheaterDynamicProvider_Factory INSTANCE = new ScreenKitTheaterDynamicProvider_Factory();

    }

    @Override
    public ScreenKitTheaterDynamicProvider get() {
        return newInstance();
    }

    public static ScreenKitTheaterDynamicProvider_Factory create() {
        return ScreenKitTheaterDynamicProvider_Factory.InstanceHolder.INSTANCE;

    }

    public static ScreenKitTheaterDynamicProvider newInstance() {
        return new ScreenKitTheaterDynamicProvider();
    }

}
