package com.sylavel.handset

import android.os.Bundle
import android.widget.FrameLayout
import app.peltavio.NotificationSettingsFragment

/**
 * The settings screen the menu opens (missing from the tree; written from MenuActivity.openSettings), on its generated
 * base Hilt_SettingsActivityV2, which injects nothing into it. Of the pages SettingsActivity shows, the build holds the
 * notification settings page: the screen shows it in a plain container.
 */
class SettingsActivityV2 : Hilt_SettingsActivityV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.widget_frame }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, NotificationSettingsFragment.newInstance()).commit()
        }
    }
}
