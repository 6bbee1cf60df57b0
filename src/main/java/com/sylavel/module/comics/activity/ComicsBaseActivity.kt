/*
 * Applies a theme resource id from the launching intent when a subclass activity is created.
 */
package com.sylavel.module.comics.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import theme.ThemeExtras

abstract class ComicsBaseActivity: AppCompatActivity() {

    private fun applyThemeFromIntent() {
        val comicsTheme = intent.getIntExtra(ThemeExtras.keys.themeResKey, 0)
        // Zero, the default when the extra is absent, leaves the current theme in place.
        if(comicsTheme > 0) {
            setTheme(comicsTheme)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeFromIntent()
    }
}
