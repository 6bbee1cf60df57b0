package com.sylavel.abtesting.ui;

import androidx.lifecycle.ViewModel;

import b30.h_2;
import kotlinx.coroutines.flow.StateFlow;
import b30.n0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import remoteconfig.FirebaseRemoteConfigManager;

import uistate.AbTestingUiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes a single snapshot of all remote config values at construction; later config changes are
 * not reflected unless the state is replaced.
 */
public final class AbTestingScreenViewModel extends ViewModel {
    private final FirebaseRemoteConfigManager configManager;
    private final MutableStateFlow mutableState;
    private final StateFlow uiState;
    public AbTestingScreenViewModel(FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigManager, "firebaseRemoteConfigManager");
        configManager = firebaseRemoteConfigManager;
        mutableState = n0_2.a(new AbTestingUiState(configManager.getAllValues()));
        // Exposes the mutable state read-only so that only this view model can update it.
        uiState = h_2.c(mutableState);
    }
    public final StateFlow getUiState() { return uiState; }
}
