package entitlement

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sylavel.handset.utils.EntitlementStatusHolder
import kotlinx.coroutines.flow.map

/**
 * The entitlement the subscribe screen follows (missing from the tree; written from MESubscribeActivity):
 * the app-wide home state kept by EntitlementStatusHolder, as LiveData of the screen's statuses.
 */
class EntitlementViewModel : ViewModel() {

    val entitlementStatus: LiveData<EntitlementStatus> =
        EntitlementStatusHolder.INSTANCE.entitlementStatusFlow
            .map { if (isEntitled(it)) EntitlementActive else InitialEntitlementStatus }
            .asLiveData()
}
