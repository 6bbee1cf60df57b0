/*
 * Builds the video carousel UI. VideoCarouselItems lays out a column holding a title row and a
 * lazy row, fills that row with a StoryItemRenderer entry for every CarouselGroup, and ends it
 * with a CarouselItemContent tile that calls SeeMoreItem. SeeMoreItem draws a bordered, clickable
 * column containing a box and an inner centered column with text and a chevron icon. Both
 * composables merge changed and defaults into dirty bits, build nested layout nodes in a fixed
 * order, and then hand a re-call block to the ScopeUpdateScope.
 */
package app.carousel;

import androidx.compose.foundation.shape.RoundedCornerShape;
import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Video;

import d2.ComposeUiNode;

import e1.Alignment;

import app.article2.DateFormatter;

import g2.ColorResources_androidKt;
import g2.PainterResources_androidKt;
import g2.PrimitiveResources_androidKt;

import i0.IconKt;
import i0.TextKt;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import carousel.CarouselGroup;

import o0.MaterialTheme;

import q.BorderKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import theme.TextStyles;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import v2.TextAlign;

import w.LazyDslKt;
import w.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import windowutils.ModifierExtensionKt;

import kotlin.Unit;
import x2.Dp;

public abstract class VideoCarouselItemKt {

    /**
     * Draws the trailing tile. Defaults bit 1 means modifier was left out and Modifier.Companion
     * is used, and bit 2 marks onSeeMoreClicked as defaulted. The per-argument bits in changed are
     * merged into dirty before anything is drawn.
     */
    public static final void SeeMoreItem(Modifier modifier, final Function0 onSeeMoreClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Composer restartComposer = composer.j(-1619492066);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        // Example: with defaults = 1, dirty becomes changed | 6, the modifier check below is
        // skipped, and actualModifier becomes Modifier.Companion inside the drawing branch.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.D(onSeeMoreClicked) ? 32 : 16;
        }
        // 91 is 64+16+8+2+1, so this holds only with bits 2 and 16 set and bits 1, 8 and 64 clear.
        // For example, dirty = 18 when the two checks add 2 and 16 to a changed of 0.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-1619492066, dirty, -1, "com.sylavel.api.article.ui.composables.VerticalVideoHomeCarouselSeeMoreItem (VideoCarouselItem.kt:92)");
            }
            Modifier borderedModifier = BorderKt.f(actualModifier, Dp.h(2), ColorResources_androidKt.a(R.color.border_color, restartComposer, 0), RoundedCornerShapeKt.c(Dp.h(8)));
            restartComposer.W(-1444022726);
            // The action is rebuilt only when the callback bits equal 32 or the stored value is
            // Composer.Companion.a(). Otherwise the instance from an earlier pass is reused, which
            // keeps the click argument stable.
            boolean changedOnSeeMore = (dirty & 112) == 32;
            Object remembered = restartComposer.B();
            if (changedOnSeeMore || remembered == Composer.Companion.a()) {
                // SeeMoreClick captures the final onSeeMoreClicked parameter and forwards each
                // click to it.
                final class SeeMoreClick extends Lambda implements Function0 {
                    SeeMoreClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        notifyClicked();
                        return Unit.INSTANCE;
                    }

                    public final void notifyClicked() {
                        onSeeMoreClicked.invoke();
                    }
                }
                SeeMoreClick onClickAction = new SeeMoreClick();

                restartComposer.t(onClickAction);
                remembered = onClickAction;
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.Q();
            Modifier clickableModifier = ClickableKt.d(borderedModifier, false, null, null, onClick, 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.h();
            Alignment.a_2 alignment = Alignment.Companion;

            // Outer layout block: the measure policy, key hash, locals and modifier are gathered
            // before the node is opened. The box and inner column below repeat the same sequence
            // in the same order.
            MeasurePolicy columnPolicy = ColumnKt.a(vertical, alignment.k(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.r();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.a();

            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 updateComposeNodesProperties = node.b();
            // The key hash is stored and passed to P with the update function only when h() is
            // true or the stored value differs from columnKeyHash, so an unchanged hash skips that
            // work.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, updateComposeNodesProperties);
            }
            Updater.c(columnUpdater, columnModifier, node.f());

            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            Modifier.Companion baseModifier = Modifier.Companion;

            Modifier boxSizeModifier = SizeKt.f(baseModifier, 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.r();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, boxSizeModifier);
            Function0 boxFactory = node.a();

            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 updateComposeNodesProperties_1 = node.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, updateComposeNodesProperties_1);
            }
            Updater.c(boxUpdater, boxModifier, node.f());

            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.g();

            // The inner column passes 48 where the outer one passed 0, and uses the
            // centerHorizontally alignment for its text and icon.
            MeasurePolicy innerColumnPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, restartComposer, 48);
            int innerColumnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap innerColumnLocals = restartComposer.r();
            Modifier innerColumnModifier = ComposedModifierKt.e(restartComposer, baseModifier);
            Function0 innerColumnFactory = node.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(innerColumnFactory);
            } else {
                restartComposer.s();
            }
            Composer innerColumnUpdater = Updater.a(restartComposer);
            Updater.c(innerColumnUpdater, innerColumnPolicy, node.e());
            Updater.c(innerColumnUpdater, innerColumnLocals, node.g());
            Function2 updateComposeNodesProperties_3 = node.b();
            if (innerColumnUpdater.h() || !Intrinsics.areEqual(innerColumnUpdater.B(), innerColumnKeyHash)) {
                innerColumnUpdater.t(innerColumnKeyHash);
                innerColumnUpdater.P(innerColumnKeyHash, updateComposeNodesProperties_3);
            }
            Updater.c(innerColumnUpdater, innerColumnModifier, node.f());


            // The label's style is body copied with foreColor from the raising_black resource, and
            // its alignment value is center.
            int center = TextAlign.Companion.b();
            TextStyle body = TextStyles.getBody();
            long foreColor = ColorResources_androidKt.a(R.color.raising_black, restartComposer, 0);

            Modifier textModifier = PaddingKt.i(baseModifier, Dp.h(8));
            TextKt.b("See more videos", textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, center, false, 2, 0, null, TextStyle.c(body, foreColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 54, 3120, 55292);

            // circleShape is built from 100 and serves as the chevron's background shape. The
            // chevron modifier combines the fixed 36 values, the theme colour background and 8
            // padding.
            RoundedCornerShape circleShape = RoundedCornerShapeKt.a(100);
            Modifier chevronModifier = PaddingKt.i(BackgroundKt.c(SizeKt.v(SizeKt.i(baseModifier, Dp.h(36)), Dp.h(36)), MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).I(), circleShape), Dp.h(8));

            IconKt.a(PainterResources_androidKt.c(com.sylavel.commonui.R.drawable.ic_chevron_right, restartComposer, 0), "See more arrow", chevronModifier, ColorResources_androidKt.a(R.color.colorPrimaryVarient, restartComposer, 0), restartComposer, 56, 0);

            // These three calls pair with the three layout blocks opened above, so adding or
            // removing a layout block needs a matching change here.
            restartComposer.v();
            restartComposer.v();
            restartComposer.v();
            // P() runs under the same H() check as the Q() call above, which keeps the two paired.
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The re-call block is attached only when o() returns a scope. It calls SeeMoreItem again
        // with the same arguments, passing changed | 1 through RecomposeScopeImplKt.a.
        ScopeUpdateScope scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            // resolvedModifier captures actualModifier after defaulting. When defaults bit 1 was
            // set, the block passes Modifier.Companion along with the unchanged defaults value.
            Modifier resolvedModifier = actualModifier;
            final class SeeMoreItemBlock extends Lambda implements Function2 {
                SeeMoreItemBlock() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int ignored) {
                    SeeMoreItem(resolvedModifier, onSeeMoreClicked, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new SeeMoreItemBlock());
        }
    }

    /**
     * Lays out the title row above a lazy row of story tiles followed by one see-more tile.
     * carousalData, onSeeMoreClicked and onDragStateChanged must be non-null. Defaults bit 8
     * discards storyClickCallback and leaves onStoryClicked null, so StoryClickAction does nothing
     * on tap.
     */
    public static final void VideoCarouselItems(boolean isLarge, String title, List carousalData, Function1 storyClickCallback, Function0 onSeeMoreClicked, Function1 onDragStateChanged, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Intrinsics.checkNotNullParameter(onDragStateChanged, "onDragStateChanged");
        Composer restartComposer = composer.j(1788934174);
        Function1 onStoryClicked = (defaults & 8) != 0 ? null : storyClickCallback;
        if (ComposerKt.H()) {
            ComposerKt.Q(1788934174, changed, -1, "com.sylavel.api.article.ui.composables.VideoCarouselItems (VideoCarouselItem.kt:44)");
        }
        // isLarge picks both sizes: true gives height 376 and width 210, false gives 240 and 160.
        // The same values reach every story tile, and the height also reaches the see-more tile.
        float itemHeight = Dp.h(isLarge ? 376 : 240);
        float itemWidth = Dp.h(isLarge ? 210 : 160);

        // Only the first padding argument comes from default_horizontal_padding; the other three
        // are 0.
        Modifier paddedModifier = PaddingKt.m(Modifier.Companion, PrimitiveResources_androidKt.a(R.dimen.default_horizontal_padding, restartComposer, 0), 0.0F, 0.0F, 0.0F, 14, null);

        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical vertical = arrangement.h();
        Alignment.a_2 alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.a(vertical, alignment.k(), restartComposer, 0);
        int columnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.r();

        Modifier columnModifier = ComposedModifierKt.e(restartComposer, paddedModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }

        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(columnFactory);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, node.e());
        Updater.c(columnUpdater, columnLocals, node.g());

        Function2 updateComposeNodesProperties_2 = node.b();
        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.P(columnKeyHash, updateComposeNodesProperties_2);
        }

        Updater.c(columnUpdater, columnModifier, node.f());

        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A null title becomes an empty string. The last argument is (changed >> 9) & 112, which
        // moves bits 13 to 15 of changed down to bits 4 to 6. For example, changed = 16384 shifts
        // to 32, and the mask keeps 32.
        RowWithTextsAndArrowKt.RowWithTextsAndArrow(title == null ? "" : title, onSeeMoreClicked, restartComposer, changed >> 9 & 112);

        // rememberLazyListState(0, 0, ...) starts the row at the first item with no offset, and
        // this one state serves the whole row across all groups.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);

        Arrangement.HorizontalOrVertical adjacency = arrangement.o(Dp.h(2));
        Modifier rowModifier = ModifierExtensionKt.compatibleWithViewPager(Modifier.Companion, onDragStateChanged);

        final class LazyRowContent extends Lambda implements Function1 {
            LazyRowContent() {
                super(1);
            }

            public final void content(LazyListScope lazyRow) {
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // Groups are added in list order, so every story of the first CarouselGroup comes
                // before those of the second. An empty carousalData hands only the see-more
                // content to the row.
                Iterable carousels = (Iterable) carousalData;
                float storyWidth = itemWidth;
                float storyHeight = itemHeight;
                boolean large = isLarge;
                Function1 clickHandler = onStoryClicked;
                for (Object element : carousels) {

                    CarouselGroup carousel = (CarouselGroup) element;
                    List stories = carousel.getStories();
                    // NullKeyMapper returns null for every story, so ListItemKeyMapper yields null
                    // for each index of this group.
                    NullKeyMapper contentTypeMapper = NullKeyMapper.INSTANCE;
                    int size = stories.size();
                    ListItemKeyMapper keyMapper = new ListItemKeyMapper(contentTypeMapper, stories);

                    StoryItemRenderer itemRenderer;
                    itemRenderer = new StoryItemRenderer(stories, storyWidth, storyHeight, large, clickHandler);

                    // Each group hands its story count, the index mapper and its own
                    // StoryItemRenderer to the row. The mapper and renderer both index this
                    // group's stories list, so every index they receive must lie between 0 and
                    // size - 1.
                    lazyRow.d(size, null, keyMapper, ComposableLambdaKt.c(-632812321, true, itemRenderer));

                }
                // Trailing "see more" tile after all stories
                LazyListScope.b(lazyRow, null, null, ComposableLambdaKt.c(1204113074, true, new CarouselItemContent(itemHeight, onSeeMoreClicked)), 3, null);
            }

            @Override
            public Object invoke(Object p1) {
                content((LazyListScope) p1);
                return Unit.INSTANCE;
            }
        }
        // LazyRowContent captures carousalData, both sizes, isLarge and both click callbacks as
        // they were on this call.
        LazyDslKt.b(rowModifier, listState, null, false, adjacency, null, null, false, new LazyRowContent(), restartComposer, 24576, 236);

        // Closes the single column node opened above, which is why there is exactly one call here.
        restartComposer.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // As in SeeMoreItem, the re-call block calls VideoCarouselItems again with the captured
        // arguments. It passes onStoryClicked rather than storyClickCallback with the same
        // defaults, so with defaults bit 8 set the callback stays null.
        ScopeUpdateScope scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            final class VideoCarouselItemsBlock extends Lambda implements Function2 {
                VideoCarouselItemsBlock() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int ignored) {
                    VideoCarouselItems(isLarge, title, carousalData, onStoryClicked, onSeeMoreClicked, onDragStateChanged, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.a(new VideoCarouselItemsBlock());
        }
    }

    /**
     * Returns null when the story has no primary video or its duration is 0 or negative; otherwise
     * DateFormatter.format receives the duration as an int. For example, a duration of 95 becomes
     * DateFormatter.format(95), and -1 gives null.
     */
    public static final String formatDuration(NewsStory story) {
        Intrinsics.checkNotNullParameter(story, "<this>");
        Video primaryVideo = story.getPrimaryVideo();
        String str = null;
        if (primaryVideo != null) {
            Number duration = primaryVideo.getDuration();
            if (duration.intValue() <= 0) {
                duration = null;
            }
            if (duration != null) {
                str = DateFormatter.format(duration.intValue());
            }
        }
        return str;
    }
}
