/*
 * A one-off My News effect; NavigateToEdit carries the topics to open for editing.
 */
package com.sylavel.handset.ui.states

import com.sylavel.metroregional.common.viewmodel.ViewModelEffect

sealed class MyNewsEffect : ViewModelEffect {
    data class NavigateToEdit(val selectedTopics: List<String>) : MyNewsEffect()
}
