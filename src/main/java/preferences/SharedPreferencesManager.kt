package preferences

import android.content.Context

/**
 * The app's own stored values (missing from the tree; written from its callers): the order id of the last
 * subscription bought on the subscribe screen.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var orderId: String?
        get() = preferences.getString(KEY_ORDER_ID, null)
        set(value) {
            preferences.edit().putString(KEY_ORDER_ID, value).apply()
        }

    /** The reader's stored location, if one was kept. */
    fun getLocation(): String? = preferences.getString(KEY_LOCATION, null)

    private companion object {
        const val KEY_ORDER_ID = "order_id"
        const val KEY_LOCATION = "location"
    }
}
