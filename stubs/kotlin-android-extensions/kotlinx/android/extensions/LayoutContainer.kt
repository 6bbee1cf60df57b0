// Stand-in for the Kotlin Android Extensions' LayoutContainer (the compiler plugin and its runtime
// are not part of this Kotlin version): a class that holds a view names it as its container.
package kotlinx.android.extensions

import android.view.View

interface LayoutContainer {
    val containerView: View?
}
