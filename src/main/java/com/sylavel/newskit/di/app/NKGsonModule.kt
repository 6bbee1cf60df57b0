/*
 * Builds a Gson RuntimeTypeAdapterFactory that chooses an AdUnit subtype from the JSON name field,
 * registering one subtype for each ad provider in the app config.
 */
package com.sylavel.newskit.di.app

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

import dagger.Module
import dagger.Provides

@Module
class NKGsonModule {

    @Provides
    fun provideAdRuntimeTypeAdapterFactory(appConfig: NKAppConfig): RuntimeTypeAdapterFactory<AdUnit> {
        val factory: RuntimeTypeAdapterFactory<AdUnit> =
                RuntimeTypeAdapterFactory.of(AdUnit::class.java, "name")

        // Register each configured ad provider's unit class under its provider key
        for ((key, value) in appConfig.adManager.providers) {
            // The as cast throws ClassCastException if a configured provider is not an AdProvider.
            factory.registerSubtype((value as AdProvider).paramClass(), key)
        }

        return factory
    }

}
