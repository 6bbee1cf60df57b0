/*
 * Declares two named interceptor sets, interceptors and network-interceptors, which stay
 * injectable even when nothing contributes to them.
 */
package com.news.screens.di.app

import dagger.Module
import dagger.multibindings.Multibinds
import javax.inject.Named
import okhttp3.Interceptor

@Module
interface InterceptorModule {
    @Multibinds
    @Named("interceptors")
    fun provideInterceptors(): Set<Interceptor>

    @Multibinds
    @Named("network-interceptors")
    fun provideNetworkInterceptors(): Set<Interceptor>
}
