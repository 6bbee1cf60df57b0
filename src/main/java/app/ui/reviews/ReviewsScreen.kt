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
import app.recipes.search.ReviewWebViewEvent
import app.recipes.search.SearchInputEvent
import app.torvitec.design.LocalTorviTecDesignToken
import app.torvitec.design.LocalTorviTecPadding
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import torvitec.utils.findActivity
import torvitec.utils.isTablet
import unnamed.CommentHyperLinkTextView
import ui.component.ThemedHorizontalDivider
import ui.webview.WebViewHost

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
    val activity = context.findActivity()
    // The scroll position is remembered across recompositions, so reloads or header changes do not
    // reset it.
    var scrollStateResult = rememberScrollState()

    // Until the view model emits, the screen starts from ClearSearchInput, so no reload runs on
    // first composition.
    val reviewEvents = recipeReviewsWebViewModel.events.collectAsState(
        initial = SearchInputEvent.ClearSearchInput
    ).value

    // This runs during composition, so every recomposition while the latest event is still
    // SubmitSearchInput calls handleEvent again with a reload.
    when (reviewEvents) {
        is SearchInputEvent.SubmitSearchInput -> {
            // The theme's primary colour is passed as an ARGB int because the web view side takes
            // a plain colour value, not a Compose Color.
            val colorPrimary = LocalTorviTecDesignToken.current.colorPrimary.toArgb()
            // The cast throws if the context's activity is not an AppCompatActivity, so this
            // screen must be hosted in one.
            recipeReviewsWebViewModel.handleEvent(ReviewWebViewEvent.ReloadReviewWebView(activity as AppCompatActivity, recipeId, recipeSlug, colorPrimary))
        }

        else -> {}
    }
    Column {
        ReviewHeader(closeReviewScreen)
        // The web view sits inside a vertically scrolling column together with the guideline text,
        // so the text scrolls off with the reviews.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollStateResult)
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        start = if (isTablet()) LocalTorviTecPadding.current.recipeDetailPageHorizontalPadding else 16.dp,
                        top = 16.dp,
                        end = if (isTablet()) LocalTorviTecPadding.current.recipeDetailPageHorizontalPadding else 16.dp
                    )
            ) {
                CommentHyperLinkTextView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalTorviTecDesignToken.current.onSurface)
                        .padding(16.dp),
                    commentGuidelineParagraphBeforeLink = stringResource(R.string.comment_guideline, stringResource(id = R.string.text_comment_guidelines)),
                    commentGuidelineParagraphAfterLinkRule = stringResource(R.string.comment_term_condition, stringResource(id = R.string.text_comment_term_condition)),
                    commentGuidelineParagraphAfterLinkTerm = stringResource(id = R.string.text_comment_guidelines),
                    commentGuidelineParagraphAfterLink = stringResource(id = R.string.text_comment_term_condition),
                    colorBeforeLink = LocalTorviTecDesignToken.current.textColorDefault,
                    fontSize = 12.sp,
                    fontFamily = LocalTorviTecDesignToken.current.FontFamilySecondaryRegular,
                    onCommentGuidelines = onCommentGuidelineClick,
                    onCommentTermsCondition = onCommentTermsConditionClick
                )
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = if (isTablet()) LocalTorviTecPadding.current.reviewPageHorizontalPadding else 8.dp)
            ) {
                // The web view is looked up each composition with the same recipe and colour; a
                // null result shows nothing in this box.
                val webViewView = recipeReviewsWebViewModel.findWebView(
                    activity as AppCompatActivity,
                    recipeId,
                    recipeSlug,
                    colorDefault = LocalTorviTecDesignToken.current.colorPrimary.toArgb()
                )
                webViewView?.let { view ->
                    WebViewHost(view)
                }
            }
        }
    }
}

@Composable
fun ReviewHeader(closeReviewScreen: () -> Unit) {
    // Padding is applied before the background, so the white fill covers only the inner area and
    // not the outer margin.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding((if (isTablet()) 16 else 8).dp)
            .background(Color.White)
    ) {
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
            color = LocalTorviTecDesignToken.current.textColorDefault,
            fontSize = if (isTablet()) 24.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTorviTecDesignToken.current.FontFamilyHelveticaNeue,
            lineHeight = if (isTablet()) 30.sp else 20.sp,
        )
    }
    // The divider follows the header Box in the caller's layout, so it appears below the header
    // only when called from a Column.
    ThemedHorizontalDivider()
}
