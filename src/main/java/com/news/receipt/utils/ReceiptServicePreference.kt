/*
 * Wraps one private SharedPreferences file that holds the receipt service's settings, tokens and
 * flags. The Auth0 and Mosaic tokens are stored as Gson JSON, and everything else is stored as
 * plain strings or booleans. Every setter writes with commit, which saves synchronously before
 * returning, so an instance built immediately afterwards reads the new value. The interceptors
 * create such an instance on each request. When nothing is stored, getters return null, false or
 * PROD.
 */
package com.news.receipt.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.news.receipt.DataSource
import com.news.receipt.model.Auth0Token
import com.news.receipt.model.MosaicToken

class ReceiptServicePreference(val context: Context) {

    private var sharedPreferences: SharedPreferences
    private var gson: Gson

    /**
     * All instances open the same named file, so separately created instances share one set of
     * stored values.
     */
    init {
        sharedPreferences = context.getSharedPreferences(
            RECEIPT_SERVICE_SHARED_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
        gson = Gson()
    }

    /**
     * Each setter takes a fresh editor and commits only its own single key.
     */
    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    fun setSourceApplicationName(sourceApplicationName: String) {
        getEditor().putString(KEY_SOURCE_APPLICATION_NAME, sourceApplicationName).commit()
    }

    fun setOriginApplicationName(originApplicationName: String) {
        getEditor().putString(KEY_ORIGIN_APPLICATION_NAME, originApplicationName).commit()
    }

    fun setMosaicToken(mosaicToken: MosaicToken) {
        getEditor().putString(KEY_MOSAIC_TOKEN, gson.toJson(mosaicToken)).commit()
    }

    fun setAuth0Token(auth0Token: Auth0Token) {
        getEditor().putString(KEY_AUTH0_TOKEN, gson.toJson(auth0Token)).commit()
    }

    val mosaicToken: MosaicToken?
        get() {
            val mosaicTokenString = sharedPreferences.getString(KEY_MOSAIC_TOKEN, null)
            // An absent or empty string gives null without parsing; otherwise Gson rebuilds a
            // MosaicToken from the JSON that setMosaicToken wrote.
            return if (null == mosaicTokenString || mosaicTokenString.isEmpty()) null else gson.fromJson(
                mosaicTokenString,
                MosaicToken::class.java
            )
        }
    val auth0Token: Auth0Token?
        get() {
            val auth0TokenString = sharedPreferences.getString(KEY_AUTH0_TOKEN, null)
            // Same rule as mosaicToken, reading the JSON written by setAuth0Token.
            return if (null == auth0TokenString || auth0TokenString.isEmpty()) null else gson.fromJson(
                auth0TokenString,
                Auth0Token::class.java
            )
        }


    /**
     * Null until setOriginApplicationName has run; MosaicHeaderInterceptor then sends an empty
     * header value instead.
     */
    val originApplicationName: String?
        get() = sharedPreferences.getString(KEY_ORIGIN_APPLICATION_NAME, null)

    val sourceApplicationName: String?
        get() = sharedPreferences.getString(KEY_SOURCE_APPLICATION_NAME, null)

    fun setIsUserAccountConnected(isConnected: Boolean) {
        getEditor().putBoolean(KEY_IS_USER_ACCOUNT_CONNECTED, isConnected).commit()
    }

    /**
     * Only stored here; shouldForceRefreshToken reads it back and defaults to false when it was
     * never set.
     */
    fun setForceToRefreshToken(forceToUpdate: Boolean){
        getEditor().putBoolean(KEY_FORCE_UPDATE_TOKEN, forceToUpdate).commit()
    }

    fun shouldForceRefreshToken(): Boolean= sharedPreferences.getBoolean(
        KEY_FORCE_UPDATE_TOKEN,
        false
    )

    fun isUserAccountConnected(): Boolean {
        val connectedInSharedPref = sharedPreferences.getBoolean(
            KEY_IS_USER_ACCOUNT_CONNECTED,
            false
        )
        Log.e("TAG", "isUserAccountConnected : $connectedInSharedPref")
        return connectedInSharedPref
    }

    fun setAppId(appId: String) {
        getEditor().putString(KEY_APP_ID, appId).commit()
    }

    fun setProductId(productId: String) {
        getEditor().putString(KEY_PRODUCT_ID, productId).commit()
    }

    fun setSiteId(siteId: String) {
        getEditor().putString(KEY_SITE_ID, siteId).commit()
    }

    fun setDataSource(dataSource: DataSource) {
        // getDataSource parses this string with valueOf, so it round-trips only while toString
        // yields the constant's name.
        getEditor().putString(KEY_DATA_SOURCE, dataSource.toString()).commit()
    }

    fun getAppId(): String? {
        return sharedPreferences.getString(KEY_APP_ID, null)
    }

    fun getProductId(): String? {
        return sharedPreferences.getString(KEY_PRODUCT_ID, null)
    }

    fun getSiteId(): String? {
        return sharedPreferences.getString(KEY_SITE_ID, null)
    }

    /**
     * When nothing is stored, PROD's string is used. valueOf throws IllegalArgumentException if
     * the stored text matches no constant.
     */
    fun getDataSource(): DataSource {
        val dataSourceStr =
            sharedPreferences.getString(KEY_DATA_SOURCE, DataSource.PROD.toString())!!
        return DataSource.valueOf(dataSourceStr)
    }

    companion object {

        private const val RECEIPT_SERVICE_SHARED_PREFERENCE_NAME =
            "receipt_service_shared_preference"

        private const val RECEIPT_SERVICE_SHARED_PREFERENCE_ENCRYPTED =
            "receipt_service_shared_prefs_encrypted"

        /**
         * These keys all live in the single preferences file. Renaming one leaves values saved
         * under the old key unread.
         */
        private const val KEY_IS_USER_ACCOUNT_CONNECTED = "key_is_user_account_connected"
        private const val KEY_FORCE_UPDATE_TOKEN = "key_force_update_token"
        private const val KEY_MOSAIC_TOKEN = "key_mosaic_token"
        private const val KEY_AUTH0_TOKEN = "key_auth0_token"
        private const val KEY_SOURCE_APPLICATION_NAME = "key_source_application_name"
        private const val KEY_ORIGIN_APPLICATION_NAME = "key_origin_application_name"


        private const val KEY_APP_ID = "key_app_id"
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SITE_ID = "key_site_id"
        private const val KEY_DATA_SOURCE = "key_data_source"
    }
}
