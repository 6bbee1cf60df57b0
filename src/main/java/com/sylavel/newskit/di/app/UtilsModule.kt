/*
 * Dagger module binding IdentifierProvider to the IdentifierProvider object itself, returned on
 * every request.
 */
package com.sylavel.newskit.di.app

import com.sylavel.newskit.util.identifier.IdentifierProvider

import dagger.Module
import dagger.Provides

@Module
class UtilsModule {

    @Provides
    fun providesIdentifierProvider(): IdentifierProvider {
        return IdentifierProvider
    }

}
