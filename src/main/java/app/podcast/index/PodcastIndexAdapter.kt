/*
 * Shows a podcast index as a mixed RecyclerView list of category rows, hero channel rows and plain
 * channel rows. The items come from getItems() in PodcastIndexItems, a map whose keys are the
 * Category or ChannelInfo objects and whose values are their ItemType. A position is the index
 * into that map's iteration order. getItemViewType turns an ItemType into a layout id, and that id
 * is the view type that onCreateViewHolder inflates. onBindViewHolder then casts the key to match
 * the holder and binds it, sets the save icon and subtitle, and wires up clicks.
 */
package app.podcast.index

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.podcast.databinding.CategoryBinding
import app.podcast.databinding.ChannelInfoBinding
import app.podcast.databinding.ChannelInfoBinding2
import app.podcast.player.PodcastIndexAdapter.CategoryViewHolder
import app.podcast.player.PodcastIndexAdapter.HeroViewHolder
import app.podcast.player.PodcastIndexAdapter.ItemType
import app.podcast4.ChannelListener
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.model.ChannelInfo

class PodcastIndexAdapter(
    podcastIndex: PodcastIndexResponse,
    podcastIndexItemClickListener: ChannelListener
) : PodcastIndexItems(
    podcastIndex,
    podcastIndexItemClickListener
) {

    /**
     * A bare channel list is wrapped in a response with its first two fields null.
     */
    constructor(list: List<ChannelInfo>?, podcastIndexItemClickListener: ChannelListener) : this(
        PodcastIndexResponse(null, null, list),
        podcastIndexItemClickListener
    )

    override fun getItemViewType(position: Int): Int {
        // The values array has the same order as the keys array used in onBindViewHolder, so one
        // position points to the same entry in both. Any type other than CATEGORY or HERO gets the
        // plain channel layout.
        return when (getItems().values.toTypedArray()[position]) {
            ItemType.CATEGORY -> R.layout.view_index_category_item
            ItemType.HERO -> R.layout.view_index_hero_item
            else -> R.layout.view_favorite_channel_sky
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder class decides the cast, so the key at a category position must be a Category
        // or the cast throws.
        if (holder is CategoryViewHolder) {
            val category = getItems().keys.toTypedArray()[position] as Category
            holder.bind(category)

            // A category click is passed to the listener with the bound category.
            holder.itemView.setOnClickListener { listener.onCategorySelected(category) }

        } else if (holder is ChannelViewHolder) {
            val channelInfo = getItems().keys.toTypedArray()[position] as ChannelInfo
            holder.bind(channelInfo)
            val saveButton = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
            // The selected state of the save icon shows whether the channel is a favourite, and it
            // is set again on every bind so recycled views do not keep old state.
            saveButton.isSelected = channelInfo.isFavourite

            val subtitle = holder.itemView.findViewById<TextView>(R.id.channelInfo)
            subtitle.text = channelInfo.episodesAndStatus

            // bindClickListeners receives the save button, the item and the adapter position.
            holder.itemView.bindClickListeners(saveButton, channelInfo, position)

        } else if (holder is HeroViewHolder) {
            // This repeats the plain channel branch but binds through HeroViewHolder.
            val channelInfo = getItems().keys.toTypedArray()[position] as ChannelInfo
            holder.bind(channelInfo)
            val saveButton = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
            saveButton.isSelected = channelInfo.isFavourite

            val subtitle = holder.itemView.findViewById<TextView>(R.id.channelInfo)
            subtitle.text = channelInfo.episodesAndStatus

            holder.itemView.bindClickListeners(saveButton, channelInfo, position)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is the layout id from getItemViewType, so it is passed straight to inflate.
        return when (viewType) {
            R.layout.view_index_category_item -> {
                val categoryView = DataBindingUtil.inflate<CategoryBinding>(
                    inflater, viewType, parent, false
                )
                CategoryViewHolder(categoryView)
            }

            R.layout.view_index_hero_item -> {
                val mostPlayved = DataBindingUtil.inflate<ChannelInfoBinding2>(
                    inflater, viewType, parent, false
                )
                HeroViewHolder(mostPlayved)
            }

            else -> {
                // Every unmatched view type is inflated as the plain channel binding.
                val binding = DataBindingUtil.inflate<ChannelInfoBinding>(
                    inflater, viewType, parent, false
                )
                ChannelViewHolder(binding)
            }
        }

    }

    class ChannelViewHolder(private val binding: ChannelInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(channelInfo: ChannelInfo) {
            binding.setChannelInfo(channelInfo)
            // The pending bindings are applied at once, so a recycled view shows the new channel
            // before it is laid out.
            binding.executePendingBindings()
        }
    }
}
