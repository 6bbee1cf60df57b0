/*
 * Lists the inputs the My News view model reacts to: a tap on a topic, identified by its slug, and
 * taps on the buttons.
 */
package com.sylavel.handset.ui.states

import com.sylavel.metroregional.common.viewmodel.ViewModelEvent

sealed class MyNewsEvent : ViewModelEvent {
    data class TopicClicked(val slug: String) : MyNewsEvent()
    object ConnectAccountDenialClicked : MyNewsEvent()
    object AddMoreTopicsClicked : MyNewsEvent()
    object EditTopicsClicked : MyNewsEvent()
    object SaveAndExitClicked : MyNewsEvent()
    /**
     * Carries a whole MyNewsUiState, so a single event can replace the screen's state.
     */
    data class InternalStateUpdate(val uiState: MyNewsUiState) : MyNewsEvent()
}
