/*
 * The save state that carries the message explaining why a save failed.
 */
package com.sylavel.handset.ui.states

class Failure(val errorMessage: String) : PreferenceSaveState()
