package com.sylavel.metroregional.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The main screen's second view model (MainActivityV2 hands it to its content); the screen calls none of
 * its members yet.
 */
class MetroViewModelV2 : ViewModel()
