/*
 * Extends the tab listener for theater screens. The toolbar title comes from the launching intent,
 * and an optional image can fill the logo view when no logo exists. Bar styles can come from one
 * theater id instead of each screen id. The base class calls the two overrides, and
 * absentToolbarImageResource must be set before it handles a missing logo.
 */
package com.news.metroreel.ui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.annimon.stream.Optional
import com.news.screens.SKAppConfig
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.collection.theater.TheaterWithTabsListener
import io.reactivex.functions.Consumer

/**
 * appConfig is passed as an SKAppConfig but must really be an NKAppConfig, or the cast in the
 * super call throws.
 */
class METheaterWithTabsListener(val activity: Activity,
                                val theaterId: String?,
                                toolbar: Toolbar,
                                barStyleManager: BarStyleManager,
                                screenIds: List<String>,
                                titles: List<String>,
                                colorStyles: Map<String, ColorStyle>,
                                imageLoader: ImageLoader,
                                appConfig: SKAppConfig,
                                colorStyleHelper: ColorStyleHelper,
                                pageSelected: Consumer<Int>,
                                tabs: TabLayoutStyleableText?,
                                tabBarColor: View?,
                                tabBarImage: ImageView?) :
        TheaterWithTabsListener(
                activity,
                toolbar,
                barStyleManager,
                screenIds,
                titles,
                colorStyles,
                imageLoader,
                appConfig as NKAppConfig,
                colorStyleHelper,
                pageSelected,
                tabs,
                tabBarColor,
                tabBarImage) {

    /**
     * Zero means no fallback image. Any other value is a drawable resource set as the logo view's
     * background once the base has handled the missing logo.
     */
    var absentToolbarImageResource: Int = 0

    override fun handleAbsentToolbarLogo(title: String, logoView: ImageView) {
        // The title argument is ignored. The TITLE extra of the activity's intent is used, and an
        // empty string is passed when the extras or the value are missing.
        val resultTitle = activity.intent.extras?.getString(TheaterActivity.TITLE) ?: ""
        super.handleAbsentToolbarLogo(resultTitle, logoView)

        if (absentToolbarImageResource != 0) {
            logoView.visibility = View.VISIBLE
            logoView.setBackgroundResource(absentToolbarImageResource)
        }
    }

    override fun getBarStyleForScreen(screenId: String): Optional<BarStyle> {
        // When theaterId is set, every page shares one bar style. With theaterId "t" and screen
        // "s1", the lookup is for "t"; with a null theaterId it is for "s1".
        val theaterIdOrScreenId = if (theaterId != null) theaterId else screenId
        return super.getBarStyleForScreen(theaterIdOrScreenId)
    }
}
