package com.news.metroreel.util

import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelperImpl
import com.news.screens.util.TypefaceCache

/**
 * The ME app's text style helper (ApplicationModule binds it, and the @Metros TextStyleHelper is one).
 */
class METextStyleHelperImpl(
    colorStyleHelper: ColorStyleHelper,
    typefaceCache: TypefaceCache,
    intentHelper: IntentHelper,
    actionModeMonitor: ActionModeMonitor
) : TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, actionModeMonitor)
