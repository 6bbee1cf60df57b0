/*
 * Shows a frame's items as a horizontally scrolling row of cards. Factory makes the frame from its
 * params under TYPE_KEY. ViewHolderFactory builds a scroll view with one LinearLayout inside it.
 * On each bind, ViewHolder clears that row and inflates one CardView per item. It applies the
 * shared itemStyle corner radius, elevation and margins, converted from dp to pixels, to every
 * card. STYLE is both the frame's view type and the only type the holder factory registers, so the
 * frame is drawn with this holder.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx

class MEUtilityCarouselFrame(
  context: Context,
  params: MEUtilityCarouselFrameParams
) : Frame<MEUtilityCarouselFrameParams>(context, params) {

  /**
   * When items is null nothing is styled. Otherwise each item's title and summary receive the
   * frame's text styles.
   */
  override fun setFrameTextStyle() {
    params.items?.forEach {
      applyTextStylesToText(it.title, textStyles)
      applyTextStylesToText(it.summary, textStyles)
    }
  }

  override fun getViewType(): String = STYLE

  class Factory : FrameFactory<MEUtilityCarouselFrameParams> {

    override fun make(context: Context, params: MEUtilityCarouselFrameParams): MEUtilityCarouselFrame =
      MEUtilityCarouselFrame(context, params)

    override fun paramClass(): Class<MEUtilityCarouselFrameParams> = MEUtilityCarouselFrameParams::class.java

    override fun typeKey(): String = TYPE_KEY
  }

  class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

    /**
     * This must match getViewType, or the frame is not paired with this holder.
     */
    override fun getViewTypes(): Array<String> = arrayOf(STYLE)

    override fun makeViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup,
      viewTypeId: String?
    ): FrameViewHolderRegistry.FrameViewHolder<*> {
      // Items are laid out in a single horizontal row inside the scroll view
      val carouselView = HorizontalScrollView(parent.context).apply {
        isHorizontalScrollBarEnabled = false
        // bind reads this LinearLayout as child 0 and casts it, so it must stay the scroll view's
        // first and only child.
        addView(LinearLayout(parent.context))
      }
      return ViewHolder(carouselView)
    }
  }

  private class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MEUtilityCarouselFrame>(itemView) {

    override fun bind(frame: MEUtilityCarouselFrame) {
      super.bind(frame)
      // These zeros are kept whenever itemStyle or any of its fields is null, giving flat cards
      // with no margin.
      var radius = 0f
      var elevation = 0f
      var leftMargin = 0
      var topMargin = 0
      var rightMargin = 0
      var bottomMargin = 0

      frame.params.itemStyle?.apply {
        radius = cornerRadius?.let { itemView.context.dpToPx(it).toFloat() } ?: 0f
        elevation = this.elevation?.let { itemView.context.dpToPx(it).toFloat() } ?: 0f
        margins?.let {
          leftMargin = itemView.context.dpToPx(it.left)
          topMargin = itemView.context.dpToPx(it.top)
          rightMargin = itemView.context.dpToPx(it.right)
          bottomMargin = itemView.context.dpToPx(it.bottom)
        }
      }

      // The casts assume the view was built by makeViewHolder.
      val containerLayout = (itemView as HorizontalScrollView).getChildAt(0) as LinearLayout
      // A recycled holder still has the cards from its last bind, and without this step they would
      // pile up.
      containerLayout.removeAllViews()
      frame.params.items?.forEach { item ->
        val utilityCarouselItem = LayoutInflater.from(itemView.context).inflate(R.layout.utility_carousel_item, null) as CardView
        containerLayout.addView(utilityCarouselItem)

        val image = item.image
        val title = item.title
        val description = item.summary
        // The image and both texts are bound only when all three are present. A card missing any
        // of them is still added, styled and clickable, but keeps its layout's own content.
        if (image != null && title != null && description != null) {
          frame.imageLoader.loadInto(image, utilityCarouselItem.findViewById<MEImageView>(R.id.utility_image))
          bindTextView(utilityCarouselItem.findViewById<NoFontPaddingTextView>(R.id.utility_text), title)
          bindTextView(utilityCarouselItem.findViewById<NoFontPaddingTextView>(R.id.utility_description), description)
        }

        utilityCarouselItem.radius = radius
        utilityCarouselItem.cardElevation = elevation

        (utilityCarouselItem.layoutParams as LinearLayout.LayoutParams).apply {
          this.leftMargin = leftMargin
          this.topMargin = topMargin
          this.rightMargin = rightMargin
          this.bottomMargin = bottomMargin
        }

        val utilityImage = utilityCarouselItem.findViewById<MEImageView>(R.id.utility_image)
        (utilityImage.layoutParams as ConstraintLayout.LayoutParams).topMargin = topMargin
        utilityCarouselItem.setOnClickListener {
          // A tap on an item with no navigation does nothing. Otherwise the router is cast to
          // MERouter to handle it.
          item.navigation?.let { m ->
            (frame.router as MERouter).handleNavigation(frame.context, m, colorStyles)
          }
        }
      }
    }
  }

  companion object {
    private val STYLE = MEUtilityCarouselFrame::class.java.simpleName
    private const val TYPE_KEY = "metrosUtilityCarousel"
  }
}
