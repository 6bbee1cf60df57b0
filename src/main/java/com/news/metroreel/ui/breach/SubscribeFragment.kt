/*
 * Offers a subscribe button that opens a subscription URL through an ACTION_VIEW intent, and a
 * login button that starts MELoginActivity for a result under request code 1. A successful result
 * comes back to onActivityResult, which sends a BreachLoggedInEvent carrying the identifier on the
 * event bus handed in through newInstance, so whoever listens can react to the login.
 */
package com.news.metroreel.ui.breach

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.news.metroreel.R
import com.news.metroreel.model.BreachLoggedInEvent
import com.news.metroreel.ui.settings.MELoginActivity
import com.news.screens.events.EventBus

class SubscribeFragment : Fragment() {
    private var identifier: String? = null
    private var eventBus: EventBus? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code 1 pairs with the login request below; a cancelled login or any other code sends
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Both are null when the framework rebuilt the fragment without newInstance, and the
            // login then goes unreported.
            if (identifier != null && eventBus != null) {
                eventBus!!.send(BreachLoggedInEvent(identifier!!))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscribe, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.breach_button_subscribe).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val subUrl = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.settings_subscribe_url)))
                startActivity(subUrl)
            }
        })

        requireView().findViewById<Button>(R.id.breach_button_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val logInIntent = Intent(activity, MELoginActivity::class.java)
                // Starting it from the fragment, not the activity, routes the result back to this
                // fragment's onActivityResult.
                startActivityForResult(logInIntent, 1)
            }
        })
    }

    companion object {
        const val TAG_SUBSCRIBE_FRAGMENT = "subscribe_fragment"

        fun newInstance(identifier: String?, eventBus: EventBus?): SubscribeFragment {
            val fragment = SubscribeFragment()
            fragment.identifier = identifier
            fragment.eventBus = eventBus

            return fragment
        }
    }
}
