/*
 * Holds the dependencies that field injection fills in for a Frame: Frame creates one instance,
 * passes it to the application component's inject, then reads fields through its own getters.
 * Every field is lateinit, so reading one that injection did not set throws
 * UninitializedPropertyAccessException.
 */
package com.news.screens.frames

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

open class FrameInjected {
    @Inject
    lateinit var appConfig: SKAppConfig

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var eventBus: EventBus

    /**
     * The name qualifier selects the frame-specific OkHttpClient binding rather than another
     * client binding.
     */
    @Named("FrameHttpClient")
    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUriTransformer: ImageUriTransformer

    @Inject
    lateinit var intentHelper: IntentHelper

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var stateManager: RuntimeFrameStateManager
}
