/*
 * Renders a horizontal recipe carousel: a tappable header row with title, optional logo and status
 * dot, followed by a scrollable row of lozenges built from the section list. Both the header and
 * each lozenge click first report an analytics event through the optional view model, then invoke
 * the caller's callback. The view model also supplies a Boolean countdown flow that decides
 * whether the header dot shows, and it is asked to refresh that countdown whenever the host
 * lifecycle resumes. With no model, analytics and the countdown are skipped, so the dot never
 * appears.
 */
package app.fennotia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import app.recipe.model.Section2 as Section
import app.torvitec.design.AppThemeLocals
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel
import torvitec.utils.CommonUtilsKt
import torvitec.utils.ExtensionsKt2
import windowutils.compatibleWithViewPager as addOnDragListener
import ui.component.LozengesKt

@Composable
fun FennoTiaCarousel(
    modifier: Modifier = Modifier,
    model: RecipeHomePageCarouselViewModel? = null,
    logoResId: Int?,
    carousalData: List<Section>,
    onLozengeClicked: ((
        type: String,
        value: String,
        analyticsValue: String,
        analyticsText: String,
        index: Int,
    ) -> Unit)? = null,
    onRecipeHeaderTitleClicked: () -> Unit,
    onDragStateChanged: (Boolean) -> Unit
) {
    // Holds the most recent lifecycle event, so the effect below is keyed to changes in that
    // event.
    val onResumeListener = ExtensionsKt2.rememberLifecycleEvent(null, currentComposer, 0, 1)
    // The effect restarts on each new event, but only ON_RESUME triggers a refresh, so returning
    // to the screen re-queries the countdown.
    LaunchedEffect(onResumeListener){
        if (onResumeListener == Lifecycle.Event.ON_RESUME){
            model?.refreshCountdown()
        }
    }
    // One saveable selection state is shared by every lozenge, so the chosen index survives
    // recreation and stays consistent across items.
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
    val carouselCountdownState = model?.getCountdownState()

    // Collecting the flow makes the header recompose when the countdown emits; it stays null when
    // there is no model.
    val countDownTimerState = carouselCountdownState?.collectAsState()

    val pagerState = rememberLazyListState()
    Column(
        modifier = modifier.padding(
            start = Dp(16.0f),
            bottom = Dp(
                8.0f
            )
        )
    ) {
        Box(modifier = Modifier) {
            // Tracking runs before the header callback, so the event is recorded even if the
            // callback navigates away.
            Row(modifier = Modifier.clickable {
                model?.trackCarouselClick(
                    0,
                    "recipes by delicious",
                    "recipe index",
                    "delicious",
                    "home",
                    "home"
                )
                onRecipeHeaderTitleClicked.invoke()
            }) {
                Text(
                    text = CommonUtilsKt.buildAnnotatedHeaderTitle(s0.Composer.of(currentComposer), 0).real,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color(AppThemeLocals.LocalDesignToken.current.getTextColorPrimary(s0.Composer.of(currentComposer), 0).toULong()),
                    fontSize =
                    x2.unpacked(AppThemeLocals.LocalFontSizes.current.fennoTiaHeaderFontSize)
                )
                // The logo is drawn only when a resource id is supplied; otherwise the title
                // stands alone.
                if (logoResId != null) Image(
                    painter = painterResource(logoResId),
                    contentDescription = "delicious logo",
                    modifier = Modifier
                        .padding(top = Dp(4.0f))
                        .size(Dp(100.0f), Dp(34.0f))
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(Color(AppThemeLocals.LocalDesignToken.current.recipeLogoTintColor.toULong()))
                )
                // The dot shows only when a countdown state exists and its current value is false.
                if (countDownTimerState != null && !countDownTimerState.value) {
                    CommonUtilsKt.TabIndicatorDot(AppThemeLocals.LocalDesignToken.current.newRecipeTagTextBg, Modifier, s0.Composer.of(currentComposer), 0, 0)
                }
            }
        }
        // The caller's drag callback is passed into the row's modifier, so drag changes reach the
        // host.
        LazyRow(
            modifier = Modifier.addOnDragListener(onDragStateChanged),
            state = pagerState,
            horizontalArrangement = Arrangement.spacedBy(Dp(8.0f)),
            content = {
                itemsIndexed(
                    items = carousalData
                ) { index, item ->
                    LozengesKt.Lozenges(
                        item.title ?: "",
                        index,
                        selectedIndex,
                        {
                            val screenName = item.title
                            // The first lozenge is always reported as the index section, and the
                            // others by their title; for example, a "Soups" item at index 0
                            // reports "recipe index", but at index 2 it reports "Soups".
                            val appSectionName = if (index == 0) "recipe index" else item.title ?: ""
                            val itemValue = item.content?.value ?: ""
                            model?.trackLozengeClick(
                                index, screenName ?: "",
                                appSectionName,
                                "recipe lozenges",
                                "home",
                                "index",
                                itemValue,
                                item.title ?: ""
                            )
                            // A missing content or title becomes an empty string, and the content
                            // value is sent both as the value and as the analytics value.
                            onLozengeClicked?.invoke(
                                item.content?.type ?: "",
                                item.content?.value ?: "",
                                item.content?.value ?: "",
                                item.title ?: "",
                                index
                            )
                        },
                        currentComposer,
                        0
                    )
                    // Adding 16dp end padding after the last item only mirrors the column's 16dp
                    // start padding, so the final lozenge can scroll clear of the edge; an empty
                    // list gets no spacer.
                    if(index == carousalData.lastIndex) {
                        Spacer(modifier = Modifier
                            .padding(
                                end = Dp(
                                    16.0f,
                                )
                            ))
                    }

                }
            }
        )
    }
}
