/*
 * Builds a frame whose child frames are grouped into dropdown options, showing one option's frames
 * at a time in a horizontal paged list with a spinner to switch between options. At construction
 * the frame turns each option's frame params into child frames, keyed by option index, and
 * flattens all of them into its child-frame iterable. ViewHolder binds the title, the optional
 * styled label and the spinner, then fills the list with the frames of the default option and
 * draws one bullet per page. Choosing another spinner item rebinds the list and the bullets for
 * that option. Unbind releases the snap helper, the adapter's text scale and the events manager,
 * and the next bind creates them again.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.metroreel.ui.sport.MESPortEventsSpinnerAdapter
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.misc.TextView
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.ContainerFrame
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

/**
 * Container frame whose children are the frames of all dropdown options, though the view holder
 * shows only one option's frames at a time.
 */
class DropdownWithInnerScrollFrame(
    context: Context,
    params: DropdownWithInnerScrollFrameParams
) : ContainerFrame<DropdownWithInnerScrollFrameParams>(context, params){

    companion object {
        /**
         * Shared by getViewType and ViewHolderFactory.getViewTypes, so the registry pairs this
         * frame with ViewHolder.
         */
        const val VIEW_TYPE = "DropdownWithInnerScrollFrame.VIEW_TYPE"
    }

    /**
     * Registers the frame under the "dropdownWithInnerScroll" type key and builds it from its
     * params class.
     */
    object Factory : FrameFactory<DropdownWithInnerScrollFrameParams> {
        override fun paramClass(): Class<DropdownWithInnerScrollFrameParams> = DropdownWithInnerScrollFrameParams::class.java
        override fun make(context: Context, params: DropdownWithInnerScrollFrameParams): DropdownWithInnerScrollFrame {
            return DropdownWithInnerScrollFrame(context, params)
        }
        override fun typeKey(): String = "dropdownWithInnerScroll"
    }

    /**
     * Inflates the layout that holds the title row, spinner, horizontal list and bullet strip.
     */
    object ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val itemView = inflater.inflate(R.layout.dropdown_with_inner_scroll_frame_layout, parent, false)
            return ViewHolder(itemView)
        }
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }
    }

    /**
     * Maps each dropdown option's index to its child frames. Every index of params.dropdownOptions
     * gets an entry, possibly an empty list, so getValue on a valid option index does not throw.
     */
    val dropdownOptionFrames = mutableMapOf<Int, List<Frame<*>>>()

    /**
     * Options without frames, whether null or empty, map to an empty list instead of being
     * skipped, so indexes stay aligned with the spinner positions.
     */
    init{
        val dataTransform = DataTransforms(context)
        params.dropdownOptions?.forEachIndexed { index, dropdownOption ->
            val frameParams = dropdownOption.frames ?: emptyList()
            if(frameParams.isNotEmpty()){
                dropdownOptionFrames[index] = dataTransform.paramsToFrames(frameParams)
            }else{
                dropdownOptionFrames[index] = Collections.emptyList()
            }
        }
    }

    /**
     * Besides the base styling, applies the frame's text styles to the title, the label and every
     * option title, which the spinner adapter and the view holder later display.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        params.title?.let { applyTextStylesToText(it, textStyles) }
        params.label?.let { applyTextStylesToText(it, textStyles) }
        params.dropdownOptions?.forEach { option ->
            option.title?.let { applyTextStylesToText(it, textStyles) }
        }
    }

    /**
     * Delegates to the base implementation, but as a public override so code outside the frame's
     * subclasses can call it.
     */
    public override fun applyTextStylesToText(text: Text?, styles: Map<String, FrameTextStyle>) {
        super.applyTextStylesToText(text, styles)
    }

    /**
     * Owns the views for one frame and swaps the list adapter whenever the selected dropdown
     * option changes.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<DropdownWithInnerScrollFrame>(itemView) {

        private val titleDropDownContainer = itemView.findViewById<View>(R.id.title_dropdown_container)
        private val titleTextView = itemView.findViewById<TextView>(R.id.title)
        private val labelTextView = itemView.findViewById<TextView>(R.id.label)
        private val dropdownSpinner = itemView.findViewById<Spinner>(R.id.spinner)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.list)
        private val bullets: LinearLayout = itemView.findViewById(R.id.bullets)
        /**
         * Holds the bullets in page order, so a bullet's index equals the page position the scroll
         * listener compares against.
         */
        private val bulletsCache = ArrayList<BulletView>()
        /**
         * Replaced on each bind that has options, because unbind destroys the current instance.
         */
        private var eventsManager: EventsManager
        /**
         * Kept so the previous adapter's text scale can be torn down before a new adapter replaces
         * it.
         */
        private var adapter: FrameAdapter? = null

        @Inject
        internal lateinit var eventBus: EventBus

        private var snapHelper: SnapHelper? = null

        /**
         * Injection must run first, because eventBus is lateinit and reading it before inject
         * would throw UninitializedPropertyAccessException.
         */
        init{
            (itemView.context.applicationContext as MEApp)
                .component
                .inject(this)
            eventsManager = EventsManager(eventBus)


            // Horizontal layout so that, together with the PagerSnapHelper attached in bind, the
            // list pages sideways one frame at a time.
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false).also{
                recyclerView.layoutManager = it
            }

            // Highlights the bullet of the first visible page once scrolling stops
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Returns -1 when nothing is visible, and then no bullet matches and all
                        // are shown unselected.
                        val position = layoutManager.findFirstVisibleItemPosition()
                        for (i in 0 until bulletsCache.size) {
                            val bulletView = bulletsCache[i]
                            bulletView.isSelected = i == position
                        }
                    }
                }
            })
        }

        /**
         * Binds text first, then the dropdown and gallery only when options exist, and adjusts
         * paddings last, so the gallery is bound with the frame's margins still set.
         */
        override fun bind(frame: DropdownWithInnerScrollFrame) {
            super.bind(frame)
            val frameParams = frame.params

            frameParams.title?.let { bindTextView(titleTextView, it) }

            // The label is shown only when both the text and its style are present, because
            // bindLabelTextView needs the style for its background and margins.
            if(frameParams.label != null && frameParams.labelStyle != null){
                frameParams.label?.let  { bindTextView(labelTextView, it) }
                bindLabelTextView(frameParams.labelStyle)
            }

            (frameParams.dropdownOptions ?: emptyList()).let { options ->
                if(options.isNotEmpty()){
                    setupDropdown(frameParams.defaultItemId, options)
                    styleDropdownStyle(dropdownSpinner)

                    // Height comes from the frame layout for the current orientation. An intrinsic
                    // height becomes WRAP_CONTENT, and otherwise the number is used directly as a
                    // pixel height, without dp conversion.
                    val height = frame.getLayoutByOrientation(itemView.context.resources.configuration.orientation).height
                    // Posted so the new height is applied on a later pass of the view's message
                    // queue, after the current bind has returned.
                    recyclerView.post {
                        recyclerView.layoutParams = recyclerView.layoutParams.also {
                            it.height = if (height.isIntrinsic) {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                height.number.toInt()
                            }
                        }
                    }


                    // A new snap helper is attached on each bind. unbind detaches it, since a
                    // RecyclerView accepts only one OnFlingListener and attaching a second helper
                    // throws.
                    snapHelper = PagerSnapHelper().also {
                        it.attachToRecyclerView(recyclerView)
                    }

                    // Recreated because unbind destroyed the previous manager, and the child
                    // adapter built below must receive a live one.
                    eventsManager = EventsManager(eventBus)

                    // This index is the first option whose id equals defaultItemId. When no option
                    // matches, the first option is bound.
                    bindScrollingGallery(frame,
                        options.indexOfFirst { it.id == frameParams.defaultItemId }.coerceAtLeast(0)
                    )
                }
            }

            adjustPaddings(frame, frameParams)
        }

        /**
         * Moves the frame's outer margins into padding on the title and dropdown row. For example,
         * a left margin of 16 with no padding param becomes padding.left 16, and the frame margin
         * becomes 0.
         */
        private fun adjustPaddings(frame: DropdownWithInnerScrollFrame, frameParams: DropdownWithInnerScrollFrameParams) {
            val padding = frameParams.padding ?: Padding().apply{
                left = frame.leftMargin
                top = frame.topMargin
                right = frame.rightMargin
                bottom = frame.bottomMargin
            }
            // Stored back into params so a later bind, which would find the margins already
            // zeroed, reuses the first computed values.
            frameParams.padding = padding
            // Zeroing the margins keeps the container from applying the same spacing outside the
            // view as well.
            frame.topMargin = 0
            frame.rightMargin = 0
            frame.leftMargin = 0
            frame.bottomMargin = 0
            titleDropDownContainer.setPadding(
                frameParams.padding?.left ?: frame.leftMargin,
                frameParams.padding?.top ?: frame.topMargin,
                frameParams.padding?.right ?: frame.rightMargin,
                frameParams.padding?.bottom ?: frame.bottomMargin
            )
        }

        /**
         * Styles the spinner from dropdownOptionStyle with one GradientDrawable built from stroke,
         * corner radius and fill colour. Margins are converted from dp and always applied when the
         * style exists.
         */
        private fun styleDropdownStyle(spinner: Spinner) {
            frame?.params?.dropdownOptionStyle?.let {
                val gradientDrawable = GradientDrawable()
                it.strokeWidth?.let { width ->
                    it.strokeColor?.let { color ->
                        if (width.toInt() > 0) {
                            // Example: a width of 2 at a density of 2 gives a 4 px stroke, so the
                            // padding below becomes 16, 4, 16, 4.
                            val strokeWidth = spinner.context.dpToPx(it.strokeWidth!!.toInt())
                            gradientDrawable.setStroke(
                                spinner.context.dpToPx(it.strokeWidth!!.toInt()),
                                Color.parseColor(color)
                            )
                            // The horizontal padding is four times the stroke and the vertical
                            // padding equals it, keeping text clear of the border. Padding is set
                            // only when a positive stroke is drawn.
                            spinner.setPadding(
                                strokeWidth * 4,
                                strokeWidth,
                                strokeWidth * 4,
                                strokeWidth
                            )
                        }
                    }
                }
                // The radius is given in dp and converted to pixels before it is set on the
                // drawable.
                it.cornerRadius?.let { radius ->
                    gradientDrawable.cornerRadius = spinner.context.dpToPx(radius.toInt()).toFloat()
                }
                val margins = it.margins
                (spinner.layoutParams as ViewGroup.MarginLayoutParams).also{ params ->
                    params.leftMargin = itemView.context.dpToPx(margins.left)
                    params.topMargin = itemView.context.dpToPx(margins.top)
                    params.rightMargin = itemView.context.dpToPx(margins.right)
                    params.bottomMargin = itemView.context.dpToPx(margins.bottom)
                }
                // Setting the same colour at both ends gives a solid fill. Color.parseColor throws
                // IllegalArgumentException for an unparsable string.
                it.backgroundColor.let{ bgColor ->
                    bgColor?.let {  color ->
                        gradientDrawable.setColors(
                            intArrayOf(
                                Color.parseColor(color),
                                Color.parseColor(color)
                            )
                        )
                    }
                }

                spinner.background = gradientDrawable
            }
        }

        /**
         * Binds the frames of one option by index. The index must be a key of
         * dropdownOptionFrames, which holds for every position of params.dropdownOptions.
         */
        private fun bindScrollingGallery(frame: DropdownWithInnerScrollFrame, dropdownOption: Int) {
            ChildFrameAdapter(
                itemView.context,
                frame.dropdownOptionFrames.getValue(dropdownOption),
                colorStyles,
                null,
                null,
                null,
                eventsManager
            ).also { fa ->
                fa.textScale.initView(colorStyles)
                // The previous adapter's text scale is torn down only after the new one is
                // initialised, so the old view state is released before the adapter is swapped.
                adapter?.textScale?.onDestroyView()
                adapter = fa
                recyclerView.adapter = fa
            }

            // Bullets are rebuilt from scratch for each option, because options can hold different
            // numbers of frames.
            bullets.removeAllViews()
            bulletsCache.clear()
            val frameCount = frame.dropdownOptionFrames.getValue(dropdownOption).size
            // Bullets appear only for two or more pages. For example, three frames give three
            // bullets with the first one selected, and then the list scrolls to the option's
            // defaultItemPosition if one is set.
            if(frameCount > 1){
                setupBullets(itemView.context, frameCount)
                // The scroll position comes from the bound option.
                val defaultItemPosition = frame.params.dropdownOptions?.get(dropdownOption)?.defaultItemPosition
                defaultItemPosition?.let {
                    recyclerView.smoothScrollToPosition(it)
                }
                bullets.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE, so the bullet strip keeps its space and the layout
                // height does not jump between options.
                bullets.visibility = View.INVISIBLE
            }
        }

        /**
         * Builds the label background in the same way as the spinner's: a stroke only when both
         * width and colour are set and the width is positive, padding scaled from the stroke, a dp
         * corner radius and dp margins.
         */
        private fun bindLabelTextView(style: StrokeableRadiusFrameStyle) {
            val gradientDrawable = GradientDrawable()
            style.strokeWidth?.let {
                style.strokeColor?.let { color ->
                    if (style.strokeWidth!!.toInt() > 0) {
                        val strokeWidth = labelTextView.context.dpToPx(it.toInt())
                        gradientDrawable.setStroke(
                            labelTextView.context.dpToPx(style.strokeWidth!!.toInt()),
                            Color.parseColor(color)
                        )
                        labelTextView.setPadding(
                            strokeWidth * 4,
                            strokeWidth,
                            strokeWidth * 4,
                            strokeWidth
                        )
                    }
                }
            }
            style.cornerRadius?.let {
                gradientDrawable.cornerRadius = labelTextView.context.dpToPx(it.toInt()).toFloat()
            }
            val margins = style.margins
            (labelTextView.layoutParams as ViewGroup.MarginLayoutParams).also{
                it.leftMargin = itemView.context.dpToPx(margins.left)
                it.topMargin = itemView.context.dpToPx(margins.top)
                it.rightMargin = itemView.context.dpToPx(margins.right)
                it.bottomMargin = itemView.context.dpToPx(margins.bottom)
            }

            labelTextView.background = gradientDrawable

        }

        /**
         * Public override of the base binding so the spinner adapter, which receives this holder,
         * can bind option titles with the same text handling.
         */
        public override fun bindTextView(textView: android.widget.TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        /**
         * Undoes what bind created: detaches the snap helper, releases the adapter's text scale,
         * clears the list adapter and destroys the events manager.
         */
        override fun unbind() {
            super.unbind()
            snapHelper?.attachToRecyclerView(null)
            snapHelper = null
            adapter?.textScale?.onDestroyView()
            adapter = null
            recyclerView.adapter = null
            eventsManager.destroy()
        }

        /**
         * Frame adapter for one option's frames, without parallax, lifecycle or visibility
         * tracking.
         */
        private class ChildFrameAdapter(context: Context,
                                        frames: List<Frame<*>>,
                                        colorStyles: Map<String, ColorStyle>,
                                        parallaxManager: ParallaxManager?,
                                        lifeCycleManager: FrameLifeCycleManager?,
                                        visibilityObserver: VisibilityObserver?,
                                        eventsManager: EventsManager?) :
            FrameAdapter(context, colorStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager) {

            init {
                // The frames are submitted once at construction. Switching options builds a new
                // adapter instead of resubmitting.
                submitList(frames)
            }

            /**
             * Each child frame's margins are converted from dp and applied as padding on its item
             * view, so the spacing lies inside the page that the snap helper aligns.
             */
            override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
                super.onBindViewHolder(holder, position)

                val context = holder.itemView.context

                Util.dpToPx(context, getItem(position).leftMargin.toFloat()).also{ left ->
                    Util.dpToPx(context, getItem(position).topMargin.toFloat()).also{ top ->
                        Util.dpToPx(context, getItem(position).rightMargin.toFloat()).also{ right ->
                            Util.dpToPx(context, getItem(position).bottomMargin.toFloat()).also{ bottom ->
                                holder.itemView.setPadding(left, top, right, bottom)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Adds one bullet per page to the strip. Size and spacing come from dimension resources.
         */
        private fun setupBullets(context: Context, bulletsCount: Int) {
            val bulletSize = context.resources.getDimension(R.dimen.scrolling_gallery_bullet_size).toInt()
            val bulletSpace = context.resources.getDimension(R.dimen.scrolling_gallery_bullet_space).toInt()
            for (i in 0 until bulletsCount) {
                val bulletView = BulletView(context, Color.LTGRAY, Color.BLUE)
                val params = LinearLayout.LayoutParams(bulletSize, bulletSize)
                // Every bullet except the last gets right spacing, so three bullets get two gaps.
                if (i + 1 < bulletsCount) {
                    params.rightMargin = bulletSpace
                }
                // This bottom margin is 10 raw pixels, not converted from dp.
                params.bottomMargin = 10
                bulletView.layoutParams = params
                // The first page starts selected, matching an unscrolled list until the scroll
                // listener updates the selection.
                bulletView.isSelected = i==0
                bulletsCache.add(bulletView)
                bullets.addView(bulletView)
            }
        }

        /**
         * Plain view that draws a filled circle, light grey by default and blue when selected.
         */
        private class BulletView(context: Context, defaultColor: Int, selectedColor: Int) : View(context){

            private val defaultPaint = Paint().also{
                it.style = Paint.Style.FILL
                it.isAntiAlias = true
                it.color = defaultColor
            }

            private val selectedPaint = Paint().also{
                it.style = Paint.Style.FILL
                it.isAntiAlias = true
                it.color = selectedColor
            }
            override fun draw(canvas: Canvas) {
                super.draw(canvas)
                val centerX = width * 0.5f
                val centerY = height * 0.5f
                // Taking the smaller half-dimension keeps the circle inside a non-square view.
                val radius = Math.min(centerX, centerY)
                canvas.drawCircle(
                    centerX,
                    centerY,
                    radius,
                    if(isSelected) selectedPaint else defaultPaint
                )
            }
        }

        /**
         * Shows the spinner only when there is more than one option. The selected position is the
         * index of the option whose id equals defaultItemId.
         */
        private fun setupDropdown(defaultItemId: Int?, dropdownOptions: List<DropdownWithInnerScrollFrameParams.DropdownOption>) {

            if(dropdownOptions.size > 1){
                dropdownSpinner.visibility = View.VISIBLE

                val position = dropdownOptions.indexOfFirst { it.id == defaultItemId }

                val adapter = MESPortEventsSpinnerAdapter(dropdownSpinner.context, dropdownOptions, this).also {
                    it.currentlySelectedPosition = position
                }
                dropdownSpinner.adapter = adapter
                dropdownSpinner.setSelection(position)
                dropdownSpinner.onItemSelectedListener = getDropdownItemSelectedListener()
            }else{
                // INVISIBLE keeps the spinner's space, so the title row height matches frames that
                // show a spinner.
                dropdownSpinner.visibility = View.INVISIBLE
            }
        }

        /**
         * Selecting an item rebinds the gallery for that position and records it on the spinner
         * adapter.
         */
        private fun getDropdownItemSelectedListener(): AdapterView.OnItemSelectedListener {
            return object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    frame?.let {
                        // Uses the holder's currently bound frame, so the listener does nothing
                        // once no frame is bound.
                        bindScrollingGallery(it, position)
                    }
                    (parent?.adapter as? MESPortEventsSpinnerAdapter)?.currentlySelectedPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //no selection
                }

            }
        }
    }

    override fun getViewType(): String = VIEW_TYPE

    /**
     * Computed once at construction. Initializers and init blocks run in declaration order, so the
     * map has already been filled by the init block above.
     */
    private val childFramesIterable: Iterable<Frame<*>> = getChildFrames()
    override fun getChildFramesIterable() = childFramesIterable

    /**
     * Flattens the frames of all options in map order, so the container reports every option's
     * children, not only those of the option currently shown.
     */
    private fun getChildFrames(): Iterable<Frame<*>> {
        return dropdownOptionFrames.flatMap{ (_, v) ->
            val list: MutableList<Frame<*>> = v.toMutableList()
            if(list.isNotEmpty()) list else emptyList()
        }
    }
}
