package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The DTTV onboarding's page colour and top bar action style (missing from the first commit; written from their
// caller, WatchOnboardingScreen): the same black page its Java pages paint, and the "Skip" label's style.

/** The onboarding's background, behind the top bar and the pages. */
val ScreenBackground: Color get() = Color(AppColors.screenBackground().toULong())

/** The top bar's "Skip" action. */
val TopBarActionTextStyle: TextStyle get() = TextStyles.skipLabel().real
