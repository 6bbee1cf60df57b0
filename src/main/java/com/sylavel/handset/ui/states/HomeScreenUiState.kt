/*
 * The closed root type for home screen states, such as NavigationDisplayState.
 */
package com.sylavel.handset.ui.states

sealed class HomeScreenUiState
