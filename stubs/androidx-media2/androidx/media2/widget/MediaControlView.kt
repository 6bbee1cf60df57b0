// Stand-in for the hide-interval setter of androidx.media2's MediaControlView, which the library keeps to its own package:
// a negative interval keeps shown controls from hiding.
package androidx.media2.widget

fun MediaControlView.setHideInterval(interval: Long) {
    hideInterval = interval
}
