/*
 * Builds index-screen story blocks for six block kinds through six builders of identical shape.
 * Each builder first resolves omitted arguments from its defaults bitmask and opens a group on the
 * given composer. It then hands storyWidthWrapper the width fraction together with a content
 * lambda, and that lambda renders the block's story through NewsStoryToCommonUIBlockBuilders.
 * After the content, each builder fetches a scope from the group composer; if one exists, it
 * registers a restart lambda that calls the same builder again with the captured arguments. The
 * click and long-press listeners pass through unchanged and may be null.
 */
package app.index.blocks;

import app.layout.constraint.NewsStoryToCommonUIBlockBuilders;

import com.sylavel.handset.ui.states.IndexView;

import app.home.ContainerBuildersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.o_2;
import s0.t2_2;

import kotlin.Unit;

public abstract class CoreValsaRaBuildersKt {
    /**
     * Renders a hero block as a big hero story inside storyWidthWrapper; the later builders repeat
     * this flow and change only the renderer call, the keys and the block type.
     */
    public static final void toHeroValsaRa(IndexView.UiBlock.HeroValsaRa block, float widthFraction,
            Function1 onItemClick, Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        // A null block fails here with an exception before any group is opened.
        Intrinsics.checkNotNullParameter(block, "<this>");
        // Every later call goes through groupComposer; the incoming composer is used only on this
        // line.
        s0.l_2 groupComposer = composer.j(-526437176);
        // Defaults mask: bit 0 replaces widthFraction with 0.95, bit 1 drops onItemClick and bit 2
        // drops onItemLongPress. For example, defaults = 5 gives fraction 0.95, keeps onItemClick
        // and nulls onItemLongPress, while defaults = 0 keeps all three arguments.
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(-526437176, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:17)");
        }
        // The content and restart classes capture these resolved listeners, so they never see a
        // value that the defaults mask removed.
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        // Content lambda handed to storyWidthWrapper; each render reads block.getNewsStory() anew,
        // so it uses the story current at that render rather than the one present when the builder
        // ran.
        final class HeroStoryContent extends Lambda implements Function2 {
            HeroStoryContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    // Bit 2 lies outside the 0xb mask, so innerChanged = 6 also reaches this
                    // branch when k() returns true, while 3 or 10 always re-render.
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-896143657, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:18)");
                    }
                    // The resolved listeners go to ToBigHeroValsaRa as they are, null included.
                    NewsStoryToCommonUIBlockBuilders.ToBigHeroValsaRa(block.getNewsStory(), clickCallback, longPressCallback, null,
                            innerComposer, 8, 4);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is built with the same key its render trace uses (-896143657). The
        // flags keep bits 4 to 6 of changed, moved down to bits 1 to 3, and always set 0x30:
        // changed = 0x70 gives 0xe | 0x30 = 0x3e.
        ContainerBuildersKt.storyWidthWrapper(fraction, a1.c_2.e(-896143657, true, new HeroStoryContent(), groupComposer, 54),
                groupComposer, changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        // The scope is read only after the content and the closing trace step; when it is null, no
        // restart lambda is registered and the builder simply returns.
        t2_2 scope = groupComposer.o();
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class HeroStoryRestart extends Lambda implements Function2 {
                HeroStoryRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Restart calls the builder again with the same block, the resolved fraction
                    // and listeners, and the original defaults mask. The omitted arguments already
                    // hold their default values, so reapplying the mask gives the same result.
                    // changed is ORed with 1 before it goes through h2_2.a.
                    CoreValsaRaBuildersKt.toHeroValsaRa(block, fraction, clickCallback, longPressCallback,
                            innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HeroStoryRestart());
        }
    }

    /**
     * Renders a medium block as a horizontal story item with the image on the right, passing 0.6F
     * as the fifth renderer argument. The semi-medium and small builders differ from this one only
     * in that value (0.5F and 0.3F), their keys and their block type.
     */
    public static final void toMediumHorizontalThumbnailValsaRa(
            IndexView.UiBlock.MediumHorizontalThumbnailValsaRa block, float widthFraction, Function1 onItemClick,
            Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s0.l_2 groupComposer = composer.j(106343499);
        // Bit 0 of defaults wins over any supplied widthFraction: a caller passing 0.7 with
        // defaults = 1 still gets 0.95.
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(106343499, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:26)");
        }
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        // Content lambda; like the hero builder's, it reads the story from the captured block on
        // every render.
        final class MediumThumbnailContent extends Lambda implements Function2 {
            MediumThumbnailContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(495853980, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:28)");
                    }
                    // 0.6F is the one literal that sets this builder's rendering apart from the
                    // semi-medium (0.5F) and small (0.3F) builders.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(block.getNewsStory(), clickCallback, longPressCallback,
                            null, 0.6F, innerComposer, 24584, 4);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flags expression is the same in all six builders; with changed = 0 it reduces to
        // just 0x30.
        ContainerBuildersKt.storyWidthWrapper(fraction,
                a1.c_2.e(495853980, true, new MediumThumbnailContent(), groupComposer, 54), groupComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 scope = groupComposer.o();
        // No restart is registered when the scope is null.
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class MediumThumbnailRestart extends Lambda implements Function2 {
                MediumThumbnailRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Re-entry repeats the whole builder, including the null check and defaults
                    // resolution, with changed ORed with 1 before it goes through h2_2.a.
                    CoreValsaRaBuildersKt.toMediumHorizontalThumbnailValsaRa(block, fraction, clickCallback,
                            longPressCallback, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new MediumThumbnailRestart());
        }
    }

    /**
     * Renders an opinion block through ToOpinionValsaRaItem, with the same defaults handling,
     * width wrapper and restart registration as toHeroValsaRa.
     */
    public static final void toOpinionNewsValsaRa(IndexView.UiBlock.OpinionNewsValsaRa block,
            float widthFraction, Function1 onItemClick, Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s0.l_2 groupComposer = composer.j(799156873);
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        // Bit 1 makes the click listener null even when a non-null onItemClick was passed, for
        // example with defaults = 2.
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(799156873, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:59)");
        }
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        // Content lambda that reads the opinion story from the captured block each time it
        // renders.
        final class OpinionStoryContent extends Lambda implements Function2 {
            OpinionStoryContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-172502630, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:60)");
                    }
                    // Uses the same trailing integer arguments as the hero builder's renderer
                    // call; only the renderer method differs.
                    NewsStoryToCommonUIBlockBuilders.ToOpinionValsaRaItem(block.getNewsStory(), clickCallback, longPressCallback, null,
                            innerComposer, 8, 4);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Key -172502630 is shared by this wrapper call and the render trace above, and the flags
        // come from changed as in the other builders.
        ContainerBuildersKt.storyWidthWrapper(fraction,
                a1.c_2.e(-172502630, true, new OpinionStoryContent(), groupComposer, 54), groupComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 scope = groupComposer.o();
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class OpinionStoryRestart extends Lambda implements Function2 {
                OpinionStoryRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Re-runs this opinion builder with the captured block, fraction, listeners
                    // and defaults mask.
                    CoreValsaRaBuildersKt.toOpinionNewsValsaRa(block, fraction, clickCallback, longPressCallback,
                            innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new OpinionStoryRestart());
        }
    }

    /**
     * Renders a semi-medium block with the same horizontal image-right renderer as the medium
     * builder, but passes 0.5F as the fifth renderer argument.
     */
    public static final void toSemiMediumHorizontalThumbnailValsaRa(
            IndexView.UiBlock.SemiMediumHorizontalThumbnailValsaRa block, float widthFraction, Function1 onItemClick,
            Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s0.l_2 groupComposer = composer.j(-606220583);
        // With defaults = 0, the caller's widthFraction is used unchanged, for example 0.8 stays
        // 0.8.
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(-606220583, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:37)");
        }
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        // Content lambda; the story is read from the captured block on each render.
        final class SemiMediumThumbnailContent extends Lambda implements Function2 {
            SemiMediumThumbnailContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-188206166, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:39)");
                    }
                    // 0.5F sits between the medium builder's 0.6F and the small builder's 0.3F;
                    // everything else in this call matches those builders.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(block.getNewsStory(), clickCallback, longPressCallback,
                            null, 0.5F, innerComposer, 24584, 4);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same flags derivation as the other builders; the content key -188206166 matches the
        // render trace inside the lambda.
        ContainerBuildersKt.storyWidthWrapper(fraction,
                a1.c_2.e(-188206166, true, new SemiMediumThumbnailContent(), groupComposer, 54), groupComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 scope = groupComposer.o();
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class SemiMediumThumbnailRestart extends Lambda implements Function2 {
                SemiMediumThumbnailRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Re-runs this builder with the captured arguments and the original defaults
                    // mask.
                    CoreValsaRaBuildersKt.toSemiMediumHorizontalThumbnailValsaRa(block, fraction, clickCallback,
                            longPressCallback, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SemiMediumThumbnailRestart());
        }
    }

    /**
     * Renders a small block through the horizontal image-right renderer, passing 0.3F, the
     * smallest of the three thumbnail values.
     */
    public static final void toSmallHorizontalThumbnailValsaRa(
            IndexView.UiBlock.SmallHorizontalThumbnailValsaRa block, float widthFraction, Function1 onItemClick,
            Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s0.l_2 groupComposer = composer.j(2031061569);
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        // With defaults = 3, fraction becomes 0.95 and onItemClick becomes null, while
        // onItemLongPress is kept.
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(2031061569, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:48)");
        }
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        // Content lambda that reads the story from the captured block at render time.
        final class SmallThumbnailContent extends Lambda implements Function2 {
            SmallThumbnailContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-1420056880, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:50)");
                    }
                    // Apart from 0.3F, this renderer call is identical to the medium and
                    // semi-medium ones.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(block.getNewsStory(), clickCallback, longPressCallback,
                            null, 0.3F, innerComposer, 24584, 4);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content key -1420056880 matches the render trace inside the lambda, and the flags
        // are derived from changed as in the other builders.
        ContainerBuildersKt.storyWidthWrapper(fraction,
                a1.c_2.e(-1420056880, true, new SmallThumbnailContent(), groupComposer, 54), groupComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 scope = groupComposer.o();
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class SmallThumbnailRestart extends Lambda implements Function2 {
                SmallThumbnailRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Re-runs this builder with the captured arguments and the original defaults
                    // mask.
                    CoreValsaRaBuildersKt.toSmallHorizontalThumbnailValsaRa(block, fraction, clickCallback,
                            longPressCallback, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SmallThumbnailRestart());
        }
    }

    /**
     * Renders a row block. Unlike the other five builders, it reads block.getNews() rather than
     * getNewsStory(), and its renderer call has no null placeholder argument.
     */
    public static final void toTwoThumbnailRowValsaRa(IndexView.UiBlock.TwoThumbnailRowValsaRa block,
            float widthFraction, Function1 onItemClick, Function1 onItemLongPress, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s0.l_2 groupComposer = composer.j(-75957596);
        float fraction = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 clickListener = (defaults & 2) != 0 ? null : onItemClick;
        Function1 longPressListener = (defaults & 4) != 0 ? null : onItemLongPress;
        if (o_2.H()) {
            o_2.Q(-75957596, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToValsaRa (CoreValsaRaBuilders.kt:68)");
        }
        Function1 clickCallback = clickListener;
        Function1 longPressCallback = longPressListener;
        final class TwoThumbnailRowContent extends Lambda implements Function2 {
            TwoThumbnailRowContent() {
                super(2);
            }

            public final void render(s0.l_2 innerComposer, int innerChanged) {
                // Skip when nothing changed and the composer allows skipping
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-514674379, innerChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:69)");
                    }
                    // The listeners pass through as resolved from defaults, and the trailing 0
                    // differs from the 4 used by the other renderer calls.
                    NewsStoryToCommonUIBlockBuilders.ToTwoThumbnailRowValsaRa(block.getNews(), clickCallback, longPressCallback,
                            innerComposer, 8, 0);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same flags derivation as the other builders; the content key -514674379 matches the
        // render trace above.
        ContainerBuildersKt.storyWidthWrapper(fraction,
                a1.c_2.e(-514674379, true, new TwoThumbnailRowContent(), groupComposer, 54), groupComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 scope = groupComposer.o();
        if (scope != null) {
            // Re-runs this composable when its scope recomposes
            final class TwoThumbnailRowRestart extends Lambda implements Function2 {
                TwoThumbnailRowRestart() {
                    super(2);
                }

                public final void restart(s0.l_2 innerComposer, int innerChanged) {
                    // Re-runs this row builder with the captured block, fraction, listeners and
                    // defaults mask.
                    CoreValsaRaBuildersKt.toTwoThumbnailRowValsaRa(block, fraction, clickCallback,
                            longPressCallback, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new TwoThumbnailRowRestart());
        }
    }
}
