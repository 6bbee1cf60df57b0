package com.news.metroreel.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.news.metroreel.MEApp

/**
 * Shared base for the ME app's plain fragments: exposes the MEApp instance once attached.
 */
abstract class MEBaseFragment : Fragment() {

    lateinit var meApp: MEApp
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        meApp = context.applicationContext as MEApp
    }
}
