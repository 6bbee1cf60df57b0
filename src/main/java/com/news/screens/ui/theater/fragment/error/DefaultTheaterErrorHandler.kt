/*
 * Reports theater errors to the user: show always sends the message to a Snackbar on the
 * fragment's view with the short duration, while showAsAlertDialog instead wraps it in Simple
 * params and shows a DefaultTheaterErrorFragment under the fragment's child fragment manager.
 */
package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

open class DefaultTheaterErrorHandler : TheaterErrorHandler {

    override fun show(fragment: Fragment, message: String) {
        showAsSnackbar(fragment, message)
    }

    open fun showAsSnackbar(fragment: Fragment, message: String, length: Int = BaseTransientBottomBar.LENGTH_SHORT) {
        createSnackbar(fragment, message, length).show()
    }

    open fun createSnackbar(fragment: Fragment, message: String, length: Int = BaseTransientBottomBar.LENGTH_SHORT): Snackbar {
        // requireView throws IllegalStateException when the fragment has no view, so errors can
        // only be shown while its view exists.
        return Snackbar.make(fragment.requireView(), message, length)
    }

    @Suppress("unused")
    protected open fun showAsAlertDialog(fragment: Fragment, message: String) {
        createErrorFragment(message).showNow(fragment.childFragmentManager, TAG_THEATER_ERROR_DIALOG_FRAGMENT)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun createErrorFragment(message: String): DialogFragment {
        return DefaultTheaterErrorFragment().withArguments(TheaterErrorFragmentParams.Simple(message))
    }

    companion object {
        const val TAG_THEATER_ERROR_DIALOG_FRAGMENT = "TAG_THEATER_ERROR_DIALOG_FRAGMENT"
    }
}
