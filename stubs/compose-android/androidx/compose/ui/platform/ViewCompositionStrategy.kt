// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy: the stand-in ComposeView keeps
// its composition until it is detached from its window, whichever strategy is set.
package androidx.compose.ui.platform

interface ViewCompositionStrategy {
    object DisposeOnDetachedFromWindow : ViewCompositionStrategy
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
    companion object {
        @JvmField val Default: ViewCompositionStrategy = DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    /** Renamed name of DisposeOnDetachedFromWindow (b = its instance). */
    object b_2 {
        @JvmField val b: ViewCompositionStrategy = DisposeOnDetachedFromWindow
    }

    /** Renamed name of DisposeOnViewTreeLifecycleDestroyed (b = its instance). */
    object d_2 {
        @JvmField val b: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed
    }
}
