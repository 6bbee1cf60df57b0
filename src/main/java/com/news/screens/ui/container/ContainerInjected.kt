package com.news.screens.ui.container

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.util.styles.ColorStyleHelper
import javax.inject.Inject

/**
 * What a [Container] takes from the ScreenKit component: filled by field injection in the
 * container's constructor.
 */
open class ContainerInjected {
    @Inject
    lateinit var appConfig: SKAppConfig

    @Inject
    lateinit var recyclerViewStrategy: RecyclerViewStrategy<*>

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper
}
