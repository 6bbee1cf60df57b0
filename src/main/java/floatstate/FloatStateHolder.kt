package floatstate

import androidx.compose.runtime.mutableStateOf

/** Whether the screen's bars show: the article view model's visibility, read by the scaffold. */
class FloatStateHolder {
    val uiEffectState = mutableStateOf(true)
}
