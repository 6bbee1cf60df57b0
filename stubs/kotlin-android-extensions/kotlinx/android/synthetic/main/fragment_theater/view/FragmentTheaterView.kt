// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not part of
// this Kotlin version) generated for layout res/layout/fragment_theater.xml: one property for each
// view id that the code reads from an inflated view.
@file:JvmName("FragmentTheaterViewKt")

package kotlinx.android.synthetic.main.fragment_theater.view

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.news.screens.R

val View.progressBar: ProgressBar
    get() = findViewById(R.id.progressBar)

val View.screenPager: ViewPager
    get() = findViewById(R.id.screenPager)
