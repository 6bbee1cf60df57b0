/*
 * Holds app-wide constants: store URI prefixes, legal page addresses, activity request codes, the
 * premium paid status, API environment ids with display names and base URLs, a background timeout
 * and the settings entries.
 */
package com.news.metroreel.util

object AppConstants {

    /**
     * Both prefixes expect an application id appended after the equals sign; the first uses the
     * market scheme, the second a web address.
     */
    const val PLAY_STORE_URI_PREFIX = "market://details?id="
    const val PLAY_STORE_URI_PREFIX_FULL = "http://play.google.com/store/apps/details?id="

    const val PRIVACY = "https://preferences.example/?app=1"
    const val TERMS_AND_CONDITION =
        "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/legal%2FiOS%2Fdt_legal.html?alt=media&token=YOUR_STORAGE_TOKEN"

    /**
     * Request codes 1 to 6 are all distinct, so a returned result can be matched to login,
     * registration, reauthentication, new comment or setup screens.
     */
    const val REQ_CODE_LOGIN = 1
    const val REQ_CODE_REGISTRATION = 2
    const val REQ_CODE_AUTH0_REAUTH = 3
    /**
     * Request Code for entering a New Comment
     */
    const val REQUEST_CODE_NEW_COMMENT = 4
    /**
     * Request Code for the *My Locals* Setup Activity
     */
    const val REQUEST_CODE_MY_LOCALS_SETUP = 5

    /**
     * Request Code for the *My News* Setup Activity.
     */
    const val REQUEST_CODE_MY_NEWS_SETUP = 6

    const val PAID_STATUS_PREMIUM = "premium"

    /**
     * Environment ids run 0 to 5; the names are display labels, and the two local entries have no
     * base URL.
     */
    const val DEV_API_ID = 0
    const val DEV_API_NAME = "SIT (CAPI SIT)"
    const val DEV_URL = "https://api-dev.example/"

    const val STAGE_API_ID = 1
    const val STAGE_API_NAME = "UAT (CAPI UAT)"
    const val STAGE_URL = "https://api-stage.example/"

    const val UAT_API_ID = 2
    const val UAT_API_NAME = "PRE-PROD (CAPI PROD)"
    const val UAT_URL = "https://api-uat.example/"

    const val PROD_API_ID = 3
    const val PROD_API_NAME = "PROD (CAPI PROD)"
    const val PROD_URL = "https://api-prod.example/"

    const val LOCAL_DEMO_API_ID = 4
    const val LOCAL_DEMO_API_NAME = "LocalDemo"

    const val LOCAL_LIVE_API_ID = 5
    const val LOCAL_LIVE_API_NAME = "LocalLive"

    /**
     * In milliseconds: 10 * 60 * 1000 = 600000.
     */
    const val BACKGROUND_TIMEOUT = 10 * 60 * 1000 // 10 minutes

    /**
     * Entries of the settings screen; ordinals follow declaration order, starting with ABOUT at 0.
     */
    enum class SETTINGS {
        ABOUT,
        NOTIFICATION,
        TERMS,
        PRIVACY,
        NIELSEN,
        ENV_CHANGE,
        PAPER_DOWNLOAD,
        FAQ,
        FONT_SIZE,
    }
}
