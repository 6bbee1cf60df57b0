/*
 * Binds the time provider and color parser interfaces to implementations referenced as objects, so
 * no new instance is made per injection.
 */
package com.news.screens.di.app

import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import com.news.screens.util.time.TimeProviderImpl
import dagger.Module
import dagger.Provides

@Module
class SKUtilsModule {

    @Provides
    fun providesTimeProvider(): TimeProvider = TimeProviderImpl

    @Provides
    fun providesColorParser(): ColorParser = ColorParserImpl
}
