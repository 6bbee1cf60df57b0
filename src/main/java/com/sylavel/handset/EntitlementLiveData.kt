package com.sylavel.handset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.handset.utils.EntitlementStatusHolder
import entitlement.EntitlementActive
import entitlement.EntitlementStatus
import entitlement.InitialEntitlementStatus
import entitlement.isEntitled

/**
 * The application's entitlement as live data (missing from the tree; MenuActivity reads it when the roadblock
 * returns): the state EntitlementStatusHolder holds now, as the screens' statuses (EntitlementViewModel's mapping).
 */
val BaseApplication.entitlementLiveData: LiveData<EntitlementStatus>
    get() = MutableLiveData(
        if (isEntitled(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)) EntitlementActive
        else InitialEntitlementStatus
    )
