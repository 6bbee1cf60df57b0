/*
 * The closed root type for My News screen variants such as EmptyPreferenceState.
 */
package com.sylavel.handset.ui.states

sealed class MyNewsUiState
