/*
 * Fetches ID5 identity data and reports Snowplow identifier refreshes, exposing each outcome
 * through LiveData. refreshToken reads an identifier from the signed-in user's ID token and posts
 * it to token. refreshSnowplowIdentifiers later sends that token in its request. fetchId5 builds a
 * request that includes the signature saved in preferences, and stores the new signature and event
 * time after each success. As a result, each ID5 call reuses the signature from the previous
 * successful call.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import com.auth0.android.Auth0Exception
import com.auth0.android.jwt.JWT
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.model.id5.Id5Request
import com.sylavel.api.content.model.id5.Id5Response
import com.sylavel.api.content.model.snowplow.Consent
import com.sylavel.api.content.model.snowplow.Data
import com.sylavel.api.content.model.snowplow.ProfileIdentifiers
import com.sylavel.api.content.model.snowplow.SnowplowRequest
import com.sylavel.api.swg.Jwt.Profile
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AppUtils
import com.sylavel.thedailytelegraph.R
import device.DeviceIdentifier
import id5.Id5Repository
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Result2

/**
 * A [ViewModel] that provides ID5 data.
 */
class Id5ManagerViewModel(
    application: Application,
    private val repository: Id5Repository,
    private val helper: AuthModule
) : AndroidViewModel(application) {

    /**
     * Casting here throws at construction unless the Application is a BaseApplication.
     */
    private val application: BaseApplication = application as BaseApplication

    private val mutableToken: MutableLiveData<String> = MutableLiveData()
    val token: LiveData<String> = mutableToken

    private val mutableId5Result = MutableLiveData<Result2>()
    val id5Result: LiveData<Result2> = mutableId5Result

    private val mutableSnowplowResult = MutableLiveData<Result2>()
    val snowplowResult: LiveData<Result2> = mutableSnowplowResult

    val baseApplication get() = application

    val isUserAuthenticated get() = helper.authManager.isAuthenticated

    fun refreshToken() {
        viewModelScope.launch(Dispatchers.IO) {
            // fetchIdentifierToken returns a non-null String, so this block always runs and can
            // post an empty string.
            fetchIdentifierToken()?.let {
                mutableToken.postValue(it)
            }
        }
    }

    // Builds the "1=<hash>" identifier from the first segment of the profile's ATS hash.
    private suspend fun fetchIdentifierToken(): String = try {
        // Stays empty when there are no credentials, no ID token, or no profile claim, or when the
        // profile has no atsHash.
        var identifier = ""
        helper.repository
            .fetchCredentials().await()?.idToken?.let { token ->
                val profile = JWT(token).getClaim("http://login.newscorpaustralia.com.au/profile")
                    .asObject(Profile::class.java)
                identifier = profile?.atsHash?.split(".")?.firstOrNull().orEmpty()
            }

        if (identifier.isNotBlank()) {
            identifier = "1=$identifier"
        }
        identifier
    } catch (e: Auth0Exception) {
        e.printStackTrace()
        ""
    }

    private fun createId5Request(hashEmail: String): Id5Request {
        // Both request builders read the partner ID from the same AppConfig lookup.
        val config = ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as AppConfig
        val part = config.getId5PartnerId()
        val pageUrl = application.getString(R.string.my_account_url)
        val signature = AppPreferences.getId5Signature(application)
        val ref = application.getString(R.string.my_account_url)
        val str = AppUtils.getAppVersionName(application)

        // The signature argument is the value fetchId5 saved after the last success, so the first
        // request sends whatever preferences return before anything has been stored.
        return Id5Request(
            "0", "", part, "1", "pbjs", hashEmail, "", pageUrl,
            signature, "1", ref, "", str
        )
    }

    private fun createSnowplowRequest(
        currentToken: String,
        originalUid: String,
    ): SnowplowRequest {
        // The timestamp is in UTC with second precision and no zone suffix, and a new formatter is
        // created on every call.
        val dateFormat = java.text.SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Gives each Snowplow event a fresh random ID.
        val dateUUID = UUID.randomUUID().toString()
        val dateTime = dateFormat.format(Date())
        val eventName = "id5_refreshed"
        val pageUrl = application.getString(R.string.my_account_url)
        val data = Data(dateUUID, dateTime, eventName, pageUrl)
        val deviceId = DeviceIdentifier(application).id()
        val config = ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as AppConfig
        val part = config.getId5PartnerId()
        // toInt throws NumberFormatException if the configured partner ID is not a plain integer.
        val profileIdentifiers = ProfileIdentifiers(originalUid, currentToken, part.toInt(), deviceId)
        val consent = Consent(true)

        return SnowplowRequest(
            consent = consent,
            data = data,
            profileIdentifiers = profileIdentifiers,
            schema = "iglu:com.snowplowanalytics.snowplow/nca_id_payload/jsonschema/1-0-1"
        )
    }

    fun fetchId5(hashEmail: String): Job = viewModelScope.launch {
        val request = createId5Request(hashEmail)
        repository.fetchId5(request).collect { id5Result ->
            when (id5Result) {
                is Result2.Success -> {
                    // Casts the success value to Id5Response, so a success carrying any other type
                    // throws here.
                    AppPreferences.setId5EventTime(
                        baseApplication,
                        (id5Result.value as Id5Response).createdAt
                    )
                    AppPreferences.setId5Signature(
                        baseApplication,
                        (id5Result.value as Id5Response).signature
                    )
                }
                is Result2.Empty2 -> { }
                is Result2.GenericError -> { }
            }

            // Every result is posted, including Empty2 and GenericError, which change no
            // preferences.
            mutableId5Result.postValue(id5Result)
        }
    }

    fun refreshSnowplowIdentifiers(originalUid: String): Job = viewModelScope.launch {
        // Uses the last posted token, or an empty string if refreshToken has not delivered one
        // yet. Because postValue is asynchronous, the value can still be missing right after
        // refreshToken returns.
        val request = createSnowplowRequest(token.value?:"",originalUid)
        repository.fetchSnowplow(request).collect { snowplow ->
            mutableSnowplowResult.postValue(snowplow)
        }
    }

    companion object
}
