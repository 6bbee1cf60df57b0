/*
 * Shows dropdown options, taken from a list supplied at construction, as rows of a Spinner.
 * getDropDownView reuses getView for each popup row, then hides the spinner arrow icon and shows a
 * check icon only on currentlySelectedPosition. getView inflates or reuses a ConstraintLayout row
 * and writes the option's title into it, styled through the frame held by the supplied view
 * holder. getItem and getCount read the supplied list rather than the ArrayAdapter's own backing
 * list, which stays empty because the constructor passes no objects.
 */
package com.news.metroreel.ui.sport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.news.metroreel.R
import com.news.metroreel.frame.DropdownWithInnerScrollFrame
import com.news.metroreel.frame.DropdownWithInnerScrollFrameParams

open class MESPortEventsSpinnerAdapter(context: Context, private val dropdownOptions: List<DropdownWithInnerScrollFrameParams.DropdownOption>,
                                  private val holder: DropdownWithInnerScrollFrame.ViewHolder) :
        ArrayAdapter<DropdownWithInnerScrollFrameParams.DropdownOption>(context, android.R.layout.simple_spinner_item) {

    /**
     * Only drives the check icon in the popup rows; it starts at 0 and the caller must update it
     * when the selection changes.
     */
    var currentlySelectedPosition = 0
    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val v = getView(position, recycledView, parent)

        val spinnerIcon = v.findViewById<AppCompatImageView>(R.id.me_spinner_icon)
        // Popup rows share the closed spinner's layout, so the spinner icon is hidden here.
        spinnerIcon.visibility = View.GONE

        val iconSelected = v.findViewById<AppCompatImageView>(R.id.me_icon_check)
        if (position == currentlySelectedPosition) {
            iconSelected.visibility = View.VISIBLE
        } else {
            iconSelected.visibility = View.GONE
        }

        return v
    }

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // A recycled view is assumed to be a row inflated by this method, since the cast fails on
        // any other type.
        var view: ConstraintLayout? = recycledView as ConstraintLayout?
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dropdown_view, parent, false) as ConstraintLayout
        }

        val dropdownTextView: TextView = view.findViewById(R.id.dropdown_item_title)
        holder.apply {
            frame.let { frame ->
                this@MESPortEventsSpinnerAdapter.getItem(position).title?.let {
                    // This is set again on every bind, so each shown title is non-selectable.
                    it.selectable = false

                    dropdownTextView.text = it.text
                    // If the title has no textStyleID, the row only gets the plain text and is not
                    // styled or bound through the holder.
                    it.textStyleID?.let { id ->
                        holder.frame?.textStyles?.get(id)?.textStyle
                        frame?.applyTextStylesToText(it, frame.textStyles)

                        bindTextView(dropdownTextView, it)
                    }
                }
            }

        }
        return view
    }

    override fun getItem(position: Int): DropdownWithInnerScrollFrameParams.DropdownOption {
        return this.dropdownOptions[position]
    }

    override fun getCount(): Int {
        return dropdownOptions.size
    }
}
