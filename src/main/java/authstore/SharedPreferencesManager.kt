package authstore

import android.content.Context

/**
 * Local store of the signed-in user's data.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences("auth_local_store", Context.MODE_PRIVATE)

    fun saveProfileId(profileId: String) {
        preferences.edit().putString(KEY_PROFILE_ID, profileId).apply()
    }

    fun getProfileId(): String? = preferences.getString(KEY_PROFILE_ID, null)

    /** The signed-in user's id (the profile id saved at sign-in), for experiment tracking. */
    val userId: String? get() = getProfileId()

    private companion object {
        const val KEY_PROFILE_ID = "profile_id"
    }
}
