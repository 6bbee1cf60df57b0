/*
 * Declares the home view's only event, a request to reload content.
 */
package com.sylavel.handset.ui.states

import app.lanlanix.LanlaNixMarker

sealed interface HomeViewUIEvent : LanlaNixMarker {
    object ReloadContent : HomeViewUIEvent
}
