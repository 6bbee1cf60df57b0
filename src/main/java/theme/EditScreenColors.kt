package theme

import androidx.compose.ui.graphics.Color

/** The dimmed layer over the My News edit screen while its preferences are saved. */
val ProgressOverlayColor: Color = Color(0x80000000)
