package device

import android.content.Context
import com.sylavel.handset.utils.AppUtils

/**
 * The device's identifier as the ID5 profile sends it (newskey_id; missing from the tree, written from
 * Id5ManagerViewModel's call): the ANDROID_ID the app identifies the device by elsewhere (AppUtils.getDeviceId), empty
 * when the device has none.
 */
class DeviceIdentifier(private val context: Context) {
    fun id(): String = AppUtils.getDeviceId(context).orEmpty()
}
