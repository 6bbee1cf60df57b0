/*
 * Holds a read-only StateFlow of AbTestingUiState, built from all the values the config manager
 * returns when the view model is created.
 */
package com.sylavel.abtesting.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import remoteconfig.FirebaseRemoteConfigManager;

import uistate.AbTestingUiState;

import kotlin.jvm.internal.Intrinsics;

public final class AbTestingScreenViewModel extends ViewModel {
    private final FirebaseRemoteConfigManager configManager;
    private final MutableStateFlow mutableState;
    private final StateFlow uiState;
    public AbTestingScreenViewModel(FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigManager, "firebaseRemoteConfigManager");
        configManager = firebaseRemoteConfigManager;
        // This is the only write to the state in this class, so collectors of uiState only ever
        // see the value built here from getAllValues.
        mutableState = StateFlowKt.MutableStateFlow(new AbTestingUiState(configManager.getAllValues()));
        uiState = FlowKt.asStateFlow(mutableState);
    }
    public final StateFlow getUiState() { return uiState; }
}
