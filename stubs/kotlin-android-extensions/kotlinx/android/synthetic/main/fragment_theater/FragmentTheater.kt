// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not part of
// this Kotlin version) generated for layout res/layout/fragment_theater.xml: one property for each
// view id that a fragment's code reads, looked up in the fragment's view.
@file:JvmName("FragmentTheaterKt")

package kotlinx.android.synthetic.main.fragment_theater

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.news.screens.R

val Fragment.progressBar: ProgressBar
    get() = requireView().findViewById(R.id.progressBar)

val Fragment.screenPager: ViewPager
    get() = requireView().findViewById(R.id.screenPager)
