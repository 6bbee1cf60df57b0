package localconfig

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

/**
 * Config objects kept on the device, one JSON value a type (keyed by its class name). Observing a
 * type gives its stored value, then each value saved after.
 */
class LocalConfigDataStorage(context: Context) {

    private val preferences = context.getSharedPreferences("local_config_data", Context.MODE_PRIVATE)

    fun <T> observe(type: Class<T>): Flow<T?> = callbackFlow {
        val listener = OnSharedPreferenceChangeListener { _, key ->
            if (key == type.name) trySend(read(type))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read(type))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun <T> read(type: Class<T>): T? =
        preferences.getString(type.name, null)?.let { Gson().fromJson(it, type) }
}
