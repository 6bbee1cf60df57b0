/*
 * Dagger factory for the screen dynamic provider: get and newInstance each construct a new
 * instance with no arguments, while create returns one shared factory.
 */
package com.news.screens.di.screen;

import dagger.internal.Factory;

public final class ScreenKitScreenDynamicProvider_Factory implements Factory<ScreenKitScreenDynamicProvider> {

    /**
     * The shared factory is built only when create first touches this holder class, by JVM class
     * initialisation.
     */
    private static final class InstanceHolder {

        private static final ScreenKitScreenDynamicProvider_Factory INSTANCE = new ScreenKitScreenDynamicProvider_Factory();

    }

    @Override
    public ScreenKitScreenDynamicProvider get() {
        return newInstance();
    }

    public static ScreenKitScreenDynamicProvider_Factory create() {
        return ScreenKitScreenDynamicProvider_Factory.InstanceHolder.INSTANCE;

    }

    public static ScreenKitScreenDynamicProvider newInstance() {
        return new ScreenKitScreenDynamicProvider();
    }

}
