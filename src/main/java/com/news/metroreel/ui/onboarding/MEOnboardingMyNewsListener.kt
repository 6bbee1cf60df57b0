/*
 * Stores and reads the on or off choice kept for each My News route key.
 */
package com.news.metroreel.ui.onboarding

interface MEOnboardingMyNewsListener {
    fun setMyNewsListMap(key: String, value: Boolean)
    fun getMyNewsListMap(key: String): Boolean
}
