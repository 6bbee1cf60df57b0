package com.news.metroreel.ui.breach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.news.metroreel.R
import com.news.screens.events.EventBus

/**
 * Paywall screen for non-article content. It shows a subtitle naming the app and hosts a
 * SubscribeFragment. Build it through newInstance; rebuilt by the framework, it has no identifier
 * or event bus, so a login from it goes unreported.
 */
class ContentBreachFragment : Fragment() {
    private var identifier: String? = null
    private var eventBus: EventBus? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_content_breach, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle string is a format pattern whose placeholder receives the app label.
        requireView().findViewById<TextView>(R.id.breach_content_subtitle)
                .text = String.format(getString(R.string.breach_content_subtitle), getString(R.string.app_label))

        // Look up the child by tag first so that recreating the view does not stack a second
        // SubscribeFragment in the container.
        var subscribeFragment = childFragmentManager.findFragmentByTag(SubscribeFragment.TAG_SUBSCRIBE_FRAGMENT) as SubscribeFragment?
        if (subscribeFragment == null) {
            subscribeFragment = SubscribeFragment.newInstance(identifier, eventBus)
            childFragmentManager.beginTransaction()
                    .add(R.id.content_subscribe_container, subscribeFragment, SubscribeFragment.TAG_SUBSCRIBE_FRAGMENT).commit()
        }
    }

    companion object {
        const val TAG_CONTENT_BREACH_FRAGMENT = "content_breach_fragment"

        /**
         * Both arguments may be null. They are only handed to the SubscribeFragment, which needs
         * both to report a login.
         */
        fun newInstance(identifier: String?, eventBus: EventBus?): ContentBreachFragment {
            val fragment = ContentBreachFragment()
            fragment.identifier = identifier
            fragment.eventBus = eventBus

            return fragment
        }
    }
}
