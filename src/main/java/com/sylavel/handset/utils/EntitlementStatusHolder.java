package com.sylavel.handset.utils;

import app.home.model.HomeIdleState;
import app.home.model.HomeState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Singleton object that retains entitlement status.
 */
public final class EntitlementStatusHolder {

    /**
     * Starts as HomeIdleState (preferences kept on the device), so readers always see a value before the first set.
     */
    private static MutableStateFlow<HomeState> entitlementState;

    private static StateFlow<HomeState> entitlementStatusFlow;

    public static final EntitlementStatusHolder INSTANCE;

    private EntitlementStatusHolder() {
    }

    public final StateFlow<HomeState> getEntitlementStatusFlow() {
        return entitlementStatusFlow;
    }

    public final void setEntitlementStatus(HomeState entitlementStatus) {
        Intrinsics.checkNotNullParameter(entitlementStatus, "entitlementStatus");
        // A MutableStateFlow sends nothing when the new value equals the current one.
        entitlementState.setValue(entitlementStatus);
    }

    public static final int $stable = 8;

    static {
        INSTANCE = new EntitlementStatusHolder();
        entitlementState = StateFlowKt.MutableStateFlow(HomeIdleState.INSTANCE);
        // The read-only view is the same flow object, so collectors see every value set through
        // setEntitlementStatus.
        entitlementStatusFlow = entitlementState;
    }
}
