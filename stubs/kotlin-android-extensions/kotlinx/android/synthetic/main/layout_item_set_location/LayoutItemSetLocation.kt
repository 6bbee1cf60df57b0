// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not part of
// this Kotlin version) generated for layout res/layout/layout_item_set_location.xml: one property
// for each view id that a view holder's code reads, looked up in its container view.
@file:JvmName("LayoutItemSetLocationKt")

package kotlinx.android.synthetic.main.layout_item_set_location

import android.widget.TextView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.news.metroreel.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.checked: MaterialRadioButton
    get() = containerView!!.findViewById(R.id.checked)

val LayoutContainer.location: TextView
    get() = containerView!!.findViewById(R.id.location)

val LayoutContainer.postcode: TextView
    get() = containerView!!.findViewById(R.id.postcode)
