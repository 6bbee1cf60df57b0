/*
 * Abstract base for screens hosted in a shared layout with a toolbar. It installs that toolbar as
 * the action bar with an up arrow and switches the status bar to dark icons.
 */
package com.sylavel.handset

import android.os.Bundle
import android.view.MenuItem

import app.databinding.FragmentContainerBinding as ActivityFragmentContainerBinding
import app.push.BaseActivity as BaseAppCompatActivity
import ui.setDarkStatusBarIcons

abstract class FragmentContainerActivity : BaseAppCompatActivity() {
    /**
     * Lazy, so inflation waits until onCreate first reads the binding.
     */
    private val binding: ActivityFragmentContainerBinding by lazy {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.rootLayout.setDarkStatusBarIcons()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the back dispatcher, so any registered back callbacks
            // handle it as they would a system back press.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed().let { super.onOptionsItemSelected(item) }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
