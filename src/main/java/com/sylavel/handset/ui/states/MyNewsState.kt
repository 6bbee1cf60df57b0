/*
 * The screen state: the current My News UI, anonymous by default, plus a saving flag.
 */
package com.sylavel.handset.ui.states

import com.sylavel.metroregional.common.viewmodel.ViewModelState

data class MyNewsState(
    val myNewsUiState: MyNewsUiState = AnonymousUserState.INSTANCE,
    val isSaving: Boolean = false
) : ViewModelState
