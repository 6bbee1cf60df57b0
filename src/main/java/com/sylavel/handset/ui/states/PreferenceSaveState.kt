/*
 * The closed root type for save progress, with subtypes such as NotSaving and Failure.
 */
package com.sylavel.handset.ui.states

sealed class PreferenceSaveState
