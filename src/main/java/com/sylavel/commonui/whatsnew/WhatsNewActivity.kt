/*
 * Shows the what's-new list for the app version passed in the intent, or skips straight to the
 * next screen. onCreate optionally stores a base URL, observes the view model's LiveData and
 * requests a load. onWhatsNewResponse shows the list only for a Success whose whatsNew list is
 * non-empty; anything else moves on. proceedToNextScreen starts the Intent carried in the
 * NEXT_SCREEN_INTENT extra and finishes this activity. The close button, the adapter's back item
 * and every failure all lead there.
 */
package com.sylavel.commonui.whatsnew

import adapter.WhatsNewAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponseList
import com.sylavel.commonui.R
import com.sylavel.commonui.viewmodels.WhatsNewViewModel
import config.WhatsNewConfig
import databinding.ActivityWhatsNewBinding
import result.ResultWrapper

class WhatsNewActivity : WhatsNewBaseActivity() {
    private val logTag: String = "WhatsNewActivity"

    private lateinit var mBinding : ActivityWhatsNewBinding

    private lateinit var mViewModel : WhatsNewViewModel

    companion object {
        const val APP_VERSION = "APP_VERSION"
        const val NEXT_SCREEN_INTENT = "NEXT_SCREEN_INTENT"
        const val WHATS_NEW_BASE_URL = "WHATS_NEW_BASE_URL"
    }

    /**
     * Click handler given to WhatsNewAdapter. The back item leaves the screen. The button opens
     * its intent string with ACTION_VIEW only when URLUtil accepts it as a URL; otherwise the
     * click does nothing.
     */
    private fun onAdapterItemClick(whatsNewResponseList: WhatsNewResponseList?, view: View) {
            when(view.id) {
                R.id.backToHomePage -> {
                    proceedToNextScreen()
                }
                R.id.whatsNewButton -> {
                    whatsNewResponseList?.button?.intent?.let {
                        if (URLUtil.isValidUrl(it)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    /**
     * A non-Success wrapper, or a Success with a null or empty list, goes to the next screen
     * without showing content.
     */
    private fun onWhatsNewResponse(response: ResultWrapper<out Any>) {
            when (response) {
                is ResultWrapper.Success -> {
                    Log.i(logTag, "Whats New Updates Response Success")
                    //Shows UI only if items are there
                    val wnl = (response.data as WhatsNewResponse).whatsNew
                    if (wnl != null && wnl.isNotEmpty()) {
                        mBinding.contentLayout.visibility = View.VISIBLE
                        mBinding.whatsNewRecyclerView.layoutManager =
                            LinearLayoutManager(this)
                        mBinding.whatsNewRecyclerView.adapter =
                            WhatsNewAdapter(response.data as WhatsNewResponse, ::onAdapterItemClick)
                    }
                    else proceedToNextScreen()
                }
                else -> {
                    Log.w(logTag, "Whats New Updates Response Failed")
                    proceedToNextScreen()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWhatsNewBinding.inflate(layoutInflater)
        mBinding.closeButton.setOnClickListener { proceedToNextScreen() }
        intent.extras?.get(WHATS_NEW_BASE_URL)?.let {
            WhatsNewConfig.setBaseUrl(this, it as String)
        }
        mViewModel = ViewModelProvider(this).get(WhatsNewViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so responses are delivered only
        // while it is at least started.
        mViewModel.whatsNew.observe(this, ::onWhatsNewResponse)
        mViewModel.loadWhatsNew(intent.extras?.get(APP_VERSION) as String)
        setContentView(mBinding.root)
    }

    private fun proceedToNextScreen() {
        // The next screen's Intent comes from this activity's own extras. finish follows, so this
        // screen does not stay on the back stack.
        startActivity(intent.extras?.get(NEXT_SCREEN_INTENT) as Intent?)
        finish()
    }
}
