/*
 * Renders a full-screen content block whose background is either a looping, muted video or a
 * cropped image, with white gradients at the top and bottom and a text item aligned to the bottom.
 * CalviNexValsaRa works out the media height as the screen height minus a fixed top area. It
 * passes that height to ExoPlayerView when the content has an animation, and to AsyncImage
 * otherwise. ExoPlayerView keeps one ExoPlayer for as long as it stays in composition, swaps the
 * media item when the link changes, and releases the player when it leaves.
 */
package selritia.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.sylavel.selritia.R
import com.sylavel.selritia.models.pojo.CalviNexContent
import selritia.util.LastUpdateFormatter

@Composable
fun CalviNexValsaRa(
    modifier: Modifier = Modifier,
    content: CalviNexContent? = null,
    isListCondensed: Boolean = false,
    withToolbar: Boolean = false,
) {
    val configuration = LocalConfiguration.current
    val toolbarHeight = if (withToolbar) 48.dp else 0.dp
    val reactionsHeight = if (isListCondensed) 160.dp else 210.dp
    // The top area is the reactions height plus the toolbar height. For example, a condensed list
    // with a toolbar gives 160 + 48 = 208dp, so an 800dp-tall screen leaves 592dp for the media.
    val topHeight = reactionsHeight + toolbarHeight
    val bottomHeight = configuration.screenHeightDp.dp - topHeight
    Box(modifier = modifier.fillMaxSize()) {
        // If hasAnimation is true but animationLink is null, no media is drawn at all; the image
        // branch is not used as a fallback.
        if (content?.hasAnimation == true) {
            content.animationLink?.let {
                ExoPlayerView(
                    animationLink = it,
                    height = bottomHeight,
                )
            }
        } else {
            // When content or its imageLink is null, the placeholder drawable is loaded instead.
            AsyncImage(
                model = content?.imageLink ?: R.drawable.ic_placeholder_temp,
                contentDescription = "Live coverage image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bottomHeight),
                contentScale = ContentScale.Crop,
            )
        }
        // Gradient over the top of the block
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.9f),
                            Color.Transparent,
                        ),
                    ),
                ),
        )
        // Gradient over the bottom of the block
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.99f),
                        ),
                    ),
                ),
        )
        // Missing content falls back to empty strings, false and 0, but timeline stays nullable.
        val category = content?.category ?: ""
        val header = content?.headline ?: ""
        val comment = content?.standFirst ?: ""
        val timeline = content?.calviNexTimeLine
        val hasReaction = content?.showComment ?: false
        val reactionsCount = content?.commentCount ?: 0
        val timestamp = LastUpdateFormatter.format(content?.lastUpdateAt)
        // Box draws its children in order, so this item is drawn last and sits above both
        // gradients.
        CalviNexValsaRaItem(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            category = category,
            header = header,
            comment = comment,
            timeline = timeline,
            reactionsCount = reactionsCount,
            hasReaction = hasReaction,
            timestamp = timestamp,
        )
    }
}

@Composable
fun ExoPlayerView(
    animationLink: String,
    height: Dp,
) {
    val context = LocalContext.current
    val isPlaying = remember {
        mutableStateOf(true)
    }
    // There is no key here, so the player is built once with the first link. It is muted, repeats
    // all, and starts playing.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(animationLink))
            volume = 0.0f
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = isPlaying.value
            prepare()
            play()
        }
    }
    // Keying on animationLink creates a new MediaItem only when the link changes. This restarts
    // the effect below, which loads the new item into the existing player.
    val mediaItem = remember(animationLink) {
        MediaItem.fromUri(animationLink)
    }
    LaunchedEffect(mediaItem) {
        exoPlayer.apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }
    // The Unit key makes the release run only when this view leaves composition. Releasing on a
    // link change would leave the remembered player unusable.
    DisposableEffect(key1 = Unit, effect = {
        onDispose {
            exoPlayer.release()
        }
    })
    // The factory runs once, so the PlayerView is attached to the same remembered player for its
    // whole life.
    AndroidView(
        factory = { ctx ->
            val frameLayout = PlayerView(ctx)
            frameLayout.apply {
                player = exoPlayer
                useController = false
                // Zoom mode fills the given height and crops the video, matching the Crop scale
                // used for the image.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
            frameLayout
        },
        modifier = Modifier.height(height),
    )
}
