/*
 * Holder whose field the theater subcomponent fills through injection, supplying the presenter's
 * positioner.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import javax.inject.Inject

class PersistedScreenPresenterInjected {
    @Inject lateinit var persistedScreenPositioner: PersistedScreenPositioner
}
