/*
 * Opens a sports screen from intent extras: ENDPOINT and SECTION_PATH go to SportsTypeFragment and
 * TITLE sets the action bar title. The fragment is added only on first creation; after that the
 * fragment manager restores it.
 */
package com.sylavel.handset

import android.os.Bundle

import com.sylavel.handset.fragment.SportsTypeFragment
import com.sollario.pdftools.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportsActivity : Hilt_SportsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either required extra is missing, the screen stays empty.
        val endpoint = intent.getStringExtra("ENDPOINT") ?: return
        val sectionPath = intent.getStringExtra("SECTION_PATH") ?: return

        supportActionBar?.title = intent.getStringExtra("TITLE")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, SportsTypeFragment.newInstance(endpoint, sectionPath))
                    .commit()
        }
    }

    companion object
}
