@file:JvmName("ViewPagerUtils")

package app.recipe2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Scales the touch slop of the RecyclerView that ViewPager2 holds in its private field "m".
@JvmOverloads
fun ViewPager2.setTouchSlop(modifier: Int = 7) {
    // The fields are looked up by name through reflection. If either field is absent,
    // getDeclaredField throws NoSuchFieldException at runtime.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("m")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The slop is multiplied, not set. With the default of 7, a slop of 8 becomes 56, and each
    // further call multiplies it again.
    touchSlopField.set(recyclerView, touchSlop * modifier)
}
