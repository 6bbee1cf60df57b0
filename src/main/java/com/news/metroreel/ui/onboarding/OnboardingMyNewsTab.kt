/*
 * Lists the tabs of the onboarding My News screen: sections, teams, journalists.
 */
package com.news.metroreel.ui.onboarding

enum class OnboardingMyNewsTab {
    SECTIONS,
    TEAMS,
    JOURNALISTS
}
