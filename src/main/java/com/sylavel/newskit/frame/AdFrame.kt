/*
 * Renders an ad slot that tries a frame's ad units in order until one provider delivers an ad.
 * Factory builds the frame from AdFrameParams under the "ad" key, and ViewHolderFactory inflates
 * the layout for its single view type. In ViewHolder, bind copies the units and resets the index,
 * and loadAd resolves a provider through the app config's ad manager and adds its view over a
 * placeholder background. The provider reports back through onSuccess or onError on the holder.
 * onError moves to the next unit or tears the slot down; unbind and onDestroyView also tear down,
 * passing the ad view back to its provider.
 */
package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.api.model.AdFrameParams
import timber.log.Timber

open class AdFrame(context: Context, params: AdFrameParams) : Frame<AdFrameParams>(context, params) {

    override fun getViewType(): String {
        // Must match the type that ViewHolderFactory.getViewTypes returns so this frame is paired
        // with the ad holder.
        return VIEW_TYPE_AD
    }

    override fun setFrameTextStyle() {
        // No styled text in this frame
    }

    class Factory : FrameFactory<AdFrameParams> {

        override fun paramClass(): Class<AdFrameParams> {
            return AdFrameParams::class.java
        }

        override fun typeKey(): String {
            return "ad"
        }

        override fun make(context: Context, params: AdFrameParams): AdFrame {
            return AdFrame(context, params)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_AD)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.ad_frame, parent, false)
            return ViewHolder(view)
        }

    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AdFrame>(itemView),
            AdLoadListener {

        /**
         * The inflated layout's root must be a FrameLayout, otherwise constructing the holder
         * throws.
         */
        protected val container: FrameLayout = itemView as FrameLayout
        /**
         * Copy of the bound frame's units, tried in list order; currentProviderIndex points into
         * it.
         */
        protected val adUnits: MutableList<AdUnit> = mutableListOf()
        protected var adProvider: AdProvider<*>? = null
        protected var adView: View? = null
        /**
         * Only onError advances this index and only bind resets it to 0.
         */
        private var currentProviderIndex = 0

        override fun needsLifeCycle(): Boolean {
            // Opts the holder into lifecycle handling, which onDestroyView below uses to release
            // the ad.
            return true
        }

        override fun bind(frame: AdFrame) {
            super.bind(frame)
            // With null or empty providers, bind returns before touching adUnits, the index or
            // visibility, so no ad is requested.
            val providers = frame.params.providers?.takeIf { it.isNotEmpty() } ?: return
            adUnits.clear()
            adUnits.addAll(providers)
            currentProviderIndex = 0
            // Needed because tearDownAdFrame sets the container to GONE.
            container.visibility = View.VISIBLE

            loadAd(frame)
        }

        protected open fun loadAd(frame: AdFrame) {
            // Clears the view from a previous attempt, since onError calls loadAd again for the
            // next unit.
            container.removeAllViews()
            val adUnit = adUnits[currentProviderIndex]
            val providerName = adUnit.name
            val adSize = adUnit.size

            val provider = (frame.appConfig as NKAppConfig).adManager.getProvider(providerName ?: "") as? AdProvider<AdUnit>
            // A blank name or size, or a provider the manager cannot return, goes to onError. A
            // misconfigured unit is therefore skipped in favour of the next one instead of ending
            // the slot.
            if (providerName.isNullOrBlank() || adSize.isNullOrBlank() || provider == null) {
                Timber.e("Unknown provider: %s, and/or size: %s", providerName, adSize)
                onError()
                return
            }

            // Throws if the holder's context is not an Activity.
            val parentActivity = itemView.context as Activity
            // The holder passes itself as the listener, so the provider's result arrives through
            // onSuccess or onError below.
            val adView = provider.loadAd(parentActivity, adUnit, this)
            setupView(adView, provider, adSize)

            // Kept so tearDownAdFrame can give the view back to the same provider for cleanup.
            this.adProvider = provider
            this.adView = adView
        }

        protected open fun setupView(adView: View, adProvider: AdProvider<*>, size: String) {
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }

            adView.tag = "ad_frame_tag"
            adView.layoutParams = layoutParams

            // The transparent color is set before the placeholder, so the placeholder drawable
            // stays as the background until the ad loads.
            container.setBackgroundColor(Color.TRANSPARENT)
            container.background = adProvider.getPlaceholderResource(size)
            container.addView(adView)
        }

        override fun unbind() {
            super.unbind()
            // Tear down before clearing the references, because cleanupAd needs both adProvider
            // and adView.
            tearDownAdFrame()
            adProvider = null
            adView = null
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Unlike unbind, this keeps adProvider and adView set after tearing down.
            tearDownAdFrame()
        }

        protected fun tearDownAdFrame() {
            // cleanupAd runs only when both a view and a provider are held.
            adView?.let { adProvider?.cleanupAd(it) }
            container.removeAllViews()
            container.background = null
            container.setBackgroundColor(Color.TRANSPARENT)
            // GONE means a slot without an ad takes no space in the list.
            container.visibility = View.GONE
        }

        override fun onError() {
            // Attempt to load the next ad provider.
            Timber.e("Error loading ad with provider: %s", adUnits[currentProviderIndex].name)
            // Example: with three units, failures at index 0 and 1 move to the next unit, and a
            // failure at index 2 tears the slot down.
            if (currentProviderIndex < adUnits.size - 1) {
                // currentProviderIndex is reset in bind, so a recycled holder starts from the
                // first unit of the new frame.
                currentProviderIndex++
                frame?.let { loadAd(it) }
            } else {
                tearDownAdFrame()
            }
        }

        override fun onSuccess() {
            container.visibility = View.VISIBLE
            val frame = frame
            if (frame == null) {
                Timber.w("onSuccess called with a null frame, skipping.")
                return
            }

            // When no colour resolves from the frame's params, a drawable built from
            // ad_container_color is used. Otherwise the background is cleared and replaced with
            // the resolved colour.
            val backgroundColor: Int? = colorStyleHelper.obtainColor(frame.params.backgroundColor,
                    frame.params.backgroundColorID, colorStyles)
            if (backgroundColor == null) {
                container.background = ContextCompat.getDrawable(container.context, R.color.ad_container_color)
            } else {
                container.background = null
                container.setBackgroundColor(backgroundColor)
            }
            Timber.d("Ad successfully loaded with provider: %s", adUnits[currentProviderIndex].name)
        }
    }

    companion object {
        const val VIEW_TYPE_AD = "AdFrame.VIEW_TYPE_AD"
    }
}
