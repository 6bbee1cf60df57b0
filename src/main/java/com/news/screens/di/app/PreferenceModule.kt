/*
 * Provides the private SharedPreferences file named newskit, and an Rx wrapper built on that same
 * singleton instance, so both read and write one store.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreferenceModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application) : SharedPreferences =
        app.getSharedPreferences("newskit", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideRxSharedPreferences(prefs: SharedPreferences) : RxSharedPreferences =
            RxSharedPreferences.create(prefs)
}
