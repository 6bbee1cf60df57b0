package windowutils

import android.content.Context
import app.article2.FontScaleUtilsKt

/**
 * Window helpers that the Compose blocks call as `WindowUtils.INSTANCE` (missing from the first commit;
 * written from its callers). The text scale is the one the user picks on the font size settings screen.
 */
object WindowUtils {
    fun textScale(context: Context): Float = FontScaleUtilsKt.getFontScale(context)
}
