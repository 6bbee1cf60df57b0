// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not part of
// this Kotlin version) generated for layout res/layout/activity_set_location.xml: one property for
// each view id that an activity's code reads, looked up in the activity's content.
@file:JvmName("ActivitySetLocationKt")

package kotlinx.android.synthetic.main.activity_set_location

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.news.metroreel.R

val Activity.searchLocation: SearchView
    get() = findViewById(R.id.searchLocation)

val Activity.currentLocation: TextView
    get() = findViewById(R.id.currentLocation)
