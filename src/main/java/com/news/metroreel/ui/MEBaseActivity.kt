/*
 * Keeps the screen orientation fixed from a boolean resource, keeps a typed reference to the
 * application and tints the status bar with the primary colour. Subclasses can call
 * enableActionbarBack so the action bar's up button acts like the back key.
 */
package com.news.metroreel.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.util.setStaticOrientation
import com.sylavel.newscomau.app.utils.GeneralUtils

abstract class MEBaseActivity: AppCompatActivity() {

    lateinit var meApp: MEApp
        private set

    private var isEnableActionbarBack = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // default to static orientation based on boolean flag
        // either portrait or landscape
        setStaticOrientation(resources.getBoolean(R.bool.portrait_only))
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the manifest's application class is not MEApp.
        meApp = application as MEApp
        GeneralUtils.setLightStatusBar(this, ContextCompat.getColor(applicationContext, R.color.colorPrimary))
    }

    protected fun enableActionbarBack() {
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // Set only inside run, so with no action bar the flag stays false and up navigation
            // goes to the superclass.
            isEnableActionbarBack = true
        }
    }

    override  fun onSupportNavigateUp(): Boolean {
        return if (isEnableActionbarBack) {
            onBackPressed()
            true
        } else {
            super.onSupportNavigateUp()
        }
    }
}
