/*
 * Persists the receipt service's configuration and session state in one private SharedPreferences
 * file. Identifiers and names are stored as strings, the connected-account and force-refresh flags
 * as booleans, the data source as an enum name, and the two tokens as Gson JSON. Each setter opens
 * a new editor and commits synchronously before returning. Getters return null or false for keys
 * never written, except the data source, which falls back to PROD.
 */
package com.news.receipt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.news.receipt.DataSource;
import com.news.receipt.model.Auth0Token;
import com.news.receipt.model.MosaicToken;

public final class ReceiptServicePreference {
    /**
     * This is the file name passed to getSharedPreferences. Changing it leaves every value stored
     * under the old name unreachable.
     */
    private static final String RECEIPT_SERVICE_SHARED_PREFERENCE_NAME = "receipt_service_shared_preference";
    private static final String RECEIPT_SERVICE_SHARED_PREFERENCE_ENCRYPTED = "receipt_service_shared_prefs_encrypted";
    private static final String KEY_APP_ID = "key_app_id";
    private static final String KEY_SITE_ID = "key_site_id";
    private static final String KEY_PRODUCT_ID = "key_product_id";
    private static final String KEY_ORIGIN_APPLICATION_NAME = "key_origin_application_name";
    private static final String KEY_SOURCE_APPLICATION_NAME = "key_source_application_name";
    private static final String KEY_FORCE_UPDATE_TOKEN = "key_force_update_token";
    private static final String KEY_DATA_SOURCE = "key_data_source";
    private static final String KEY_AUTH0_TOKEN = "key_auth0_token";
    private static final String KEY_MOSAIC_TOKEN = "key_mosaic_token";
    private static final String KEY_IS_USER_ACCOUNT_CONNECTED = "key_is_user_account_connected";
    public static final Companion Companion = new Companion();


    private final Context context;
    private SharedPreferences sharedPreferences;
    /**
     * This Gson instance round-trips Auth0Token and MosaicToken to and from the JSON strings
     * stored under their keys.
     */
    private Gson gson;

    public ReceiptServicePreference(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(RECEIPT_SERVICE_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public boolean isUserAccountConnected() {
        // Returns false when the flag was never stored. The value read is logged at error level on
        // every call.
        var response = sharedPreferences.getBoolean(KEY_IS_USER_ACCOUNT_CONNECTED, false);
        Log.e("TAG", "isUserAccountConnected : " + response );
        return response;
    }

    public String getAppId() {
        return sharedPreferences.getString(KEY_APP_ID, null);
    }

    public String getSiteId() {
        return sharedPreferences.getString(KEY_SITE_ID, null);
    }

    public String getProductId() {
        return sharedPreferences.getString(KEY_PRODUCT_ID, null);
    }

    public String getOriginApplicationName() {
        return sharedPreferences.getString(KEY_ORIGIN_APPLICATION_NAME, null);
    }

    public String getSourceApplicationName() {
        return sharedPreferences.getString(KEY_SOURCE_APPLICATION_NAME, null);
    }

    public boolean shouldForceRefreshToken() {
        return sharedPreferences.getBoolean(KEY_FORCE_UPDATE_TOKEN, false);
    }

    public DataSource getDataSource() {
        // An unset key falls back to PROD. A stored string that is not a DataSource constant name
        // makes valueOf throw IllegalArgumentException.
        var dataSourceString = sharedPreferences.getString(KEY_DATA_SOURCE, DataSource.PROD.toString());
        return DataSource.valueOf(dataSourceString);
    }

    public void setForceToRefreshToken(boolean value) {
        // commit blocks the caller until the disk write finishes, unlike apply. The same holds for
        // every setter below.
        getEditor().putBoolean(KEY_FORCE_UPDATE_TOKEN, value).commit();
    }

    public void setAppId(String appId) {
        getEditor().putString(KEY_APP_ID, appId).commit();
    }

    public void setProductId(String productId) {
        getEditor().putString(KEY_PRODUCT_ID, productId).commit();
    }

    public void setSiteId(String siteId) {
        getEditor().putString(KEY_SITE_ID, siteId).commit();
    }

    public void setOriginApplicationName(String originApplicationName) {
        getEditor().putString(KEY_ORIGIN_APPLICATION_NAME, originApplicationName).commit();
    }

    public void setSourceApplicationName(String sourceApplicationName) {
        getEditor().putString(KEY_SOURCE_APPLICATION_NAME, sourceApplicationName).commit();
    }

    public void setIsUserAccountConnected(boolean isUserAccountConnected) {
        getEditor().putBoolean(KEY_IS_USER_ACCOUNT_CONNECTED, isUserAccountConnected).commit();
    }

    public void setDataSource(DataSource dataSource) {
        getEditor().putString(KEY_DATA_SOURCE, dataSource.toString()).commit();
    }

    public void setAuth0Token(Auth0Token auth0Token) {
        // Passing null serializes to the JSON text "null", which getAuth0Token later parses back
        // to null.
        var data = gson.toJson(auth0Token);
        getEditor().putString(KEY_AUTH0_TOKEN, data).commit();
    }

    public Auth0Token getAuth0Token() {
        var value = sharedPreferences.getString(KEY_AUTH0_TOKEN, null);
        // An absent value and an empty string both mean no token. Otherwise the JSON is parsed
        // into a new Auth0Token object on every call.
        return (value == null || value.length() == 0) ? null : gson.fromJson(value, Auth0Token.class);
    }

    public void setMosaicToken(MosaicToken mosaicToken) {
        var data = gson.toJson(mosaicToken);
        getEditor().putString(KEY_MOSAIC_TOKEN, data).commit();
    }

    public MosaicToken getMosaicToken() {
        var value = sharedPreferences.getString(KEY_MOSAIC_TOKEN, null);
        // Applies the same absent-or-empty rule as the Auth0 token, here to the Mosaic token key.
        return (value == null || value.length() == 0) ? null : gson.fromJson(value, MosaicToken.class);
    }

    private SharedPreferences.Editor getEditor() {
        // Each call returns a new editor, so every setter is its own single-key transaction and
        // updating several keys costs one commit each.
        return sharedPreferences.edit();
    }

    public Context getContext() {
        return context;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
