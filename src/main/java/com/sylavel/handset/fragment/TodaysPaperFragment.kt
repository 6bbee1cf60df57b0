/*
 * Hosts the reader SDK's paper screen as a child fragment inside a container layout. On first
 * creation it builds the SDK's reader fragment and initialises the SDK with the application. It
 * also passes the fragment a callback that registers CustomReaderActivity as the reader activity
 * and adds the fragment under a fixed tag.
 */
package com.sylavel.handset.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylavel.metroregional.todayspaper.activity.CustomReaderActivity
import com.sylavel.thedailytelegraph.R
import com.sollario.reader_sdk.ReaderManagerInstance
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ViewUtils

@AndroidEntryPoint
class TodaysPaperFragment : HiltTodaysPaperFragmentBase() {

    private var readerFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_todays_paper, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.adjustViewStyle(view)
        try {
            // Looking up the tag first reuses a child that the child fragment manager restored, so
            // a recreated screen doesn't add a second reader.
            readerFragment = childFragmentManager.findFragmentByTag("TodaysPaperFragment")
             if (readerFragment == null) {
                 // The reader fragment adds itself to the container once its SDK is ready
                 readerFragment = com.sollario.readerui.fragment.TodaysPaperFragment({
                    ReaderManagerInstance.getInstance()
                        .classManager.readerActivityClass = CustomReaderActivity::class.java
                    childFragmentManager.beginTransaction().add(
                        R.id.todays_paper_con_view,
                        readerFragment as com.sollario.readerui.fragment.TodaysPaperFragment,
                        "TodaysPaperFragment"
                    ).commit()
                })

                (readerFragment as com.sollario.readerui.fragment.TodaysPaperFragment).initReaderSdk(requireActivity().application)
             }
         } catch (e: Exception) {
            // Any exception while building the reader is printed, and the container stays empty.
            e.printStackTrace()
        }
    }
}
