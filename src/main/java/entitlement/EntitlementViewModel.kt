package entitlement

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sylavel.handset.utils.EntitlementStatusHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * The entitlement the subscribe screen follows (missing from the tree; written from MESubscribeActivity):
 * the app-wide status kept by EntitlementStatusHolder, as LiveData.
 */
class EntitlementViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val entitlementStatus: LiveData<EntitlementStatus> =
        (EntitlementStatusHolder.INSTANCE.entitlementStatusFlow as StateFlow<EntitlementStatus>).asLiveData()
}
