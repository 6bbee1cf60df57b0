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
}
