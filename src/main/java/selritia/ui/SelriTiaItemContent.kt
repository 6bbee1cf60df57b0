/*
 * Turns each position of a lazy list into the matching content. invoke reads the entry at that
 * index from the current value of uiState, and one when on the entry's runtime type picks the row,
 * image, video, web embed, timeline block or button to emit. One instance serves every position,
 * so all branches share the constructor state. darkThemeState chooses the dark or light variant of
 * each theme color. expandedState is the single flag that the setters built in the four Basic and
 * ET web-view branches wrap. Clicks, shares and reloads go to action objects that hold the
 * callbacks, shareHandler or selriTiaViewModel.
 */
package selritia.ui

import android.content.Context
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner as z_2
import app.selritia.mapper.AspectRatio
import app.selritia.mapper.TimeAgoFormatter
import app.selritia.mapper.DefaultPaddingKt.defaultHorizontalPadding
import app.selritia.theme.HighlightsTitleColor
import app.selritia.theme.SelriTiaButtonStyle
import app.selritia.theme.SelriTiaColorScheme
import app.selritia.theme.SelriTiaFontSizes
import app.selritia.theme.LocalSelriTiaButtonStyle
import app.selritia.theme.LocalSelriTiaColors
import app.selritia.theme.LocalSelriTiaFontSizes
import com.sylavel.selritia.R
import com.sylavel.selritia.ui.uimodels.BasicWevViewUiModel
import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.selritia.ui.uimodels.ETWebViewUiModel
import com.sylavel.selritia.ui.uimodels.FacebookViewWebViewUiModel
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.HeroAnimationUiModel
import com.sylavel.selritia.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.InstagramWebViewUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightDateTimeUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightHeadlineUIModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyBasicUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyETEUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyFacebookUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyHtmlParagraphUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyImageUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyInstagramUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTickTokUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTwitterUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyYouTubeUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaCodSportsBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaJoinConversationUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaNCABodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaTausBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.CalviNexImageUiModel
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.LiveKickerUiModel
import com.sylavel.selritia.ui.uimodels.RouteUiModel
import com.sylavel.selritia.ui.uimodels.SportIconsUiModel
import com.sylavel.selritia.ui.uimodels.StandFirstUiModel
import com.sylavel.selritia.ui.uimodels.TickTokWebViewUiModel
import com.sylavel.selritia.ui.uimodels.TwitterWebViewUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.ui.uimodels.YouTubeWebViewUiModel
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import k2.o0_2
import l1.s1_2
import selritia.ui.component.HeadlineRowKt.HeadlineRow
import selritia.ui.component.HeroAnimationContentRowKt.HeroAnimationContentRow
import selritia.ui.component.HeroImageContentRowKt.HeroImageContentRow
import selritia.ui.component.HeroNcaVideoContentRowKt.HeroNcaVideoContentRow
import selritia.ui.component.HtmlParagraphRowKt.HtmlParagraph as HtmlParagraphRow
import selritia.ui.component.SelriTiaJoinConversationButtonRowKt.SelriTiaJoinConversationButtonRow
import selritia.ui.component.CalviNexImageRowKt.CalviNexImageRow
import selritia.ui.component.LiveKickerRowKt.LiveKicker
import selritia.ui.component.PostLineContainer
import selritia.ui.component.SectionRow
import selritia.ui.component.TimelineContainerKt.TimelineContainer
import selritia.ui.component.BylineRow.bylineWithFullDetailRow
import selritia.ui.component.HeroCodeSportsVideoContentRowKt.HeroCodeSportsVideoContentRow as renderSportsVideoContentRow
import selritia.ui.component.StandFirstRowKt.StandFirstRow as standFirstRow
import selritia.SelriTiaUiState
import selritia.ui.KeyHighlightItemKt.KeyHighlightItem
import selritia.ui.KeyHighlightHeadingKt.KeyHighlightHeading
import selritia.ui.CalviNexButtonsKt.KeyHighlightButton
import p2.v_2
import s0.j_2
import s0.l_2
import s0.o_2
import s0.q1_2
import s0.r3_2
import s0.w3_2
import v.w0_2
import webembed.EmbeddedFrameLayoutKt.EmbeddedFrameLayout

/**
 * Renders one item of the live blog list, picking the layout from the type of the item's UI model.
 */
internal class SelriTiaItemContent(
    private val uiState: androidx.compose.runtime.State<SelriTiaUiState>,
    private val onImageClick: (String, String) -> Unit,
    private val onVideoClick: (String, String, String, String, String, String) -> Unit,
    private val horizontalPadding: Float,
    private val twitterViewModel: TwitterWebViewViewModel,
    private val context: Context,
    private val instagramViewModel: InstagramWebViewViewModel,
    private val youTubeViewModel: YouTubeWebViewViewModel,
    private val facebookViewModel: FacebookWebViewViewModel,
    private val etEmbedViewModel: ETembedWebViewViewModel,
    private val tickTokViewModel: TickTokWebViewViewModel,
    private val highlightEventColor: Long,
    private val basicWebViewModel: BasicWebViewViewModel,
    private val darkThemeState: androidx.compose.runtime.MutableState<Boolean>,
    private val videoPlayerConfig: SingleVideoPlayerConfigViewModel,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val onParagraphClick: (String, String) -> Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val selriTiaViewModel: SelriTiaViewModel,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val expandedState: androidx.compose.runtime.MutableState<Boolean>,
    private val shareHandler: androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>,
    private val onJoinConversationClick: Function0<Unit>,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        // Runs once per list position with that position's index. pagerScope is never read, and
        // realComposer is used only to obtain composer. The incoming flag word is copied and may
        // gain bits, then serves only the skip test and the o_2.Q call. The result is whatever the
        // chosen branch emits for the entry at index. It is nothing when the M() path is taken or
        // when a branch guard such as a null check or a false flag fails.
        override fun invoke(
            pagerScope: androidx.compose.foundation.lazy.LazyItemScope,
            index: Int,
            realComposer: androidx.compose.runtime.Composer,
            backStackEntry: Int
        ) {
            val composer = l_2.of(realComposer)
            // Kotlin parameters are read-only, so the flag word is copied into a var before bits
            // are OR-ed into it; the original backStackEntry is not read again after this copy.
            var backStackEntry2 = backStackEntry
            // Record whether the item index changed since the last composition.
            if ((backStackEntry2 and 112) == 0) {
                // Bits are added only when the caller left 64, 32 and 16, the parts of 112, all
                // clear. For example, an incoming 48 gives 48 and 112 = 48, so it is kept as it
                // is. An incoming 0 becomes 32 when composer.d(index) returns true and 16 when it
                // returns false.
                backStackEntry2 = backStackEntry2 or if (composer.d(index)) 32 else 16
            }
            // The M() path is taken only when the bits under 721 (512, 128, 64, 16 and 1) equal
            // exactly 144 (128 and 16) and k() is also true. Traced from an incoming 0: the word
            // becomes 32 or 16. Then 32 and 721 = 0 and 16 and 721 = 16, neither equal to 144, so
            // the entire else part runs. An incoming 144 with k() true skips the whole when.
            if ((backStackEntry2 and 721) == 144 && composer.k()) {
                composer.M()
            } else {
                // o_2.Q here and o_2.P after the when are each gated by o_2.H(). An early return
                // added between them would run the first call without ever reaching the second.
                if (o_2.H()) {
                    o_2.Q(
                        1374806450,
                        backStackEntry2,
                        -1,
                        "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:279)"
                    )
                }
                // The entry is fetched on every call from the state's current value instead of
                // being captured when this object was built, so each position follows the latest
                // list held by uiState. The index supplied by the lazy list must be a valid
                // position in entries. The element must be a UIModel, or the cast throws
                // ClassCastException.
                val uiModel2 = (uiState.value as SelriTiaUiState).entries.get(index) as UIModel
                // Kotlin tests these is-checks from top to bottom and runs only the first match.
                // If one of these model types extends another, the narrower type has to stay above
                // the wider one. Each branch opens with composer.W under its own key and calls
                // composer.Q before leaving, even when it emits nothing. A new branch should keep
                // that same pairing.
                when (uiModel2) {
                    is RouteUiModel -> {
                        composer.W(-1813031735)
                        SectionRow(null, uiModel2.routeSlug, composer, 0, 1)
                        composer.Q()

                    }

                    is LiveKickerUiModel -> {
                        // When shouldShowLiveKicker is false, this branch still calls W and Q with
                        // its key but emits nothing, so the list position exists without visible
                        // content.
                        composer.W(-369268288)
                        if (uiModel2.shouldShowLiveKicker) {
                            // The label is the literal "Live", not a string resource, so it stays
                            // the same in every device language. lastUpdateAt is passed through
                            // untouched. The color is liveKickerColorDark from LocalSelriTiaColors
                            // when isDarkTheme(darkThemeState) is true and liveKickerColorLight
                            // otherwise. Each side is read inside its own W/Q pair with a distinct
                            // key, and every dark/light choice in this method uses that same
                            // shape.
                            LiveKicker(
                                "Live",
                                uiModel2.lastUpdateAt,
                                q_2.l(
                                    Modifier,
                                    x2.Dp.h(24f),
                                    x2.Dp.h(8f),
                                    x2.Dp.h(8f),
                                    x2.Dp.h(8f)
                                ),
                                if (isDarkTheme(darkThemeState)) {
                                    composer.W(-1813016589)
                                    val dB = (composer.X(
                                        LocalSelriTiaColors
                                    ) as SelriTiaColorScheme).liveKickerColorDark
                                    composer.Q()
                                    dB
                                } else {
                                    composer.W(-1813014386)
                                    val dB2 = (composer.X(
                                        LocalSelriTiaColors
                                    ) as SelriTiaColorScheme).liveKickerColorLight
                                    composer.Q()
                                    dB2
                                }, 0L, null, 0L, composer, 6, 112
                            )
                        }
                        composer.Q()

                    }

                    is HeadlineUiModel -> {
                        composer.W(-1813011462)
                        HeadlineRow(uiModel2.headline, composer, 0)
                        composer.Q()

                    }

                    is StandFirstUiModel -> {
                        composer.W(-1813008835)
                        standFirstRow(uiModel2.standFirst, composer, 0)
                        composer.Q()

                    }

                    is BylineFullDetailUiModel -> {
                        composer.W(-1813005472)
                        // Every text field goes from the model to the row unchanged. The only
                        // decision made here is the color: bylineColorDark or bylineColorLight,
                        // chosen by the same isDarkTheme test and read inside its own W/Q pair.
                        bylineWithFullDetailRow(
                            null,
                            uiModel2.authorUrl,
                            uiModel2.byline,
                            uiModel2.updateTime,
                            uiModel2.readingTime,
                            uiModel2.articleSource,
                            if (isDarkTheme(darkThemeState)) {
                                composer.W(-1812993303)
                                val dS = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bylineColorDark
                                composer.Q()
                                dS
                            } else {
                                composer.W(-1812991420)
                                val dS2 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bylineColorLight
                                composer.Q()
                                dS2
                            }, composer, 0, 1
                        )
                        composer.Q()

                    }

                    is HeroAnimationUiModel -> {
                        composer.W(-1812988416)
                        // The model's own imageWidth and imageHeight are passed beside the URL and
                        // caption. No ratio is derived here, unlike the CalviNex image branch,
                        // which divides the two halves of its ratio pair.
                        HeroAnimationContentRow(
                            null,
                            uiModel2.imageUrl,
                            uiModel2.imageCaption,
                            uiModel2.imageWidth,
                            uiModel2.imageHeight,
                            composer,
                            0,
                            1
                        )
                        composer.Q()

                    }

                    is HeroImageUiModel -> {
                        composer.W(-367754961)
                        // The same HeroImageContentRow call, with the same argument order, also
                        // serves SelriTiaBodyImageUiModel further down. A change to this call's
                        // shape should be mirrored there. In both places clicks go through
                        // renamedCallback(onImageClick), not the raw callback.
                        HeroImageContentRow(
                            null,
                            uiModel2.imageUrl,
                            uiModel2.imageCaption,
                            uiModel2.captionCameraIconCode,
                            renamedCallback(onImageClick),
                            composer,
                            0,
                            1
                        )
                        composer.Q()

                    }

                    is HeroONRVideoUiModel -> {
                        composer.W(-367311909)
                        // HeroVideoViewFactory receives the model, videoPlayerConfig and
                        // lifecycleOwner, while HeroVideoBinder receives only the model. Both are
                        // handed to AndroidViewCalls.b with a t_2.h modifier and the values 48 and
                        // 0. videoPlayerConfig and lifecycleOwner are the same instances for every
                        // video position. The CalviNex and ONR body video branches repeat this
                        // pattern with their own factory and binder classes.
                        androidx.compose.ui.viewinterop.AndroidViewCalls.b(
                            HeroVideoViewFactory(
                                uiModel2,
                                videoPlayerConfig,
                                lifecycleOwner
                            ),
                            t_2.h(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ),
                            HeroVideoBinder(
                                uiModel2
                            ),
                            composer,
                            48,
                            0
                        )
                        composer.Q()

                    }

                    is HeroCodeSportVideoUiModel -> {
                        composer.W(-1812872048)
                        // A null videoDuration is replaced by 0L before formatDuration, so the row
                        // always gets a string and never null. A video with no known length shows
                        // whatever formatDuration produces for 0. The same argument list, ending
                        // in renamedCallback(onVideoClick), is reused by the NCA hero branch and
                        // by both sports and NCA body-video branches.
                        renderSportsVideoContentRow(
                            uiModel2.caption,
                            TimeAgoFormatter.INSTANCE.formatDuration(uiModel2.videoDuration ?: 0L),
                            uiModel2.imageUrl,
                            uiModel2.videoId,
                            uiModel2.videoTitle,
                            uiModel2.origin,
                            renamedCallback(onVideoClick),
                            composer,
                            0,
                            0
                        )
                        composer.Q()

                    }

                    is HeroTausVideoUiModel -> {
                        composer.W(-363954485)
                        composer.Q()

                    }

                    is HeroNCAVideoUiModel -> {
                        composer.W(-363859191)
                        // The inputs match the sports hero branch exactly, including the
                        // null-to-0L duration rule, but HeroNcaVideoContentRow draws them.
                        // SelriTiaNCABodyVideoUiModel reuses this call unchanged.
                        HeroNcaVideoContentRow(
                            uiModel2.caption,
                            TimeAgoFormatter.INSTANCE.formatDuration(uiModel2.videoDuration ?: 0L),
                            uiModel2.imageUrl,
                            uiModel2.videoId,
                            uiModel2.videoTitle,
                            uiModel2.origin,
                            renamedCallback(onVideoClick),
                            composer,
                            0,
                            0
                        )
                        composer.Q()

                    }

                    is SelriTiaBodyHtmlParagraphUiModel -> {
                        composer.W(-1812832031)
                        // When htmlContent is null, let is skipped and the position emits nothing.
                        // An empty but non-null string still goes to the row. horizontalPadding
                        // fills the fifth slot, and clicks are routed through
                        // renamedCallback(onParagraphClick).
                        uiModel2.htmlContent?.let {
                            HtmlParagraphRow(
                                it,
                                null,
                                null,
                                0.0f,
                                horizontalPadding,
                                renamedCallback(onParagraphClick),
                                composer,
                                0,
                                14
                            )
                        }
                        composer.Q()

                    }

                    is KeyHighlightHeadlineUIModel -> {
                        composer.W(-362858728)
                        // The title is the literal "Highlights". Its size comes from
                        // highlightsFontSize in LocalSelriTiaFontSizes and its font family from
                        // headingFontFamily.real in the color scheme. horizontalPadding is passed
                        // in two consecutive slots. Two separate theme tests follow, one for the
                        // heading color and one for the accent, so switching darkThemeState
                        // changes both on the same pass.
                        KeyHighlightHeading(
                            "Highlights",
                            q_2.m(
                                Modifier,
                                x2.Dp.h(11f),
                                x2.Dp.h(8f),
                                0.0f,
                                x2.Dp.h(8f),
                                4,
                                null
                            ),
                            HighlightsTitleColor,
                            (composer.X(LocalSelriTiaFontSizes) as SelriTiaFontSizes).highlightsFontSize,
                            p2.FontStyle.c(p2.FontStyle.b.b()),
                            p2.FontWeight.e.a(),
                            p2.k_2((composer.X(LocalSelriTiaColors) as SelriTiaColorScheme).headingFontFamily.real),
                            0.0f,
                            horizontalPadding,
                            horizontalPadding,
                            if (isDarkTheme(darkThemeState)) {
                                composer.W(-1812797067)
                                val dB3 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).highlightsHeadingColorDark
                                composer.Q()
                                dB3
                            } else {
                                composer.W(-1812794800)
                                val dB4 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).highlightsHeadingColorLight
                                composer.Q()
                                dB4
                            },
                            if (isDarkTheme(darkThemeState)) {
                                // This second theme test picks the accent,
                                // highlightsHeadingAccentDark or highlightsHeadingAccentLight. It
                                // reads the same darkThemeState as the heading-color test just
                                // before it.
                                composer.W(-1812790765)
                                val dB5 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).highlightsHeadingAccentDark
                                composer.Q()
                                dB5
                            } else {
                                composer.W(-1812788562)
                                val dB6 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).highlightsHeadingAccentLight
                                composer.Q()
                                dB6
                            }, composer, 197046, 0, 128
                        )
                        // After the heading, w0_2.a is emitted with a modifier built from t_2.h, a
                        // 16f value and q_2.k with horizontalPadding, colored with dividerColor.
                        // The show-more branch emits this identical element when its button is
                        // hidden, so the two copies should be changed together.
                        w0_2.a(
                            androidx.compose.foundation.b_2.d(
                                q_2.k(
                                    t_2.i(
                                        t_2.h(
                                            Modifier,
                                            0.0f,
                                            1,
                                            null
                                        ), x2.Dp.h(16f)
                                    ), horizontalPadding, 0.0f, 2, null
                                ),
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).dividerColor(composer, 0),
                                null,
                                2,
                                null
                            ), composer, 0
                        )
                        composer.Q()

                    }

                    is KeyHighlightDateTimeUiModel -> {
                        composer.W(-361329281)
                        // The date row passes an empty third argument and a null id, and uses
                        // R.drawable.remove_sharp_filled tinted with keyHighlightIconColor. Unlike
                        // the event branch below, it has no click action. Its colors come from
                        // scheme functions that take the composer, not from a dark/light test made
                        // here.
                        KeyHighlightItem(
                            t_2.h(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ), uiModel2.dateTime, "",
                            null,
                            0.0f,
                            0.0f, horizontalPadding,
                            horizontalPadding,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).dividerColor(composer, 0),
                            R.drawable.remove_sharp_filled,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).keyHighlightIconColor(composer, 0),
                            o0_2(
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).keyHighlightDateTimeColor(composer, 0),
                                (composer.X(
                                    LocalSelriTiaFontSizes
                                ) as SelriTiaFontSizes).dateTimeFontSize,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontWeight,
                                null,
                                null,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16777176,
                                null
                            ),
                            null,
                            false,
                            false,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).keyHighlightBackgroundColor,
                            composer,
                            390,
                            0,
                            28728
                        )
                        composer.Q()

                    }

                    is KeyHighlightEventUiModel -> {
                        // Each highlight event is a full-width row whose click runs a
                        // ReloadByIdAction, and the branch ends with its own Q like every other
                        // branch.
                        composer.W(-360008371)
                        // The action is built from this event model, coroutineScope,
                        // selriTiaViewModel and lazyListState; no other branch uses the scope or
                        // the list state. The row passes postTime, keyEventContent and id. The
                        // R.drawable.ic_dot_rounded_filled icon takes the accent color chosen by
                        // the theme test. The event text uses the fixed value 14 rather than a
                        // SelriTiaFontSizes field, so it does not follow the font-size theme.
                        KeyHighlightItem(
                            androidx.compose.foundation.d_2.d(
                                t_2.h(
                                    Modifier,
                                    0.0f,
                                    1,
                                    null
                                ),
                                false,
                                null,
                                null,
                                ReloadByIdAction(
                                    uiModel2,
                                    coroutineScope,
                                    selriTiaViewModel,
                                    lazyListState
                                ),
                                7,
                                null
                            ),
                            uiModel2.postTime,
                            uiModel2.keyEventContent,
                            uiModel2.id,
                            0.0f,
                            0.0f,
                            horizontalPadding, horizontalPadding,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).dividerColor(composer, 0),
                            R.drawable.ic_dot_rounded_filled,
                            if (isDarkTheme(darkThemeState)) {
                                composer.W(-1812713855)
                                val dE = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).accentColorDark
                                composer.Q()
                                dE
                            } else {
                                composer.W(-1812712221)
                                val dG = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).accentColorLight
                                composer.Q()
                                dG
                            },
                            o0_2(
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).postTimeColor,
                                (composer.X(
                                    LocalSelriTiaFontSizes
                                ) as SelriTiaFontSizes).dateTimeFontSize,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontWeight,
                                null,
                                null,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16777176,
                                null
                            ),
                            o0_2(
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).keyHighlightEventTextColor(composer, 0),
                                x2.TextUnitKt.g(14),
                                p2.FontWeight.e.d(),
                                null,
                                null,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16777176,
                                null
                            ),
                            false,
                            false,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).keyHighlightBackgroundColor,
                            composer,
                            0,
                            0,
                            24624
                        )
                        composer.Q()

                    }

                    is KeyHighlightShowMoreLessButtonUiModel -> {
                        // Two nested W/Q pairs wrap this branch: the outer key covers the branch,
                        // and an inner key covers whichever of button or divider is emitted. Each
                        // path opens and closes exactly one inner pair inside the outer one.
                        composer.W(-358141954)
                        // When shouldRenderButton is false, the same divider element as after the
                        // highlights heading is emitted instead. The block still ends with that
                        // separator whether or not the button appears.
                        if (uiModel2.shouldRenderButton) {
                            composer.W(-358103359)
                            val buttonModifier = t_2.i(
                                q_2.j(
                                    Modifier,
                                    x2.Dp.h(18f),
                                    x2.Dp.h(16f)
                                ), x2.Dp.h(32f)
                            )
                            // The button background is dividerColor, the same color the divider
                            // takes when the button is hidden.
                            val backgroundColor = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).dividerColor(composer, 0)
                            val contentModifier = q_2.l(
                                Modifier,
                                x2.Dp.h(16f),
                                x2.Dp.h(4f),
                                x2.Dp.h(16f),
                                x2.Dp.h(4f)
                            )
                            // The label depends only on showMore. For example, true gives "More
                            // Highlights" and false gives "Less Highlights". Both are fixed
                            // English literals, not resources.
                            val buttonText = if (uiModel2.showMore) "More Highlights" else "Less Highlights"
                            val contentPadding = q_2.a(x2.Dp.h(0f))
                            val borderWidth = x2.Dp.h(1f)
                            // The border and the label text each make their own theme test, and
                            // both pick accentColorDark or accentColorLight. The outline and the
                            // text therefore share one color in either theme.
                            val borderColor = if (isDarkTheme(darkThemeState)) {
                                composer.W(-1812633119)
                                val dE9 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).accentColorDark
                                composer.Q()
                                dE9
                            } else {
                                composer.W(-1812631485)
                                val dG6 = (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).accentColorLight
                                composer.Q()
                                dG6
                            }
                            val border = q.h_2.a(borderWidth, borderColor)
                            val textStyle = o0_2(
                                if (isDarkTheme(darkThemeState)) {
                                    composer.W(-1812615103)
                                    val dE5 = (composer.X(
                                        LocalSelriTiaColors
                                    ) as SelriTiaColorScheme).accentColorDark
                                    composer.Q()
                                    dE5
                                } else {
                                    composer.W(-1812613469)
                                    val dG5 = (composer.X(
                                        LocalSelriTiaColors
                                    ) as SelriTiaColorScheme).accentColorLight
                                    composer.Q()
                                    dG5
                                },
                                (composer.X(
                                    LocalSelriTiaFontSizes
                                ) as SelriTiaFontSizes).moreHighlightsLessHighlightsFontSize,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontWeight,
                                null,
                                null,
                                (composer.X(
                                    LocalSelriTiaColors
                                ) as SelriTiaColorScheme).bodyFontFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16777176,
                                null
                            )
                            // The click is a ShowMoreButtonAction that holds only
                            // selriTiaViewModel, not this model or its index. maxLines is read
                            // from LocalSelriTiaButtonStyle. The border and the zero
                            // contentPadding built above are passed in the last slots.
                            KeyHighlightButton(
                                buttonModifier,
                                contentModifier,
                                ShowMoreButtonAction(
                                    selriTiaViewModel
                                ),
                                buttonText,
                                textStyle,
                                backgroundColor,
                                horizontalPadding, horizontalPadding,
                                false,
                                (composer.X(
                                    LocalSelriTiaButtonStyle
                                ) as SelriTiaButtonStyle).maxLines,
                                null,
                                null,
                                null,
                                border,
                                contentPadding, composer, 6, 24576, 7424
                            )
                            composer.Q()

                        } else {
                            composer.W(-356135107)
                            w0_2.a(
                                androidx.compose.foundation.b_2.d(
                                    q_2.k(
                                        t_2.i(
                                            t_2.h(
                                                Modifier,
                                                0.0f,
                                                1,
                                                null
                                            ), x2.Dp.h(16f)
                                        ), horizontalPadding, 0.0f, 2, null
                                    ),
                                    (composer.X(
                                        LocalSelriTiaColors
                                    ) as SelriTiaColorScheme).dividerColor(composer, 0),
                                    null,
                                    2,
                                    null
                                ), composer, 0
                            )
                            composer.Q()

                        }
                        composer.Q()

                    }

                    is CalviNexImageUiModel -> {
                        composer.W(-355545456)
                        // Copying imageAspectRatio into a local gives each is-check one value to
                        // test. The ratio is computed as first divided by second after converting
                        // both to Float; for example, a pair (4, 3) gives 4f / 3f ≈ 1.3333334. A
                        // second of 0 does not throw: Float division yields Infinity, or NaN for
                        // 0/0.
                        val imageAspectRatio = uiModel2.imageAspectRatio
                        if (imageAspectRatio is AspectRatio.Widescreen) {
                            composer.W(-355504288)
                            // onImageClick is passed here as it is, while the hero and body image
                            // rows wrap it in renamedCallback. The first argument uses
                            // defaultHorizontalPadding with a 16f value, and the fourth slot is
                            // 0f.
                            CalviNexImageRow(
                                q_2.j(
                                    Modifier,
                                    defaultHorizontalPadding(composer, 0),
                                    x2.Dp.h(16f)
                                ),
                                uiModel2.link,
                                uiModel2.description,
                                0.0f,
                                onImageClick,
                                (uiModel2.imageAspectRatio as AspectRatio.Widescreen).ratio
                                    .first.toFloat() / (uiModel2.imageAspectRatio as AspectRatio.Widescreen).ratio
                                    .second.toFloat(), composer, 0, 8
                            )
                            composer.Q()

                        } else if (imageAspectRatio is AspectRatio.Standard) {
                            // Standard is laid out exactly like Widescreen: same modifier, 0f
                            // fourth slot and trailing 0 and 8. Only the ratio pair differs.
                            composer.W(-354746772)
                            CalviNexImageRow(
                                q_2.j(
                                    Modifier,
                                    defaultHorizontalPadding(composer, 0),
                                    x2.Dp.h(16f)
                                ),
                                uiModel2.link,
                                uiModel2.description,
                                0.0f,
                                onImageClick,
                                (uiModel2.imageAspectRatio as AspectRatio.Standard).ratio
                                    .first.toFloat() / (uiModel2.imageAspectRatio as AspectRatio.Standard).ratio
                                    .second.toFloat(), composer, 0, 8
                            )
                            composer.Q()

                        } else if (imageAspectRatio is AspectRatio.Custom2) {
                            // Custom2 moves the side value out of the modifier. q_2.j gets 0f
                            // where the other cases use defaultHorizontalPadding, and
                            // entryHorizontalPadding(composer, 0) fills the fourth slot instead of
                            // 0f. The trailing values change to 6 and 0.
                            composer.W(-353953854)
                            CalviNexImageRow(
                                q_2.j(
                                    Modifier,
                                    x2.Dp.h(0f),
                                    x2.Dp.h(16f)
                                ),
                                uiModel2.link,
                                uiModel2.description,
                                entryHorizontalPadding(
                                    composer,
                                    0
                                ),
                                onImageClick,
                                (uiModel2.imageAspectRatio as AspectRatio.Custom2).ratio
                                    .first.toFloat() / (uiModel2.imageAspectRatio as AspectRatio.Custom2).ratio
                                    .second.toFloat(), composer,
                                6,
                                0
                            )
                            composer.Q()

                        } else {
                            // Any other AspectRatio lands here, and so does a null one if the
                            // property allows null, since is-checks are false for null. The fixed
                            // 1.7777778f equals 16f / 9f, so this fallback matches a computed
                            // ratio of (16, 9). The trailing values are 196608 and 8.
                            composer.W(-353087745)
                            CalviNexImageRow(
                                q_2.j(
                                    Modifier,
                                    defaultHorizontalPadding(composer, 0),
                                    x2.Dp.h(16f)
                                ),
                                uiModel2.link,
                                uiModel2.description,
                                0.0f,
                                onImageClick,
                                1.7777778f,
                                composer,
                                196608,
                                8
                            )
                            composer.Q()

                        }
                        composer.Q()

                    }

                    is TwitterWebViewUiModel -> {
                        composer.W(-352367646)
                        // createWebViewLayout receives context, the embed id, the body and the
                        // value of q.m_2.a(composer, 0). When it returns null, let is skipped and
                        // the position shows nothing. The call runs every time this branch runs,
                        // so any reuse of an earlier layout has to happen inside twitterViewModel.
                        twitterViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            // From here to composer.v() is the block every embed branch repeats.
                            // It runs f_2.h with an alignment and false, j_2.a for
                            // compositeKeyHash, composer.r(), c_2.e on the modifier, and then J().
                            // Next come a choice between l(nodeFactory) and s(), three w3_2.c
                            // writes and a conditional hash write, then EmbeddedFrameLayout and
                            // v(). Apart from the layout they wrap, the copies differ only in
                            // modifier and alignment, so the order should stay identical in each.
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            // h() decides between l(nodeFactory) and s(). The updater writes that
                            // follow run on both paths, so measurePolicy, localMap and
                            // materializedModifier are always written, whichever of the two was
                            // called.
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            // The hash goes to t and P only when updater.h() is true or B()
                            // differs from compositeKeyHash. For example, with h() false and B()
                            // already equal to the new hash, both calls are skipped and only the
                            // modifier write follows.
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            // The view model's layout is the second argument, with a null first
                            // slot and the values 64 and 1 after composer. It is the only content
                            // between the updater writes and v().
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            // v() is the counterpart of the J() above, and every copy of the block
                            // ends this way. Returning from inside the let before reaching it
                            // would leave J() unmatched.
                            composer.v()
                        }
                        composer.Q()

                    }

                    is InstagramWebViewUiModel -> {
                        composer.W(-351503986)
                        // Instagram is keyed by instagramId rather than id, and like Twitter it
                        // also gets the q.m_2.a(composer, 0) value. A null layout again means
                        // nothing is shown for this position.
                        instagramViewModel.createWebViewLayout(
                            context, uiModel2.instagramId,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                t_2.z(
                                    t_2.h(
                                        Modifier,
                                        0.0f,
                                        1,
                                        null
                                    ), null, false, 3, null
                                ),
                                defaultHorizontalPadding(composer, 0), x2.Dp.h(16f)
                            )
                            // This copy of the node block differs from the others in two ways. Its
                            // modifier wraps a t_2.h chain in t_2.z before q_2.j, and its
                            // alignment is e() rather than o(). The body Instagram branch uses the
                            // plain modifier and o() instead.
                            val measurePolicy = f_2.h(e1.Alignment.a.e(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is YouTubeWebViewUiModel -> {
                        composer.W(-350415235)
                        // YouTube takes youtubeId, src and allowFullscreen from the model. Unlike
                        // the Twitter, Instagram and TikTok calls, it passes no q.m_2.a value. A
                        // null result skips the node block below.
                        youTubeViewModel.createWebViewLayout(
                            context, uiModel2.youtubeId,
                            uiModel2.src,
                            uiModel2.allowFullscreen
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is FacebookViewWebViewUiModel -> {
                        composer.W(-349547173)
                        // The Facebook call adds allowFullscreen and passes contentWidth from the
                        // model as the last argument. The body Facebook branch passes 0 in that
                        // slot instead.
                        facebookViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, uiModel2.allowFullscreen, q.m_2.a(
                                composer,
                                0
                            ), uiModel2.contentWidth
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is BasicWevViewUiModel -> {
                        composer.W(-348558800)
                        val body = uiModel2.body
                        // The body wins unless it is blank. For example, a body of "  " gives
                        // source = src, while a body of "<p>x</p>" gives source = body. Blank
                        // means empty or whitespace only, so a body of spaces counts as missing.
                        val source = if (body.isBlank()) uiModel2.src else body
                        val id = uiModel2.id
                        val masterHead = g2.i_2.a(
                            com.sylavel.selritia.`R$string`.app_master_head,
                            composer,
                            0
                        )
                        // bodyBlank repeats the isBlank test on the same body, so createWebView is
                        // told which of the two strings it received as source.
                        val bodyBlank = uiModel2.body.isBlank()
                        composer.W(-1812343542)
                        val expandedStateRef = expandedState
                        // composer.B() is compared by identity with l_2.a.a(). Only on a match is
                        // a NegatedBooleanSetterOne built around expandedState and passed to
                        // composer.t; otherwise the object B() returned is used as the callback.
                        // The four embed branches that do this each use their own key and setter
                        // class, all wrapping the same expandedState.
                        var remembered = composer.B()
                        if (remembered === l_2.a.a()) {
                            remembered = NegatedBooleanSetterOne(expandedStateRef)
                            composer.t(remembered)
                        }
                        // The cast checks only that the object is a one-argument function. Its
                        // parameter and result types are erased, so a mismatch there would surface
                        // only when the function is called.
                        @Suppress("UNCHECKED_CAST")
                        val onStateChange = remembered as (Boolean) -> Unit
                        composer.Q()
                        // Unlike the createWebViewLayout calls, this result is used with no null
                        // check, so the node block below is always emitted for this model type.
                        // The false argument is passed as it stands, and the setter goes in as
                        // onStateChange.
                        val layout = basicWebViewModel.createWebView(
                            id, context, source, masterHead, bodyBlank, false,
                            onStateChange = onStateChange
                        )
                        val modifier = q_2.j(
                            Modifier,
                            defaultHorizontalPadding(composer, 0),
                            x2.Dp.h(16f)
                        )
                        // The same node block as in the Twitter branch, with the plain modifier
                        // and o(), wraps the basic web view.
                        val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                        val compositeKeyHash = j_2.a(composer, 0)
                        val localMap = composer.r()
                        val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                        val nodeCompanion = d2.g_2.i3
                        val nodeFactory = nodeCompanion.a()
                        if (composer.n() !is s0.f_2) {
                            j_2.c()
                        }
                        composer.J()
                        if (composer.h()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s()
                        }
                        val updater = w3_2.a(composer)
                        w3_2.c(updater, measurePolicy, nodeCompanion.e())
                        w3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.B() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.P(compositeKeyHash, setCompositeKeyHash)
                        }
                        w3_2.c(updater, materializedModifier, nodeCompanion.f())
                        EmbeddedFrameLayout(
                            null,
                            layout,
                            composer,
                            64,
                            1
                        )
                        composer.v()
                        composer.Q()

                    }

                    is TickTokWebViewUiModel -> {
                        composer.W(-347473118)
                        // TikTok follows the Twitter pattern exactly: id, body and q.m_2.a go in,
                        // and a null layout means nothing is shown.
                        tickTokViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SportIconsUiModel -> {
                        composer.W(-346627283)
                        // A null iconList skips the whole container, so the position stays empty.
                        // The line color is highlightEventColor when isHighlightEvent is set and
                        // l1.Color.b.d() otherwise. The test is written negated here but gives the
                        // same result as the share and HTML branches. ListContentRenderer receives
                        // only the icon list.
                        uiModel2.iconList?.let { iconList ->
                            PostLineContainer(
                                q_2.k(
                                    t_2.h(
                                        Modifier,
                                        0.0f,
                                        1,
                                        null
                                    ), entryHorizontalPadding(composer, 0), 0.0f, 2, null
                                ),
                                0.0f,
                                0.0f,
                                uiModel2.isFirstBlogEntry,
                                false,
                                if (!uiModel2.isHighlightEvent) l1.Color.b.d() else highlightEventColor,
                                a1.c_2.e(
                                    541456233,
                                    true,
                                    ListContentRenderer(iconList),
                                    composer,
                                    54
                                ),
                                composer,
                                1572864,
                                22
                            )
                        }
                        composer.Q()

                    }

                    is SelriTiaEntryTimeLineUiModel -> {
                        composer.W(-345717278)
                        // This inner W/Q pair holds only the first-entry element. A first entry
                        // emits the extra w0_2.a element built from a 32f value before its
                        // timeline container, while later entries emit nothing inside the pair.
                        composer.W(-1812273080)
                        if (uiModel2.isFirstBlogEntry) {
                            w0_2.a(
                                t_2.i(
                                    t_2.h(
                                        Modifier,
                                        0.0f,
                                        1,
                                        null
                                    ), x2.Dp.h(32f)
                                ), composer, 6
                            )
                        }
                        composer.Q()
                        // The timeline, sport-icon, share and HTML containers all take this same
                        // full-width modifier with entryHorizontalPadding(composer, 0), which
                        // keeps them aligned with each other.
                        val modifier = q_2.k(
                            t_2.h(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ), entryHorizontalPadding(composer, 0), 0.0f, 2, null
                        )
                        // The relative time is measured against DateTime.now() at the moment this
                        // branch runs. Nothing here schedules a refresh, so the text changes only
                        // when invoke runs again for this position.
                        val timeAgo = TimeAgoFormatter.INSTANCE.formatRelative(uiModel2.dateTime, org.joda.time.DateTime.now().toDateTime())
                        val timelineIconColor = if (isDarkTheme(darkThemeState)) {
                            composer.W(-1812250207)
                            val dE10 = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).accentColorDark
                            composer.Q()
                            dE10
                        } else {
                            composer.W(-1812248573)
                            val dG10 = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).accentColorLight
                            composer.Q()
                            dG10
                        }
                        // Commentary posts use R.drawable.ic_quote and all others use
                        // R.drawable.ic_dot_rounded_filled. isCommentaryPost is also passed to the
                        // container on its own.
                        val timelineIcon =
                            if (uiModel2.isCommentaryPost) R.drawable.ic_quote else R.drawable.ic_dot_rounded_filled
                        val timeAgoStyle = o0_2(
                            timelineIconColor,
                            (composer.X(
                                LocalSelriTiaFontSizes
                            ) as SelriTiaFontSizes).dateTimeFontSize,
                            p2.FontWeight.e.d(),
                            p2.FontStyle.c(p2.FontStyle.b.b()),
                            null,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).bodyFontFamily,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16777168,
                            null
                        )
                        // The value depends only on hasSportIcons. For example, true gives 18f and
                        // false gives 44f.
                        val timelineOffset = x2.Dp.h(if (!uiModel2.hasSportIcons) 44f else 18f)
                        // The badge color repeats the icon-color test and also picks
                        // accentColorDark or accentColorLight, so the two are equal in both
                        // themes. Keeping them as separate values lets one change without the
                        // other.
                        val badgeColor = if (isDarkTheme(darkThemeState)) {
                            composer.W(-1812221951)
                            val dE11 = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).accentColorDark
                            composer.Q()
                            dE11
                        } else {
                            composer.W(-1812220317)
                            val dG11 = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).accentColorLight
                            composer.Q()
                            dG11
                        }
                        val badgeShape = a0.RoundedCornerShapeKt.c(x2.Dp.h(2f))
                        val pinnedPost = uiModel2.isPinnedPost
                        val highlightedPost = uiModel2.isHighlightedPost
                        val badgeStyle = o0_2(
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).badgeTextColor,
                            (composer.X(
                                LocalSelriTiaFontSizes
                            ) as SelriTiaFontSizes).labelFontSize,
                            p2.FontWeight.e.a(),
                            p2.FontStyle.c(p2.FontStyle.b.b()),
                            null,
                            (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).bodyFontFamily,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16777168,
                            null
                        )
                        // String.uppercase() uses Locale.ROOT, so the labels are "PINNED" and
                        // "HIGHLIGHT" on every device. A post with neither flag gets two empty
                        // strings, and the flags themselves are still passed separately as
                        // pinnedPost and highlightedPost.
                        val pinnedLabel = if (uiModel2.isPinnedPost) "pinned".uppercase() else ""
                        val highlightLabel = if (uiModel2.isHighlightedPost) "highlight".uppercase() else ""
                        // The line color here follows isHighlightedPost, while the sport-icon,
                        // share and HTML containers use isHighlightEvent. The post body is drawn
                        // by TimelineEntryContent, which receives the whole model.
                        TimelineContainer(
                            modifier,
                            timeAgo,
                            timelineOffset,
                            0.0f,
                            timelineIcon,
                            timelineIconColor,
                            timeAgoStyle,
                            false, false, uiModel2.isFirstBlogEntry,
                            pinnedLabel,
                            highlightLabel,
                            badgeColor,
                            badgeShape,
                            pinnedPost,
                            highlightedPost,
                            badgeStyle,
                            if (uiModel2.isHighlightedPost) highlightEventColor else l1.Color.b.d(),
                            uiModel2.isCommentaryPost,
                            a1.c_2.e(
                                99491878,
                                true,
                                TimelineEntryContent(uiModel2),
                                composer,
                                54
                            ), composer, 0, 805306368, 392
                        )
                        composer.Q()

                    }

                    is SelriTiaPostShareButtonUiModel -> {
                        composer.W(-339196955)
                        // Both offsets are 0 and the line color follows isHighlightEvent.
                        // shareHandler is used only here, inside SharePostButtonContent together
                        // with the model.
                        PostLineContainer(
                            q_2.k(
                                t_2.h(
                                    Modifier,
                                    0.0f,
                                    1,
                                    null
                                ), entryHorizontalPadding(composer, 0), 0.0f, 2, null
                            ),
                            x2.Dp.h(0f), x2.Dp.h(0f),
                            false, false,
                            if (uiModel2.isHighlightEvent) highlightEventColor else l1.Color.b.d(),
                            a1.c_2.e(
                                -190749268,
                                true,
                                SharePostButtonContent(uiModel2, shareHandler),
                                composer,
                                54
                            ), composer, 1573296, 24
                        )
                        composer.Q()

                    }

                    is CalviNexVideoUiModel -> {
                        composer.W(-338337914)
                        // The CalviNex player uses VideoViewFactory and VideoViewBinder, with the
                        // same split of inputs as the hero ONR video: the factory gets the model,
                        // config and lifecycleOwner, and the binder gets only the model.
                        androidx.compose.ui.viewinterop.AndroidViewCalls.b(
                            VideoViewFactory(
                                uiModel2,
                                videoPlayerConfig,
                                lifecycleOwner
                            ),
                            t_2.h(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ),
                            VideoViewBinder(
                                uiModel2
                            ),
                            composer,
                            48,
                            0
                        )
                        composer.Q()

                    }

                    is SelriTiaEntryHtmlUiModel -> {
                        composer.W(-336317520)
                        composer.W(-1811965252)
                        // The paragraph container and the read-more container below are tested
                        // separately, so a model can show both, either one or neither.
                        // HtmlEntryContent receives onParagraphClick directly, not through
                        // renamedCallback.
                        if (uiModel2.isHtmlParagraphShow) {
                            PostLineContainer(
                                q_2.k(
                                    t_2.h(
                                        Modifier,
                                        0.0f,
                                        1,
                                        null
                                    ), entryHorizontalPadding(composer, 0), 0.0f, 2, null
                                ),
                                x2.Dp.h(0f), x2.Dp.h(0f),
                                false, false,
                                if (uiModel2.isHighlightEvent) highlightEventColor else l1.Color.b.d(),
                                a1.c_2.e(
                                    -390503505,
                                    true,
                                    HtmlEntryContent(
                                        uiModel2,
                                        onParagraphClick
                                    ),
                                    composer,
                                    54
                                ), composer, 1573296, 24
                            )
                        }
                        composer.Q()

                        // The read-more container sits outside the inner W/Q pair that wraps the
                        // paragraph. PostLineContentLambda is the only content here that receives
                        // darkThemeState itself rather than a color already chosen from it, along
                        // with the model and selriTiaViewModel.
                        if (uiModel2.isReadMoreParagraphButtonVisible) {
                            PostLineContainer(
                                q_2.k(
                                    t_2.h(
                                        Modifier,
                                        0.0f,
                                        1,
                                        null
                                    ), entryHorizontalPadding(composer, 0), 0.0f, 2, null
                                ),
                                x2.Dp.h(0f), x2.Dp.h(0f), false, false,
                                if (uiModel2.isHighlightEvent) highlightEventColor else l1.Color.b.d(),
                                a1.c_2.e(
                                    1290355416,
                                    true,
                                    PostLineContentLambda(
                                        uiModel2,
                                        selriTiaViewModel,
                                        darkThemeState
                                    ),
                                    composer,
                                    54
                                ), composer, 1573296, 24
                            )
                        }
                        composer.Q()

                    }

                    is ETWebViewUiModel -> {
                        composer.W(-333599099)
                        // Unlike the basic web-view branches, the body is used as it is, with no
                        // fallback to src and no blank flag passed on.
                        val body = uiModel2.body
                        val id = uiModel2.id
                        val masterHead = g2.i_2.a(
                            com.sylavel.selritia.`R$string`.app_master_head,
                            composer,
                            0
                        )
                        // The same lookup pattern as the basic branch, under its own key, stores a
                        // NegatedBooleanSetterThree around the shared expandedState.
                        composer.W(-1811864438)
                        val expandedStateRef = expandedState
                        var remembered = composer.B()
                        if (remembered === l_2.a.a()) {
                            remembered = NegatedBooleanSetterThree(expandedStateRef)
                            composer.t(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onStateChange = remembered as (Boolean) -> Unit
                        composer.Q()
                        // createWebView here takes five positional arguments plus onStateChange,
                        // one fewer than the basic view model's call. Its result is used without a
                        // null check.
                        val layout = etEmbedViewModel.createWebView(
                            id, context, body, masterHead, false,
                            onStateChange = onStateChange
                        )
                        val modifier = q_2.j(
                            Modifier,
                            defaultHorizontalPadding(composer, 0),
                            x2.Dp.h(16f)
                        )
                        val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                        val compositeKeyHash = j_2.a(composer, 0)
                        val localMap = composer.r()
                        val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                        val nodeCompanion = d2.g_2.i3
                        val nodeFactory = nodeCompanion.a()
                        if (composer.n() !is s0.f_2) {
                            j_2.c()
                        }
                        composer.J()
                        if (composer.h()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s()
                        }
                        val updater = w3_2.a(composer)
                        w3_2.c(updater, measurePolicy, nodeCompanion.e())
                        w3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.B() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.P(compositeKeyHash, setCompositeKeyHash)
                        }
                        w3_2.c(updater, materializedModifier, nodeCompanion.f())
                        EmbeddedFrameLayout(
                            null,
                            layout,
                            composer,
                            64,
                            1
                        )
                        composer.v()
                        composer.Q()

                    }

                    is SelriTiaBodyImageUiModel -> {
                        composer.W(-332544913)
                        // Body images reuse the hero image row with identical arguments, including
                        // renamedCallback(onImageClick).
                        HeroImageContentRow(
                            null,
                            uiModel2.imageUrl,
                            uiModel2.imageCaption,
                            uiModel2.captionCameraIconCode,
                            renamedCallback(onImageClick),
                            composer,
                            0,
                            1
                        )
                        composer.Q()

                    }

                    is SelriTiaONRBodyVideoUiModel -> {
                        composer.W(-332122569)
                        // Body ONR videos use BodyVideoViewFactory and BodyVideoBinder, with the
                        // same split of inputs as the hero ONR branch.
                        androidx.compose.ui.viewinterop.AndroidViewCalls.b(
                            BodyVideoViewFactory(
                                uiModel2,
                                videoPlayerConfig,
                                lifecycleOwner
                            ), t_2.h(
                                Modifier,
                                0.0f,
                                1,
                                null
                            ), BodyVideoBinder(
                                uiModel2
                            ), composer, 48, 0
                        )
                        composer.Q()

                    }

                    is SelriTiaCodSportsBodyVideoUiModel -> {
                        composer.W(-330147838)
                        // The inputs and the null-to-0L duration rule match the hero sports video
                        // branch.
                        renderSportsVideoContentRow(
                            uiModel2.caption,
                            TimeAgoFormatter.INSTANCE.formatDuration(uiModel2.videoDuration ?: 0L),
                            uiModel2.imageUrl,
                            uiModel2.videoId,
                            uiModel2.videoTitle,
                            uiModel2.origin,
                            renamedCallback(onVideoClick),
                            composer,
                            0,
                            0
                        )
                        composer.Q()

                    }

                    is SelriTiaTausBodyVideoUiModel -> {
                        composer.W(-329558869)
                        composer.Q()

                    }

                    is SelriTiaNCABodyVideoUiModel -> {
                        composer.W(-329455639)
                        // The inputs and the null-to-0L duration rule match the hero NCA branch.
                        HeroNcaVideoContentRow(
                            uiModel2.caption,
                            TimeAgoFormatter.INSTANCE.formatDuration(uiModel2.videoDuration ?: 0L),
                            uiModel2.imageUrl,
                            uiModel2.videoId,
                            uiModel2.videoTitle,
                            uiModel2.origin,
                            renamedCallback(onVideoClick),
                            composer,
                            0,
                            0
                        )
                        composer.Q()

                    }

                    is SelriTiaBodyTwitterUiModel -> {
                        composer.W(-328818558)
                        // The body Twitter embed repeats the hero Twitter branch exactly, down to
                        // the node block.
                        twitterViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SelriTiaBodyInstagramUiModel -> {
                        composer.W(-327956975)
                        // The body Instagram embed passes the same inputs as the hero Instagram
                        // branch. It uses the plain modifier and alignment o(), unlike the hero
                        // copy.
                        instagramViewModel.createWebViewLayout(
                            context, uiModel2.instagramId,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SelriTiaBodyYouTubeUiModel -> {
                        composer.W(-327081411)
                        // The body YouTube embed repeats the hero YouTube call: youtubeId, src and
                        // allowFullscreen, with no q.m_2.a value.
                        youTubeViewModel.createWebViewLayout(
                            context, uiModel2.youtubeId,
                            uiModel2.src,
                            uiModel2.allowFullscreen
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SelriTiaBodyFacebookUiModel -> {
                        composer.W(-326212884)
                        // The last argument is 0 here, where the hero Facebook branch passes the
                        // model's contentWidth.
                        facebookViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, uiModel2.allowFullscreen, q.m_2.a(
                                composer,
                                0
                            ), 0
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SelriTiaBodyTickTokUiModel -> {
                        composer.W(-325240414)
                        // The body TikTok embed repeats the hero TikTok branch exactly.
                        tickTokViewModel.createWebViewLayout(
                            context, uiModel2.id,
                            uiModel2.body, q.m_2.a(
                                composer,
                                0
                            )
                        )?.let { layout ->
                            val modifier = q_2.j(
                                Modifier,
                                defaultHorizontalPadding(composer, 0),
                                x2.Dp.h(16f)
                            )
                            val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                            val compositeKeyHash = j_2.a(composer, 0)
                            val localMap = composer.r()
                            val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                            val nodeCompanion = d2.g_2.i3
                            val nodeFactory = nodeCompanion.a()
                            if (composer.n() !is s0.f_2) {
                                j_2.c()
                            }
                            composer.J()
                            if (composer.h()) {
                                composer.l(nodeFactory)
                            } else {
                                composer.s()
                            }
                            val updater = w3_2.a(composer)
                            w3_2.c(updater, measurePolicy, nodeCompanion.e())
                            w3_2.c(updater, localMap, nodeCompanion.g())
                            val setCompositeKeyHash = nodeCompanion.b()
                            if (updater.h() || updater.B() != compositeKeyHash) {
                                updater.t(compositeKeyHash)
                                updater.P(compositeKeyHash, setCompositeKeyHash)
                            }
                            w3_2.c(updater, materializedModifier, nodeCompanion.f())
                            EmbeddedFrameLayout(
                                null,
                                layout,
                                composer,
                                64,
                                1
                            )
                            composer.v()
                        }
                        composer.Q()

                    }

                    is SelriTiaBodyBasicUiModel -> {
                        composer.W(-324376134)
                        // Same source rule as BasicWevViewUiModel: a blank body falls back to src,
                        // and bodyBlank tells createWebView which one it received.
                        val body = uiModel2.body
                        val source = if (body.isBlank()) uiModel2.src else body
                        val id = uiModel2.id
                        val masterHead = g2.i_2.a(
                            com.sylavel.selritia.`R$string`.app_master_head,
                            composer,
                            0
                        )
                        val bodyBlank = uiModel2.body.isBlank()
                        // This lookup stores a NegatedBooleanSetterTwo under its own key. Like the
                        // other three setters, it wraps the one shared expandedState.
                        composer.W(-1811563766)
                        val expandedStateRef = expandedState
                        var remembered = composer.B()
                        if (remembered === l_2.a.a()) {
                            remembered = NegatedBooleanSetterTwo(expandedStateRef)
                            composer.t(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onStateChange = remembered as (Boolean) -> Unit
                        composer.Q()
                        val layout = basicWebViewModel.createWebView(
                            id, context, source, masterHead, bodyBlank, false,
                            onStateChange = onStateChange
                        )
                        val modifier = q_2.j(
                            Modifier,
                            defaultHorizontalPadding(composer, 0),
                            x2.Dp.h(16f)
                        )
                        val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                        val compositeKeyHash = j_2.a(composer, 0)
                        val localMap = composer.r()
                        val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                        val nodeCompanion = d2.g_2.i3
                        val nodeFactory = nodeCompanion.a()
                        if (composer.n() !is s0.f_2) {
                            j_2.c()
                        }
                        composer.J()
                        if (composer.h()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s()
                        }
                        val updater = w3_2.a(composer)
                        w3_2.c(updater, measurePolicy, nodeCompanion.e())
                        w3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.B() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.P(compositeKeyHash, setCompositeKeyHash)
                        }
                        w3_2.c(updater, materializedModifier, nodeCompanion.f())
                        EmbeddedFrameLayout(
                            null,
                            layout,
                            composer,
                            64,
                            1
                        )
                        composer.v()
                        composer.Q()

                    }

                    is SelriTiaBodyETEUiModel -> {
                        composer.W(-323294017)
                        // Like the ET hero branch, the body goes through with no src fallback and
                        // no blank flag.
                        val body = uiModel2.body
                        val id = uiModel2.id
                        val masterHead = g2.i_2.a(
                            com.sylavel.selritia.`R$string`.app_master_head,
                            composer,
                            0
                        )
                        // This lookup stores a NegatedBooleanSetterFour under its own key around
                        // the shared expandedState.
                        composer.W(-1811531926)
                        val expandedStateRef = expandedState
                        var remembered = composer.B()
                        if (remembered === l_2.a.a()) {
                            remembered = NegatedBooleanSetterFour(expandedStateRef)
                            composer.t(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onStateChange = remembered as (Boolean) -> Unit
                        composer.Q()
                        val layout = etEmbedViewModel.createWebView(
                            id, context, body, masterHead, false,
                            onStateChange = onStateChange
                        )
                        val modifier = q_2.j(
                            Modifier,
                            defaultHorizontalPadding(composer, 0),
                            x2.Dp.h(16f)
                        )
                        val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                        val compositeKeyHash = j_2.a(composer, 0)
                        val localMap = composer.r()
                        val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                        val nodeCompanion = d2.g_2.i3
                        val nodeFactory = nodeCompanion.a()
                        if (composer.n() !is s0.f_2) {
                            j_2.c()
                        }
                        composer.J()
                        if (composer.h()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s()
                        }
                        val updater = w3_2.a(composer)
                        w3_2.c(updater, measurePolicy, nodeCompanion.e())
                        w3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.B() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.P(compositeKeyHash, setCompositeKeyHash)
                        }
                        w3_2.c(updater, materializedModifier, nodeCompanion.f())
                        EmbeddedFrameLayout(
                            null,
                            layout,
                            composer,
                            64,
                            1
                        )
                        composer.v()
                        composer.Q()

                    }

                    is SelriTiaJoinConversationUiModel -> {
                        composer.W(-322300870)
                        // Here the node block wraps an ordinary row, not a web view. The theme
                        // test and the string lookup run between the updater writes and v().
                        val modifier = q_2.j(
                            Modifier,
                            defaultHorizontalPadding(composer, 0),
                            x2.Dp.h(16f)
                        )
                        val onClick = onJoinConversationClick
                        val themeState = darkThemeState
                        val measurePolicy = f_2.h(e1.Alignment.a.o(), false)
                        val compositeKeyHash = j_2.a(composer, 0)
                        val localMap = composer.r()
                        val materializedModifier = androidx.compose.ui.c_2.e(composer, modifier)
                        val nodeCompanion = d2.g_2.i3
                        val nodeFactory = nodeCompanion.a()
                        if (composer.n() !is s0.f_2) {
                            j_2.c()
                        }
                        composer.J()
                        if (composer.h()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s()
                        }
                        val updater = w3_2.a(composer)
                        w3_2.c(updater, measurePolicy, nodeCompanion.e())
                        w3_2.c(updater, localMap, nodeCompanion.g())
                        val setCompositeKeyHash = nodeCompanion.b()
                        if (updater.h() || updater.B() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.P(compositeKeyHash, setCompositeKeyHash)
                        }
                        w3_2.c(updater, materializedModifier, nodeCompanion.f())
                        // The button color is joinConversationColorDark or
                        // joinConversationColorLight, chosen from themeState, which is the same
                        // darkThemeState copied into a local.
                        val buttonColor = if (isDarkTheme(themeState)) {
                            composer.W(1214078552)
                            val dT = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).joinConversationColorDark
                            composer.Q()
                            dT
                        } else {
                            composer.W(1214080947)
                            val dS4 = (composer.X(
                                LocalSelriTiaColors
                            ) as SelriTiaColorScheme).joinConversationColorLight
                            composer.Q()
                            dS4
                        }
                        // The label comes from the join_the_conversation string resource, unlike
                        // the fixed English literals in the highlight branches.
                        // onJoinConversationClick is passed to the row unchanged.
                        val buttonText = g2.i_2.a(
                            com.sylavel.selritia.`R$string`.join_the_conversation,
                            composer,
                            0
                        )
                        SelriTiaJoinConversationButtonRow(
                            null,
                            buttonColor,
                            // The row's third slot is its label's font weight (a semi-bold label).
                            p2.FontWeight.e.e(),
                            onClick,
                            buttonText,
                            composer,
                            0,
                            1
                        )
                        // v() closes the node block opened by J() for the join button, after the
                        // row call.
                        composer.v()
                        composer.Q()

                    }

                    else -> {
                        // Any model type without a branch above ends up here and emits nothing,
                        // though its position still exists in the list.
                        composer.W(-321402707)
                        composer.Q()

                    }
                }
                // This call pairs with the o_2.Q call made before the entry lookup and sits after
                // every branch, so each path through the when reaches it.
                if (o_2.H()) {
                    o_2.P()
                }
            }
        }
    }
