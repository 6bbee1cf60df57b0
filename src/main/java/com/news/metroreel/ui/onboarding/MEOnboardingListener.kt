/*
 * Navigation callbacks that onboarding pages call to move forward, back, or to the last page.
 */
package com.news.metroreel.ui.onboarding

interface MEOnboardingListener {
    fun goToNextPage()
    fun goToBack()
    fun goToLastPage()
}
