package display

import android.content.Context
import kotlin.math.roundToInt

/** Density-independent pixels to pixels for the current display. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
