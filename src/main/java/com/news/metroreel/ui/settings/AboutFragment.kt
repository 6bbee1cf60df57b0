/*
 * Shows the About settings screen: it sets the action bar title and up arrow, routes taps on the
 * privacy and nielsen rows to the host activity's navigation callback, fills in the app name and
 * version, and reports a page view on each resume. The host activity must implement
 * OnFragmentInteractionListener; it is captured in onAttach and cleared in onDetach, so taps
 * arriving while detached do nothing.
 */
package com.news.metroreel.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.R
import com.news.metroreel.util.AppConstants
import com.news.metroreel.util.AppUtils

class AboutFragment : Fragment() {

    /**
     * Host activity as navigation callback; non-null only between onAttach and onDetach, which is
     * why the click handlers use a safe call.
     */
    private var settingsListener : OnFragmentInteractionListener? = null

    private var privacyPolicy : View? = null
    private var nielsen : View? = null

    /**
     * Implemented by the host activity to switch the settings screen to the page named by the
     * given AppConstants.SETTINGS value.
     */
    interface OnFragmentInteractionListener {
        fun gotoPage( page : AppConstants.SETTINGS )
    }

    companion object {
        fun newInstance() : AboutFragment {
            val about = AboutFragment()
            return about
        }
    }

    override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle? ) : View? {
        return inflater.inflate( R.layout.fragment_about, container, false)
    }

    override fun onAttach( context : Context ) {
        super.onAttach( context )

        try {
            // A failed cast is rethrown with a message naming the activity, so a host without the
            // interface fails at attach time instead of on the first tap.
            settingsListener = activity as OnFragmentInteractionListener
        } catch ( e : ClassCastException ) {
            throw ClassCastException( "$activity must implement OnFragmentInteractionListener" )
        }
    }

    override fun onDetach() {
        super.onDetach()
        settingsListener = null
    }

    override fun onViewCreated( view : View, savedInstanceState : Bundle? ) {
        super.onViewCreated( view, savedInstanceState )
        ( activity as AppCompatActivity? )?.supportActionBar?.title = getString( R.string.settings_label_about )
        ( activity as AppCompatActivity? )?.supportActionBar?.setDisplayHomeAsUpEnabled( true )

        privacyPolicy = view.findViewById( R.id.privacy )
        privacyPolicy?.setOnClickListener { settingsListener?.gotoPage( AppConstants.SETTINGS.PRIVACY ) }

        nielsen = view.findViewById( R.id.nielsen )
        nielsen?.setOnClickListener { settingsListener?.gotoPage( AppConstants.SETTINGS.NIELSEN ) }

        val brandVersion = requireView().findViewById<TextView?>( R.id.brand_version )
        val ctx = context
        // Needs both the view and a context; the text becomes the app name followed by " v" and
        // the version string.
        if ( brandVersion != null && ctx != null ) {
            brandVersion.text = getString( R.string.app_name ) + " v" + AppUtils.getAppVersion( ctx )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen from a subpage reports the
        // settings/about page again.
        NielsenManager.getInstance( context ).loadMetadataJson( "settings/about" )
        TealiumManager.trackPageView( "settings/about", "index" )
    }
}
