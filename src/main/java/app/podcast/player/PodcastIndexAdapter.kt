/*
 * Feeds a RecyclerView with hero, category and channel rows built from a podcast index response.
 * populateItems flattens the response into one insertion-ordered map from item to row kind, and
 * count, view type and binding all index that map by adapter position. View types are layout ids
 * that onCreateViewHolder inflates directly. Clicks go to the ChannelListener, with channel clicks
 * first tagged by the slug of the nearest preceding category.
 */
package app.podcast.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.podcast.databinding.CategoryBinding
import app.podcast.databinding.ChannelBinding
import app.podcast.databinding.ChannelInfoBinding2
import app.podcast4.ChannelListener
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.model.ChannelInfo
import podcast.ui.FeatureFlags

open class PodcastIndexAdapter(
    podcastIndex: PodcastIndexResponse,
    val listener: ChannelListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemType { HERO, CATEGORY, CHANNEL }

    /**
     * Position N is the Nth entry in insertion order; an item equal to an earlier key keeps the
     * earlier slot but takes the later kind.
     */
    private val items: LinkedHashMap<Any, ItemType> = LinkedHashMap()

    /**
     * The response gets the channel list with its other two arguments null, so only CHANNEL rows
     * are built.
     */
    constructor(channels: List<ChannelInfo>?, listener: ChannelListener) : this(
        PodcastIndexResponse(
            null,
            null,
            channels
        ), listener
    )

    init {
        populateItems(podcastIndex)
    }

    // Slug of the last category at or before the given position
    private fun getCategorySlug(position: Int): String? {
        var slug: String? = null
        // Keeps the last Category among keys up to position: for [hero, catA, ch1, ch2, catB,
        // ch3], position 3 gives catA's slug and position 0 gives null.
        items.keys.filterIndexed { index, obs -> index <= position }.forEach {
            if (it is Category) {
                slug = it.slug
            }
        }

        return slug
    }

    class ChannelViewHolder(private val binding: ChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChannelInfo) {
            binding.setChannelInfo(item)
            binding.executePendingBindings()
        }
    }

    class CategoryViewHolder(private val binding: CategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Category) {
            binding.setCategory(item)
            binding.executePendingBindings()
        }
    }

    class HeroViewHolder(private val binding: ChannelInfoBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChannelInfo) {
            binding.setChannelInfo(item)
            binding.executePendingBindings()
        }
    }

    protected fun getItems() = items

    override fun getItemCount(): Int = getItems().size

    override fun getItemViewType(position: Int): Int {
        // The row kind maps to a layout id, which also serves as the view type; CHANNEL falls to
        // the else branch.
        return when (getItems().values.toTypedArray()[position]) {
            ItemType.HERO -> R.layout.view_index_hero_item
            ItemType.CATEGORY -> R.layout.view_index_category_item
            else -> R.layout.view_index_channel_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // The cast holds because this holder was created from the view type of the same
                // position.
                val item = getItems().keys.toTypedArray()[position] as Category
                holder.bind(item)
                holder.itemView.setOnClickListener { onCategoryClick(item) }
            }
            is ChannelViewHolder -> {
                val item = getItems().keys.toTypedArray()[position] as ChannelInfo
                holder.bind(item)
                val saveIcon = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
                saveIcon.isSelected = item.isFavourite
                val channelInfo = holder.itemView.findViewById<TextView>(R.id.channelInfo)
                channelInfo.text = item.episodesAndStatus
                // The position captured here is the bind-time position, used on click to find the
                // category slug.
                holder.itemView.bindClickListeners(saveIcon, item, position)
            }
            is HeroViewHolder -> {
                val item = getItems().keys.toTypedArray()[position] as ChannelInfo
                holder.bind(item)
                val saveIcon = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
                saveIcon.isSelected = item.isFavourite
                val channelInfo = holder.itemView.findViewById<TextView>(R.id.channelInfo)
                channelInfo.text = item.episodesAndStatus
                holder.itemView.bindClickListeners(saveIcon, item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the category and hero layouts is inflated with ChannelBinding.
        return if (viewType == R.layout.view_index_category_item) {
            val binding = DataBindingUtil.inflate<CategoryBinding>(
                inflater,
                viewType,
                parent,
                false
            )!!
            CategoryViewHolder(binding)
        } else if (viewType == R.layout.view_index_hero_item) {
            val binding = DataBindingUtil.inflate<ChannelInfoBinding2>(
                inflater,
                viewType,
                parent,
                false
            )!!
            HeroViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ChannelBinding>(
                inflater,
                viewType,
                parent,
                false
            )!!
            ChannelViewHolder(binding)
        }
    }

    /**
     * Rebuilds rows in order: hero, then each category header followed by its channels, then the
     * loose channels; hero and header rows are added only when FeatureFlags.INSTANCE.isAvailable()
     * returns false.
     */
    protected open fun populateItems(podcastIndex: PodcastIndexResponse) {
        items.clear()

        podcastIndex.featured?.let { featuredChannel ->
            if (!FeatureFlags.INSTANCE.isAvailable()) {
                items[featuredChannel] = ItemType.HERO
            }
        }
        podcastIndex.categories?.forEach { category ->
            if (!FeatureFlags.INSTANCE.isAvailable()) {
                items[category] = ItemType.CATEGORY
            }
            // Category channels are added even when their header is skipped, in which case
            // getCategorySlug finds no header for them.
            category.channels.forEach { channel ->
                items[channel] = ItemType.CHANNEL
            }
        }
        podcastIndex.channels?.forEach { channel ->
            items[channel] = ItemType.CHANNEL
        }
    }

    fun updatePodcastIndex(podcastIndex: PodcastIndexResponse) {
        populateItems(podcastIndex)
        // The whole list is redrawn, as no finer change notifications are sent.
        notifyDataSetChanged()
    }

    fun updateChannels(channels: List<ChannelInfo>?) {
        populateItems(PodcastIndexResponse(null, null, channels))
        notifyDataSetChanged()
    }

    fun View.bindClickListeners(
        saveIcon: ImageButton,
        channel: ChannelInfo,
        position: Int
    ) {
        this.setOnClickListener {
            onChannelClick(
                channel,
                position
            )
        }
        saveIcon.setOnClickListener {
            onSaveClick(
                channel,
                position,
                saveIcon
            )
        }
    }

    private fun onCategoryClick(
        category: Category
    ) {
        listener.onCategorySelected(category)
    }

    private fun onChannelClick(
        channel: ChannelInfo,
        position: Int
    ) {
        // The channel carries its category slug, or null, before the listener sees it.
        channel.jsonCategory = getCategorySlug(position)
        listener.onChannelSelected(channel)
    }

    private fun onSaveClick(
        channel: ChannelInfo,
        position: Int,
        button: ImageButton
    ) {
        channel.jsonCategory = getCategorySlug(position)
        // The new follow state is the inverse of the button's selection; the button updates first,
        // then the listener gets that state.
        val isFollowed =
            !button.isSelected
        button.isSelected = isFollowed
        listener.onChannelFollowChanged(channel, isFollowed)
    }
}
