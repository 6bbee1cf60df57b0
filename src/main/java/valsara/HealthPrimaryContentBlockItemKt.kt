/*
 * Renders a lead story block: either a muted video or a full-width image, followed by centred
 * kicker, title, description and author lines. When the item is animated, ExoPlayerView keeps one
 * remembered ExoPlayer for as long as it stays in composition. It swaps that player's media when
 * the link changes and releases it through PlayerReleaseHandle when the view leaves composition.
 * Kicker colour, weight and font family all depend on whether the uppercased kicker is listed in
 * KickerConfig.gtpKickers. Colours come from private composable getters over the design system,
 * and the kicker and title are drawn through a private wrapper around the carousel.news
 * ScalableText.
 */
package valsara

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.sylavel.designtoken.R
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import androidx.compose.ui.text.style.TextAlign as RealTextAlign
import androidx.compose.ui.unit.TextUnit
import designsystem.colors.GenericColor
import l1.packed
import news.NewsImage
import x2.packed
import designsystem.common.KickerConfig
import app.design.typography.TimesClassicTypography

@Composable
fun ExoPlayerView(animationLink: String, height: Float) {
    val playWhenReady = remember { mutableStateOf(true) } // Whether playback starts once the player is ready
    val context = LocalContext.current
    // The player is built once per composition and keeps the first link it was given; later link
    // changes reach it only through the LaunchedEffect below.
    val exoPlayer = remember { ExoPlayer.Builder(context).build().apply {
        setMediaItem(
            MediaItem.fromUri(animationLink)
        )
        // Volume 0 mutes the player, so the video plays without sound.
        volume = 0F
        repeatMode = 2
        this.playWhenReady = playWhenReady.value
        prepare()
        play()
    } }

    // Keyed on animationLink, so a new MediaItem is made only when the link string changes.
    val mediaItems = remember(animationLink) {
        MediaItem.fromUri(animationLink)
    }

    // Runs on first composition and again whenever mediaItems changes, replacing the player's item
    // and preparing it again.
    LaunchedEffect(mediaItems) {
        exoPlayer.apply {
            setMediaItem(mediaItems)
            prepare()
        }
    }

    // Keyed on Unit, so disposal happens only when this composable leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        PlayerReleaseHandle(exoPlayer)
    }
    // The factory runs once, so the PlayerView stays bound to the same remembered player; zoom
    // resize mode fills the given height and crops the overflow.
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                player = exoPlayer
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            }
        },
        modifier = Modifier.height(height.dp)
    )
}

@Composable
fun HealthPrimaryContentBlockItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    authorName: String,
    imageUrl: String,
    kicker: String,
    isAnimated: Boolean,
    animationLink: String? = null,
    animationHeight: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The video shows only when both animationLink and animationHeight are non-null; if either
        // is null, nothing is drawn in this slot.
        if (isAnimated) {
            animationLink?.let {
                // height.dp.value turns the Int into a Float of the same number, for example 200
                // becomes 200f, which ExoPlayerView turns back into dp.
                animationHeight?.let { height -> ExoPlayerView(animationLink, height.dp.value) }
            }
        } else {
            NewsImage(
                context = LocalContext.current,
                modifier = Modifier
                    .fillMaxWidth(),
                url = imageUrl,
                contentScale = ContentScale.FillWidth,
            )
        }
        // The same membership test chooses all three styles, so a kicker such as "health" is
        // checked as "HEALTH", and a match gives bold body-family text in the first colour.
        val gtpKickerTextColor = if(KickerConfig.gtpKickers.contains(kicker.uppercase()))
            fireOpalWhenDarkElseSalmon else raisinBlackWhenDarkElseWhite
        val gtpKickerFontWeight = if(KickerConfig.gtpKickers.contains(kicker.uppercase()))
            FontWeight.Bold else FontWeight.Normal
        val gtpKickerFontFamily = if(KickerConfig.gtpKickers.contains(kicker.uppercase()))
            TimesClassicTypography.getBodyFamily() else TimesClassicTypography.getCaptionFamily()
        ScalableText(
            text = kicker.uppercase(),
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            color = gtpKickerTextColor,
            fontSize = 12.sp,
            fontWeight = gtpKickerFontWeight,
            fontFamily = gtpKickerFontFamily,
            textAlign = TextAlign.Center
        )

        ScalableText(
            text = title,
            modifier = Modifier.padding(start = 48.dp, top = 12.dp, end = 48.dp).fillMaxWidth(),
            color = raisinBlackWhenDarkElseWhite,
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TimesClassicTypography.getDisplayFamily(),
            textAlign = TextAlign.Center
        )

        // The description and author lines use Material3 Text directly rather than the
        // ScalableText wrapper.
        Text(
            text = description,
            modifier = Modifier.padding(start = 48.dp, top = 12.dp, end = 48.dp).fillMaxWidth(),
            color = quickSliverWhenDarkElseGraniteGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TimesClassicTypography.getCaptionFamily().real,
            textAlign = TextAlign.Center,
        )

        // The resource text and the uppercased name are joined with nothing added between them; an
        // empty name gives a single space, so the line still takes up its height.
        val author = if(authorName.isNotEmpty()) stringResource(R.string.by)
                .plus(authorName.uppercase()) else " "
        Text(
            text = author,
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            color = raisinBlackWhenDarkElseWhite,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TimesClassicTypography.getCaptionFamily().real,
            textAlign = TextAlign.Center,
        )
    }
}

// The design system's colours are Java composable getters (designsystem.colors.GenericColor): read here with the
// current composer, as the names this file uses.
private val fireOpalWhenDarkElseSalmon: Color
    /**
     * Each read calls the design-system getter with the current composer, so these values can only
     * be read during composition; the result is converted with toULong into a Color.
     */
    @Composable get() = Color(GenericColor.getFireOpalWhenDarkElseSalmon(currentComposer, 0).toULong())

private val raisinBlackWhenDarkElseWhite: Color
    @Composable get() = Color(GenericColor.getRaisinBlackWhenDarkElseWhite(currentComposer, 0).toULong())

private val quickSliverWhenDarkElseGraniteGray: Color
    @Composable get() = Color(GenericColor.getQuickSliverWhenDarkElseGraniteGray(currentComposer, 0).toULong())

/** scorecard.ScalableText in this file's named form: the Java composable of carousel.news (text scaled with the window). */
@Composable
private fun ScalableText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: RealFontWeight,
    fontFamily: p2.FontFamily,
    textAlign: RealTextAlign,
) {
    // Converts the Color and TextUnit to their packed forms and wraps the weight and alignment
    // before the call; the trailing literal arguments are passed through unchanged.
    carousel.news.ScalableTextKt.ScalableText(
        text, modifier, color.packed, fontSize.packed, null, p2.FontWeight(fontWeight), fontFamily, 0L, null,
        v2.TextAlign(textAlign.hashCode()), 0L, 0, false, 0, null, null, s0.Composer.of(currentComposer), 0, 0, 64912,
    )
}
