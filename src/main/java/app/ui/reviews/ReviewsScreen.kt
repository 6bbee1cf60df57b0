/*
 * Renders the recipe reviews screen: a header with a back button and title, then a scrolling
 * column holding the comment-guideline paragraph and the reviews WebView supplied by
 * RecipeReviewsWebViewModel. The screen collects the view model's event flow, and a
 * SubmitSearchInput event makes it ask the view model to reload the WebView with the recipe's id,
 * slug and the theme's primary colour as an ARGB int. Both the reload and getWebView cast the
 * context's activity to AppCompatActivity, so the screen must be hosted in one. On tablets, theme
 * paddings and larger header text replace the phone values.
 */
package app.ui.reviews

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipes.search.ReviewWebViewAction
import app.recipes.search.SearchInputEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.torvitec.design.AppThemeLocals
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import torvitec.utils.ExtensionsKt2
import unnamed.CommentHyperLinkTextViewDuplicate
import ui.component.HorizontalDividerNCAKt
import ui.webview.WebViewHost

// The recipe utilities, the theme values and the shared composables are Java: the token's colours are
// packed Color longs, its paddings Dp floats, and the composables take the current composer.
@Composable
private fun isTablet(): Boolean = ExtensionsKt2.isTablet(currentComposer, 0)

/**
 * Compose's Color takes its packed value as a ULong, and the theme token stores it as a Long, so
 * the bits are reinterpreted unchanged.
 */
private fun color(packed: Long) = Color(packed.toULong())

// A TextUnit in sp, in the packed form Java takes (the sp type bit above the value's float bits).
private fun spBits(value: Float): Long = (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL) or 0x100000000L

/**
 * closeReviewScreen drives the header's back button, and the two click callbacks go to the
 * guideline paragraph's two links in that order.
 */
@Composable
fun ReviewsScreen(
    recipeId: String,
    recipeSlug: String,
    recipeReviewsWebViewModel: RecipeReviewsWebViewModel,
    closeReviewScreen: () -> Unit,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
) {

    val context = LocalContext.current
    // The casts below throw if this does not resolve to an AppCompatActivity.
    val activity = ExtensionsKt2.findActivity(context)
    // The remembered state keeps the scroll position across recompositions and drives the inner
    // column only.
    var scrollStateResult = rememberScrollState()

    // The initial ClearSearchInput value means no reload happens until the flow emits
    // SubmitSearchInput, and every other event type falls into the empty branch.
    val reviewEvents = recipeReviewsWebViewModel.events.collectAsState(
        initial = SearchInputEvent.ClearSearchInput.INSTANCE
    ).value

    // The reload runs in an effect keyed on the event, so recompositions while the latest event is
    // still SubmitSearchInput do not call handleEvent again.
    when (reviewEvents) {
        is SearchInputEvent.SubmitSearchInput -> {
            // The colour is read here in composition because composition locals cannot be read
            // inside the effect's coroutine.
            val colorPrimary = color(AppThemeLocals.LocalDesignToken.current.colorPrimary).toArgb()
            LaunchedEffect(reviewEvents) {
                recipeReviewsWebViewModel.handleEvent(ReviewWebViewAction.ReloadReviewWebView(activity as AppCompatActivity, recipeId, recipeSlug, colorPrimary))
            }
        }

        else -> {}
    }
    // The header sits outside the scrolling column, so it stays at the top while the guidelines
    // and reviews scroll.
    Column {
        ReviewHeader(closeReviewScreen)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollStateResult)
        ) {
            // On phones this gives 16dp on the start, top and end, and on tablets the start and
            // end come from the theme's recipe-detail padding.
            Box(
                modifier = Modifier
                    .padding(
                        start = if (isTablet()) Dp(AppThemeLocals.LocalPadding.current.recipeDetailPageHorizontalPadding) else 16.dp,
                        top = 16.dp,
                        end = if (isTablet()) Dp(AppThemeLocals.LocalPadding.current.recipeDetailPageHorizontalPadding) else 16.dp
                    )
            ) {
                // The comments' guideline paragraph (Java, positional: the two paragraphs, their two
                // link words, the link colour, font size and family, the two link clicks; link weight
                // and decoration at their defaults, mask 0xC0).
                CommentHyperLinkTextViewDuplicate.CommentHyperLinkTextViewDuplicate(
                    Modifier
                        .fillMaxWidth()
                        .background(color(AppThemeLocals.LocalDesignToken.current.onSurfaceColor))
                        .padding(16.dp),
                    stringResource(R.string.comment_guideline, stringResource(id = R.string.text_comment_guidelines)),
                    stringResource(R.string.comment_term_condition, stringResource(id = R.string.text_comment_term_condition)),
                    stringResource(id = R.string.text_comment_guidelines),
                    stringResource(id = R.string.text_comment_term_condition),
                    AppThemeLocals.LocalDesignToken.current.textColorDefault,
                    null,
                    null,
                    spBits(12f),
                    AppThemeLocals.LocalDesignToken.current.fontFamilySecondaryRegular.real,
                    onCommentGuidelineClick,
                    onCommentTermsConditionClick,
                    currentComposer, 0, 0, 0xC0
                )
            }
            // Tablets take the theme's review-page padding on both sides, and phones take 8dp.
            Box(
                modifier = Modifier
                    .padding(horizontal = if (isTablet()) Dp(AppThemeLocals.LocalPadding.current.reviewPageHorizontalPadding) else 8.dp)
            ) {
                // The request runs on every recomposition with the current activity, recipe and
                // primary colour.
                val webViewView = recipeReviewsWebViewModel.getWebView(
                    activity as AppCompatActivity,
                    recipeId,
                    recipeSlug,
                    color(AppThemeLocals.LocalDesignToken.current.colorPrimary).toArgb()
                )
                // A null view leaves the box empty rather than failing.
                webViewView?.let { view ->
                    WebViewHost(view)
                }
            }
        }
    }
}

@Composable
fun ReviewHeader(closeReviewScreen: () -> Unit) {
    // Padding comes before the background, so the 8dp or 16dp margin is not painted white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding((if (isTablet()) 16 else 8).dp)
            .background(Color.White)
    ) {
        // The button is aligned to the start and the title to the centre of the same full-width
        // box, so the title stays centred on the screen regardless of the button's width.
        IconButton(
            onClick = { closeReviewScreen() },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.icon_back),
                    contentDescription = "Back Button"
                )
            },
            modifier = Modifier
                .align(Alignment.CenterStart)
        )
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(id = R.string.review),
            color = color(AppThemeLocals.LocalDesignToken.current.textColorDefault),
            fontSize = if (isTablet()) 24.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppThemeLocals.LocalDesignToken.current.fontFamilyHelveticaNeue.real,
            lineHeight = if (isTablet()) 30.sp else 20.sp,
        )
    }
    // The header emits the box and this divider as two siblings, so inside the screen's Column the
    // divider sits directly under the header.
    HorizontalDividerNCAKt.HorizontalDividerNCA(null, currentComposer, 0, 1)
}
