/*
 * Shows two dropdown spinners of filter options and, when the user picks an item in either one,
 * sends the current selections of both spinners to the screen view as a filtered-screen request.
 * Factory builds the frame from params under the key "metrosSportDoubleDropdown", and
 * ViewHolderFactory inflates its layout. ViewHolder gives each non-empty option list a
 * DDSpinnerAdapter, preselects the default filter and styles the spinner. The adapter stores the
 * selected position. The selection listener updates that position, and processSelectedFilters
 * reads it back from both adapters to build the filter set.
 */
package com.news.metroreel.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.metroreel.R
import com.news.metroreel.repository.ScreenQuery
import com.news.metroreel.repository.ScreenQueryFilterHandler
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.news.screens.util.extensions.dpToPx
import timber.log.Timber

class MEDoubleDropdownFrame(
    context: Context,
    params: MEDoubleDropdownFrameParams
) : Frame<MEDoubleDropdownFrameParams>(context, params) {

    override fun getViewType() = VIEW_TYPE

    companion object {
        private const val VIEW_TYPE = "MEDoubleDropdownFrame.VIEW_TYPE"
    }

    /**
     * Applies the frame's text styles to the title of every option in both lists before binding; a
     * null list is skipped.
     */
    override fun setFrameTextStyle() {
        params.firstOptions?.forEach {
            applyTextStylesToText(it.title, textStyles)
        }
        params.secondOptions?.forEach {
            applyTextStylesToText(it.title, textStyles)
        }
    }

    object ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder = ViewHolder(
            inflater.inflate(R.layout.frame_double_dropdown, parent, false)
        )

    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<MEDoubleDropdownFrame>(view) {
        private val firstOptionsSpinner: Spinner = itemView.findViewById(R.id.spinner_first_options)
        private val secondOptionsSpinner: Spinner = itemView.findViewById(R.id.spinner_second_options)

        /**
         * Only a non-empty list is bound. A null or empty list leaves its spinner without an
         * adapter after unbind, so that spinner adds no filter.
         */
        override fun bind(frame: MEDoubleDropdownFrame) {
            super.bind(frame)
            frame.params.let {
                val firstOptions = it.firstOptions ?: emptyList()
                if (firstOptions.isNotEmpty()) {
                    setupDropdown(
                        firstOptionsSpinner,
                        firstOptions,
                        frame.params.firstFilterDefaultValue
                    )
                }

                val secondOptions = it.secondOptions ?: emptyList()
                if (secondOptions.isNotEmpty()) {
                    setupDropdown(
                        secondOptionsSpinner,
                        secondOptions,
                        frame.params.secondFilterDefaultValue
                    )
                }
            }
        }

        /**
         * Clears adapters and listeners so a recycled holder keeps nothing from the previous
         * frame.
         */
        override fun unbind() {
            super.unbind()

            secondOptionsSpinner.adapter = null
            secondOptionsSpinner.onItemSelectedListener = null
            firstOptionsSpinner.adapter = null
            firstOptionsSpinner.onItemSelectedListener = null
        }

        private fun setupDropdown(
            spinnerView: Spinner,
            filterOptions: List<MEDoubleDropdownFrameParams.DropdownOption>,
            defaultFilterValue: String?
        ) {
            // Picks the first option whose filter value equals the default. For example, with
            // values "a", "b", "c" and default "b", the position is 1. An unmatched default falls
            // back to 0. A null default matches the first option whose filter or filter value is
            // null.
            val initialSelectionValue = filterOptions.find { it.filter?.value == defaultFilterValue }
            val initialSelectionPosition = if (initialSelectionValue != null) {
                filterOptions.indexOf(initialSelectionValue)
            } else {
                0
            }
            // The adapter gets the same initial position so its check mark matches the spinner's
            // selection.
            spinnerView.adapter = DDSpinnerAdapter(
                spinnerView.context,
                filterOptions,
                this,
                initialSelectionPosition
            )
            spinnerView.setSelection(initialSelectionPosition, false)
            // The listener is attached only after setSelection, not before it.
            spinnerView.onItemSelectedListener = getDropdownItemSelectedListener()

            styleSpinner(spinnerView)
        }

        private fun styleSpinner(spinnerView: Spinner) {
            // Without a frame or optionsStyle, the spinner keeps its existing background, padding
            // and margins.
            val dropdownStyle = frame?.params?.optionsStyle ?: return
            val gradientDrawable = GradientDrawable()
            val strokeWidth = dropdownStyle.strokeWidth
            val strokeColor = dropdownStyle.strokeColor
            // A stroke is drawn only when both width and colour are present and the width is
            // positive. Padding scales with it: if dpToPx gives 4, the horizontal padding is 16
            // and the vertical padding is 4.
            if (strokeWidth != null && strokeColor != null && strokeWidth > 0) {
                // toInt drops any fractional part, so a width of 1.5 converts as 1.
                val dpStrokeWidth = spinnerView.context.dpToPx(strokeWidth.toInt())
                gradientDrawable.setStroke(
                    spinnerView.context.dpToPx(strokeWidth.toInt()),
                    Color.parseColor(strokeColor)
                )
                spinnerView.setPadding(
                    dpStrokeWidth * 4,
                    dpStrokeWidth,
                    dpStrokeWidth * 4,
                    dpStrokeWidth
                )
            }

            val cornerRadius = dropdownStyle.cornerRadius
            if (cornerRadius != null) {
                gradientDrawable.cornerRadius = spinnerView.context.dpToPx(cornerRadius.toInt()).toFloat()
            }

            // Margins are always applied. The cast needs the parent to supply MarginLayoutParams,
            // or it throws ClassCastException.
            val itemMargins = dropdownStyle.margins
            val layoutParams: ViewGroup.MarginLayoutParams =
                spinnerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = itemView.context.dpToPx(itemMargins.left)
            layoutParams.topMargin = itemView.context.dpToPx(itemMargins.top)
            layoutParams.rightMargin = itemView.context.dpToPx(itemMargins.right)
            layoutParams.bottomMargin = itemView.context.dpToPx(itemMargins.bottom)

            val backgroundColor = dropdownStyle.backgroundColor
            if (backgroundColor != null) {
                // Both gradient stops get the same colour, which gives a solid fill.
                gradientDrawable.colors =
                    intArrayOf(
                        Color.parseColor(backgroundColor),
                        Color.parseColor(backgroundColor)
                    )
            }

            // The background is replaced even when no stroke, radius or colour was set, leaving a
            // plain GradientDrawable.
            spinnerView.background = gradientDrawable
        }

        /**
         * Widened to public so DDSpinnerAdapter can bind option titles through the holder.
         */
        public override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        private fun getDropdownItemSelectedListener(): AdapterView.OnItemSelectedListener {

            return object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                /**
                 * The unchecked cast requires the spinner's adapter to be a DDSpinnerAdapter. The
                 * stored position must be updated before filters are rebuilt, because
                 * processSelectedFilters reads it.
                 */
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (parent?.adapter as DDSpinnerAdapter).currentlySelectedPosition =
                        position
                    this@ViewHolder.processSelectedFilters()
                }
            }
        }

        /**
         * A spinner that holds no DDSpinnerAdapter when this runs contributes no filter.
         */
        protected fun processSelectedFilters() {
            // Safe casts leave the value null when a spinner has no adapter of this type.
            val adapter1: DDSpinnerAdapter? =
                firstOptionsSpinner.adapter as? DDSpinnerAdapter

            val adapter2: DDSpinnerAdapter? =
                secondOptionsSpinner.adapter as? DDSpinnerAdapter

            val filter1 = adapter1?.currentlySelectedFilter
            val filter2 = adapter2?.currentlySelectedFilter

            // A set built from two elements always has at least one entry, so a request is always
            // made when frame and params exist. Equal filters collapse into one entry. Nulls stay
            // in the set until processDropdownSelection removes them: two null filters give the
            // set {null}, which becomes a request with an empty filter set.
            frame?.let { frame ->
                frame.params?.let { params ->
                    mutableSetOf(
                        filter1,
                        filter2
                    ).takeIf { it.isNotEmpty() }?.let {
                        processDropdownSelection(it)
                    }
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun processDropdownSelection(filters: Set<ScreenQuery.Filter?>) {
            // The screen view must implement ScreenQueryFilterHandler, or the cast throws. Results
            // are observed on the low-priority scheduler, completion and errors are only logged,
            // and the subscription is not kept.
            frame?.let {
                it.getScreenView()?.let { screenView ->
                    val screenQueryFilterHandler = screenView as ScreenQueryFilterHandler
                    screenQueryFilterHandler.requestFilteredScreen(filters.filterNotNull().toSet())
                        .observeOn(it.schedulersProvider.lowPriorityScheduler())
                        .doOnComplete {
                            Timber.d("Filter screen request completed")
                        }
                        .subscribe({ }, { Timber.e(it) })
                }
            }
        }
    }

    object Factory : FrameFactory<MEDoubleDropdownFrameParams> {

        override fun typeKey() = "metrosSportDoubleDropdown"

        override fun paramClass() = MEDoubleDropdownFrameParams::class.java

        override fun make(context: Context, params: MEDoubleDropdownFrameParams) =
            MEDoubleDropdownFrame(context, params)

    }

    /**
     * No list is passed to the ArrayAdapter constructor; getItem and getCount read dropdownOptions
     * directly.
     */
    open class DDSpinnerAdapter(
        context: Context,
        private val dropdownOptions: List<MEDoubleDropdownFrameParams.DropdownOption>,
        private val holder: ViewHolder,
        var currentlySelectedPosition: Int = 0
    ) : ArrayAdapter<MEDoubleDropdownFrameParams.DropdownOption>(
        context,
        android.R.layout.simple_spinner_item
    ) {

        /**
         * Reuses getView for each row, hides the spinner arrow icon and shows the check icon only
         * on currentlySelectedPosition.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = getView(position, convertView, parent)
            view.findViewById<AppCompatImageView>(R.id.me_spinner_icon)
                .apply {
                    visibility = View.GONE
                }
            val selectedPositionIcon = view.findViewById<AppCompatImageView>(R.id.me_icon_check)
            if (position == currentlySelectedPosition) {
                selectedPositionIcon.apply {
                    visibility = View.VISIBLE
                }
            } else {
                selectedPositionIcon.apply {
                    visibility = View.GONE
                }
            }
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when given, otherwise inflates dropdown_view. Both paths require
            // a ConstraintLayout root.
            val dropdownItem = convertView as ConstraintLayout? ?: LayoutInflater.from(context)
                .inflate(R.layout.dropdown_view, parent, false) as ConstraintLayout

            val frame = holder.frame

            dropdownItem.findViewById<TextView>(R.id.dropdown_item_title)
                .apply {
                    //get data for dropdown item
                    getItem(position).title?.let {
                        // Marks the option's own title object as not selectable, which changes the
                        // params data itself.
                        it.selectable = false
                        text = it.text
                        // Text styles are applied and the title is bound through the holder only
                        // when the title has a style ID.
                        it.textStyleID?.let { styleID ->
                            holder.frame?.textStyles?.get(styleID)?.textStyle?.let {
                            }
                            frame?.applyTextStylesToText(it, frame.textStyles)
                            holder.bindTextView(this, it)
                        }
                    }
                }

            dropdownItem.findViewById<NCImageView>(R.id.dropdown_item_icon)
                .apply {
                    //get data for dropdown item
                    getItem(position).logo?.let {
                        frame?.imageLoader?.loadInto(it, this)
                        visibility = View.VISIBLE
                    } ?: run {
                        visibility = View.GONE
                    }
                }

            return dropdownItem
        }

        override fun getItem(position: Int): MEDoubleDropdownFrameParams.DropdownOption {
            return dropdownOptions[position]
        }

        override fun getCount(): Int {
            return dropdownOptions.size
        }

        /**
         * Reads the option at the stored position. A position outside the list, such as 3 in a
         * three-item list, throws IndexOutOfBoundsException.
         */
        val currentlySelectedFilter: ScreenQuery.Filter?
            get() {
                val filter: MEDoubleDropdownFrameParams.DropdownOption = dropdownOptions[currentlySelectedPosition]
                return filter.filter
            }
    }
}
