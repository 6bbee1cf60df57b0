package com.news.screens.ui.theater.fragment.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.news.screens.R
import com.news.screens.util.extensions.lazyNotThreadSafe

open class DefaultTheaterErrorFragment : DialogFragment() {

    /**
     * Read once on first use; missing or wrong-typed arguments throw, so the fragment must be
     * built with withArguments.
     */
    private val params: TheaterErrorFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_FRAGMENT_PARAMS) as? TheaterErrorFragmentParams
            ?: throw IllegalArgumentException("ErrorFragment arguments must contain valid ErrorFragmentParams")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the view to the container itself.
        return inflater.inflate(getLayout(), container, false)
    }

    @LayoutRes
    protected open fun getLayout() = R.layout.fragment_default_theater_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The smart cast is unavailable on a delegated property, hence the explicit casts below.
        when (params) {
            is TheaterErrorFragmentParams.Simple -> setUpSimpleErrorFragment(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> setUpCustomErrorFragment(params as TheaterErrorFragmentParams.Custom)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Used only when shown as a dialog; the Custom branch throws unless createCustomDialog is
        // overridden.
        return when (params) {
            is TheaterErrorFragmentParams.Simple -> createSimpleDialog(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> createCustomDialog(params as TheaterErrorFragmentParams.Custom)
        }
    }

    /**
     * Override method if you are using [TheaterErrorFragmentParams.Simple] and you want
     * to add custom properties to the dialog
     */
    protected open fun createSimpleDialog(params: TheaterErrorFragmentParams.Simple): Dialog {
        return AlertDialog.Builder(requireActivity()).run {
            setMessage(params.message)
            create()
        }
    }

    /**
     * Override method if you are using [TheaterErrorFragmentParams.Custom] and you want
     * to create a custom dialog
     */
    protected open fun createCustomDialog(params: TheaterErrorFragmentParams.Custom): Dialog {
        // Subclasses using Custom params as a dialog must override this, or onCreateDialog fails.
        throw Exception("No implementation found for creating dialog for Custom Params")
    }

    /**
     * Override method if you are using [TheaterErrorFragmentParams.Simple] as the method of displaying
     * the message and you want to add custom properties to the TextView
     */
    protected open fun setUpSimpleErrorFragment(params: TheaterErrorFragmentParams.Simple) {
        // Called from onViewCreated, so the view exists; the layout must contain a TextView with
        // id message.
        view!!.findViewById<TextView>(R.id.message).run {
            text = params.message
        }
    }

    /**
     * Override method if you are using [TheaterErrorFragmentParams.Custom] as the method of displaying
     * the message and you want to set up your custom ErrorFragment
     */
    protected open fun setUpCustomErrorFragment(params: TheaterErrorFragmentParams.Custom) {
        // Override this method if you are using TheaterErrorFragmentParams.Custom to create your custom layout
    }

    companion object {
        const val ARG_FRAGMENT_PARAMS = "ARG_FRAGMENT_PARAMS"
    }
}
