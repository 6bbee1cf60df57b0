/*
 * Defines a frame that, once bound, hides its own view, loads the stored podcast favourites and
 * posts them as article trail frames on the frame's event bus. Factory builds the frame for the
 * type key, and ViewHolderFactory inflates the holder for the same key. The init block fills the
 * injected preference manager, which bind needs when it stores the frame params. The holder reads
 * the database on the IO dispatcher, maps each row back on the main thread, and sends one
 * AddFavouriteEvent. Unbind cancels any load still running.
 */
package com.sylavel.newscomau.app.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.PodcastDatabase
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.models.AddFavouriteEvent
import com.sylavel.newscomau.app.utils.PodcastFavouriteHelper
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class MEFavouriteListFrame(context: Context, params: MEFavouriteListFrameParams) :
        Frame<MEFavouriteListFrameParams>(context, params) {

    /**
     * Set by the subcomponent injection in init; being lateinit, reading it before that injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    override fun getViewType(): String = TYPE_KEY_FAVOURITE_LIST_FRAME

    override fun setFrameTextStyle() {}

    /**
     * The cast throws ClassCastException if the application object is not an AudioServicesApp.
     */
    init {
        (context.applicationContext as  AudioServicesApp).meAudioSubComponent.inject(this)
    }

    class Factory : FrameFactory<MEFavouriteListFrameParams> {
        override fun paramClass(): Class<MEFavouriteListFrameParams> =
                MEFavouriteListFrameParams::class.java

        override fun make(context: Context, params: MEFavouriteListFrameParams): MEFavouriteListFrame =
                MEFavouriteListFrame(context, params)

        override fun typeKey(): String = TYPE_KEY_FAVOURITE_LIST_FRAME
    }

    companion object {
        /**
         * getViewType, Factory.typeKey and ViewHolderFactory.getViewTypes all use this one key,
         * which ties the frame to its factory and its holder.
         */
        const val TYPE_KEY_FAVOURITE_LIST_FRAME = "metrosPodcastFavouriteList"
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(TYPE_KEY_FAVOURITE_LIST_FRAME)

        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ): FrameViewHolder {
            // Passing false leaves attaching to the caller; parent only supplies the layout
            // params.
            val view = inflater.inflate(R.layout.me_favourite_frame, parent, false)

            return FrameViewHolder(view)
        }
    }

    class FrameViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<MEFavouriteListFrame>(itemView) {

        /**
         * The scope is created once per view holder; unbind cancels only its running loads, so a
         * later bind of this holder still loads.
         */
        private val lifecycleScope = MainScope() + Job()

        override fun bind(frame: MEFavouriteListFrame) {
            super.bind(frame)

            // Every bind hides the view; this holder's output is the event sent below, not its own
            // views.
            itemView.visibility = View.GONE

            // The params are stored with the preference manager before the load starts, so this
            // runs even if the load is later cancelled.
            frame.sharedPreferencesManager.setFavouriteListFrame(frame.params)

            lifecycleScope.launch {
                // The database query runs off the main thread, and the coroutine resumes on
                // MainScope's main dispatcher for the mapping and the send.
                val favouriteList = withContext(Dispatchers.IO) {
                    PodcastDatabase.invoke(itemView.context).favouriteDao().getFavouriteList()
                }
                //converts each stored favourite into an article trail frame using the helper
                val list = favouriteList.map {
                    PodcastFavouriteHelper.favouriteToArticleTrailFrame(frame.params, it)
                }
                //sends the converted list on the frame's event bus
                frame.eventBus.send(AddFavouriteEvent(list))
            }
        }

        override fun unbind() {
            super.unbind()
            lifecycleScope.coroutineContext.cancelChildren()
        }
    }
}
