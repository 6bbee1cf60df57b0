/*
 * Dagger module binding SharedPreferencesManager, built from the Application context that the
 * enclosing component supplies.
 */
package com.sylavel.newscomau.app.di.modules;

import android.app.Application;

import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NAAppModule {

    @Provides
    SharedPreferencesManager provideSharedPreferenceManager(Application appContext) {
        // No scope annotation, so every request constructs a new manager.
        return new SharedPreferencesManager(appContext);
    }

}
