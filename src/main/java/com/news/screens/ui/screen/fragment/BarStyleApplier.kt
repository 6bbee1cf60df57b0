/*
 * Styles a theater's toolbar, status bar and tab layout from the bar style that the fragment's
 * barStyleKey selects in the app theme. applyStyle resolves that style once and passes it to the
 * toolbar and tab steps, and skips both when no style is found. Colors come through
 * colorStyleHelper, which takes a literal color, a color-style ID and the fragment's colorStyles
 * map. Background changes go through changeColor, so a bar that already has a color fades to the
 * new one instead of jumping.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.styles.ColorStyleHelper

open class BarStyleApplier(
        val imageLoader: ImageLoader,
        val colorStyleHelper: ColorStyleHelper
) {

    open fun applyStyle(fragment: BaseContainerScreenFragment) {
        val defaultBarStyle = getBarStyle(fragment)

        defaultBarStyle?.let {
            applyStyleToToolbar(fragment, defaultBarStyle)
            applyStyleToTabs(fragment, defaultBarStyle)
        }
    }

    /**
     * Runs only when the parent theater exposes a toolbar, and each color step is skipped when
     * obtainColor returns null.
     */
    protected open fun applyStyleToToolbar(fragment: BaseContainerScreenFragment, barStyle: BarStyle) {
        fragment.theaterFragment?.toolbar()?.let { toolbar ->
            colorStyleHelper.obtainColor(barStyle.primaryColor, barStyle.primaryColorID, fragment.colorStyles)?.let {
                changeColor(toolbar, it)
            }

            colorStyleHelper.obtainColor(barStyle.primaryColorDark, barStyle.primaryColorDarkID, fragment.colorStyles)?.let {
                fragment.requireActivity().window.statusBarColor = it
            }

            // The logo is shown only when the style has an image URL, so a style without one hides
            // a logo left by an earlier style.
            toolbar.findViewById<ImageView>(R.id.logo_header).let { logoIv ->
                logoIv.isVisible = barStyle.imageUrl != null
                barStyle.imageUrl?.let {
                    imageLoader.loadInto(Image().apply { url = it }, logoIv)
                }
            }

            // Menu items and the navigation icon are tinted only when a literal accent color is
            // set. Menu items then resolve their color through accentColor and accentColorID,
            // while the navigation icon parses accentColor directly.
            barStyle.accentColor?.let { accentColor ->
                toolbar.menu?.iterator()?.forEach {
                    applyBarStyleToMenuItem(it, fragment)
                }

                toolbar.navigationIcon?.let {
                    it.colorFilter = PorterDuffColorFilter(ColorParserImpl.parse(accentColor), PorterDuff.Mode.MULTIPLY)
                }
            }
        }
    }

    protected open fun applyStyleToTabs(fragment: BaseContainerScreenFragment, barStyle: BarStyle) {
        val theaterFragment = fragment.theaterFragment ?: return
        theaterFragment.tabLayout()?.let { tabLayout ->
            colorStyleHelper.obtainColor(barStyle.primaryColor, barStyle.primaryColorID, fragment.colorStyles)?.let {
                changeColor(tabLayout, it)
            }

            with(theaterFragment.viewModel) {
                // Tab text styling needs both the loaded app and theater pair and the theater's
                // screen IDs. The selected index falls back to 0 when the pager has not reported
                // one.
                data.value?.let { (app, theater) ->
                    theater?.screensIds?.let { screenIds ->
                        tabLayout.setupTabTextStyle(
                                getBarStyleManager(app),
                                colorStyleHelper,
                                screenIds,
                                fragment.colorStyles,
                                viewPagerIndexSelected.value ?: 0
                        )
                    }
                }

                // Falls back to the view model's appConfig.defaultAccentColor, so the indicator is
                // recolored even when the style has no accent.
                val colorIntVal = barStyle.accentColor?.let {
                    ColorParserImpl.parse(it)
                } ?: appConfig.defaultAccentColor

                tabLayout.setSelectedTabIndicatorColor(colorIntVal)
            }
        }
    }

    /**
     * With no background, the color is set at once. Otherwise a 0-to-1 animation runs for
     * colorTransitionDuration, and each frame blends from the background's current color rather
     * than the starting one, so at fraction 0.5 the bar sits halfway between the last frame's
     * color and colorDateEnd.
     */
    protected open fun changeColor(view: View, colorDateEnd: Int) {
        if (view.background == null) {
            view.setBackgroundColor(colorDateEnd)
        } else {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = colorTransitionDuration
            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                val colorStart = (view.background as ColorDrawable).color
                val blended = ColorUtils.blendARGB(colorStart, colorDateEnd, valueAnimator.animatedValue as Float)
                view.setBackgroundColor(blended)
            }

            animator.start()
        }
    }

    /**
     * Looks the bar style up again from the fragment instead of taking it as a parameter, so it
     * also works when called without applyStyle.
     */
    open fun applyBarStyleToMenuItem(item: MenuItem, fragment: BaseContainerScreenFragment) {
        val barStyleKey = getBarStyle(fragment)

        barStyleKey?.let {
            colorStyleHelper.obtainColor(it.accentColor, it.accentColorID, fragment.colorStyles)?.let {
                item.icon?.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    open fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? {
        return getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)
    }

    /**
     * A null app, theme or style list gives a manager built on an empty list.
     */
    open fun getBarStyleManager(app: App<*>?): BarStyleManager {
        val barStyles = app?.theme?.barStyles ?: emptyList()
        return BarStyleManager(barStyles)
    }

    /**
     * Open so subclasses can change the 200 ms fade used by changeColor.
     */
    open val colorTransitionDuration: Long = COLOR_TRANSITION_DURATION

    companion object {
        const val COLOR_TRANSITION_DURATION: Long = 200
    }
}
