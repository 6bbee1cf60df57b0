/*
 * Shows a banner image chosen by device type and orientation, and opens a store link when the
 * banner is tapped. Factory builds the frame from MESuperCoachBannerFrameParam under TYPE_KEY. The
 * frame reports STYLE as its view type, and ViewHolderFactory registers that same style.
 * ViewHolder.bind runs the base binding first, then wires the tap handler, picks the image and
 * loads it through the frame's image loader.
 */
package com.news.metroreel.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.metroreel.R
import com.news.screens.frames.FrameFactory
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceUtils
import com.sylavel.newscomau.app.utils.GeneralUtils
import com.sylavel.newskit.frame.BannerFrame
import timber.log.Timber

class MESuperCoachBannerFrame(context: Context, meSuperCoachBannerFrameParams :MESuperCoachBannerFrameParam): BannerFrame(context, meSuperCoachBannerFrameParams){

    /**
     * This must match the single entry returned by ViewHolderFactory.getViewTypes so that this
     * holder factory binds the frame.
     */
    override fun getViewType(): String = STYLE

    class Factory: FrameFactory<MESuperCoachBannerFrameParam> {
        override fun paramClass(): Class<MESuperCoachBannerFrameParam> = MESuperCoachBannerFrameParam::class.java
        override fun make(context: Context, params: MESuperCoachBannerFrameParam): MESuperCoachBannerFrame =
                MESuperCoachBannerFrame(context, params)
        /**
         * TYPE_KEY is the params type key, kept apart from STYLE, the view type used for holders.
         */
        override fun typeKey(): String = TYPE_KEY
    }

    class ViewHolderFactory: BannerFrame.ViewHolderFactory(){
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BannerFrame.ViewHolder {
            // Passing false leaves adding the view to the parent instead of attaching it here.
            val view: View = inflater.inflate(R.layout.banner_frame, parent, false)
            return MESuperCoachBannerFrame.ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            val arr = arrayOfNulls<String>(1)
            arr[0] = STYLE
            // Slot 0 is filled above, so requireNoNulls does not throw and the result is a
            // one-entry array holding STYLE.
            return arr.requireNoNulls()
        }
    }

    internal class ViewHolder(itemView: View): BannerFrame.ViewHolder(itemView) {
        override fun bind(frame: BannerFrame) {
            super.bind(frame)

            var imageView = itemView.findViewById<NCImageView>(R.id.image_frame_view)

            // If the layout has no image_frame_view, bind stops after the base binding, leaving no
            // tap handler and loading no image.
            if(imageView == null) {
                return
            }

            imageView.setOnClickListener {
                (frame.params as MESuperCoachBannerFrameParam).playStoreUrl?.let { url ->
                    val store = Uri.parse(url)
                    // A null playStoreUrl skips this block, so a tap does nothing.
                    val intent = Intent(Intent.ACTION_VIEW, store)
                    // only open if an app can handle the link
                    if (intent.resolveActivity(frame.context.packageManager) != null) {
                        frame.context.startActivity(intent)
                    }
                }
            }

            // The phone image is the default, and it stays in use on phones.
            var image: Image? = (frame.params as? MESuperCoachBannerFrameParam)?.let { params ->
                params.phoneImage
            }

            // On a tablet, an orientation image replaces the default only when it is set. For
            // example, a portrait tablet with a null tabletPortraitImage keeps phoneImage.
            if (DeviceUtils.checkIsTablet(itemView.context)) {
                if (GeneralUtils.isDeviceInPortrait(itemView.context) && (frame.params as? MESuperCoachBannerFrameParam)?.tabletPortraitImage != null) {
                    image = (frame.params as? MESuperCoachBannerFrameParam)?.tabletPortraitImage
                } else if (GeneralUtils.isDeviceInLandscape(itemView.context) && (frame.params as? MESuperCoachBannerFrameParam)?.tabletLandscapeImage != null) {
                    image = (frame.params as? MESuperCoachBannerFrameParam)?.tabletLandscapeImage
                }
            }
            image?.let { bannerImage->
                // the banner image goes into the holder's own image view
                val bannerImageView = this.imageView ?: return@let
                bannerImageView.applyImageParams(bannerImage)

                // The request returned by loadInto is handed to addImageRequest on this holder.
                addImageRequest(frame.imageLoader.loadInto(bannerImage, bannerImageView, object : ImageLoader.CallBack {
                    override fun onSuccess() {
                        // Both callbacks only log the image URL and do not change the view.
                        Timber.v("Successfully loaded image: %s", bannerImage.url)
                    }

                    override fun onFailure() {
                        Timber.e("Failed to load image: %s", bannerImage.url)
                    }
                }))
            }

        }
    }
    companion object {
        private const val STYLE = "metrosBanner"
        private const val TYPE_KEY: String = "metrosSuperCoachBanner"
    }

}
