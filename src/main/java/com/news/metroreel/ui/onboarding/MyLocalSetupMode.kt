/*
 * Two modes of the local setup flow, normal and edit.
 */
package com.news.metroreel.ui.onboarding

enum class MyLocalSetupMode {
    NORMAL,
    EDIT
}
