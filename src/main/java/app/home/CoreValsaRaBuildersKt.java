/*
 * Each method renders one kind of home-screen block by passing the block's story data to a builder
 * and placing that builder inside ContainerBuildersKt.storyWidthWrapper. The builders are
 * NewsStoryToCommonUIBlockBuilders for the story blocks and SectionHeaderComposable for the
 * header. All nine methods use the same order of steps. They null-check the block, get
 * startRestartGroup from composer.j(key), and resolve defaulted arguments from the mask i12. They
 * then wrap a local Content lambda with c_2.e, call the wrapper, and call o() on the group. If o()
 * returns a non-null result, they register a Restart lambda that calls the same method again with
 * the resolved values. o_2.Q and o_2.P bracket each body only when o_2.H() is true.
 */
package app.home;

import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.thedailytelegraph.R;

import app.layout.constraint.NewsStoryToCommonUIBlockBuilders;

import components.SectionHeaderComposable;

import k2.o0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.o_2;
import s0.t2_2;

import a1.c_2;

import g2.b_2;

import theme.TextStyles;

import kotlin.Unit;

import x2.h_2;

/**
 * Only static methods and no fields, so each call depends on its arguments and on the values its
 * local classes capture.
 */
public abstract class CoreValsaRaBuildersKt {
    /**
     * Shows a breaking-news block: the block's story goes to ToBreakingNewsBlock inside
     * storyWidthWrapper. i11 is passed on, partly shifted, to the wrapper, while i12 is only a
     * mask that selects which of f11, function1 and function12 fall back to defaults.
     */
    public static final void renderBreakingNewsBlock(final HomeView.UiBlock.BreakingNewsBlock breakingNewsBlock, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        // The block is checked under the name "<this>" because callers pass it as the receiver. A
        // null block throws here, before composer.j is called.
        Intrinsics.checkNotNullParameter(breakingNewsBlock, "<this>");
        // From here on every call goes to the returned startRestartGroup, not to composer. The
        // sequence ends with o() further down, and the same key -309085092 is given to o_2.Q just
        // below.
        s0.l_2 startRestartGroup = composer.j(-309085092);
        // Bit 1 of i12 swaps f11 for 0.95f, and bits 2 and 4 replace the two callbacks with null.
        // Example: i12 = 5 gives f12 = 0.95f, function13 = function1 and function14 = null; i12 =
        // 0 keeps all three arguments as passed.
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        // o_2.Q runs only when o_2.H() is true and is matched by the o_2.P after the wrapper call.
        // Any new step added between them stays inside that pair.
        if (o_2.H()) {
            o_2.Q(-309085092, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:27)");
        }
        // Content is the body given to storyWidthWrapper. It captures the block and the already
        // resolved callbacks, so it sees the defaults chosen from i12, not the raw arguments.
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // The generic Function2 entry unboxes the int argument and forwards to the typed
                // invoke, then returns Unit as a Kotlin lambda must.
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                // Mask 11 keeps bits 1, 2 and 8 of i13. Only when these read exactly 2 and
                // composer2.k() is true does the body call M() and return without building the
                // story. Example: i13 = 2 may skip, while i13 = 3 (3 & 11 = 3) or 10 (10 & 11 =
                // 10) always builds.
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(885272235, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:28)");
                }
                // The story comes from getNewsStory(), and both callbacks are forwarded as
                // resolved, so either may be null here.
                NewsStoryToCommonUIBlockBuilders.ToBreakingNewsBlock(breakingNewsBlock.getNewsStory(), function13, function14, composer2, 8, 0);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The key 885272235 given to c_2.e is the same one used by Content's o_2.Q call. The
        // wrapper flags are ((i11 >> 3) & 14) | 48, because & binds tighter than |. For i11 = 80:
        // 80 >> 3 = 10, 10 & 14 = 10, and 10 | 48 = 58.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(885272235, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        // o() follows every call made on startRestartGroup. A null result means no Restart is
        // registered, so nothing can call this method again through it.
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // Restart captures the block, f12, both resolved callbacks and the original i11 and
            // i12, so that a later call rebuilds this exact invocation.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // i11 | 1 sets the lowest bit before the value goes to h2_2.a, so 80 becomes
                    // 81. i12 is passed unchanged. Since f12 and the callbacks are already
                    // resolved, applying the same defaults again yields the same values.
                    CoreValsaRaBuildersKt.renderBreakingNewsBlock(breakingNewsBlock, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Same steps as renderBreakingNewsBlock, but the story goes to ToBigHeroValsaRa. That call
     * takes an extra null argument and ends with 8, 4 instead of 8, 0.
     */
    public static final void renderHeroValsaRa(final HomeView.UiBlock.HeroValsaRa heroValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(heroValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(1780483059);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            // The key 1780483059 here must match the one passed to composer.j above, just as in
            // every method of this class.
            o_2.Q(1780483059, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:36)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(-1972220924, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:37)");
                }
                // Callbacks are forwarded as resolved from i12, so a caller that sets bits 2 and 4
                // passes two nulls to the hero builder.
                NewsStoryToCommonUIBlockBuilders.ToBigHeroValsaRa(heroValsaRa.getNewsStory(), function13, function14, null, composer2, 8, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // Only the keys differ from the breaking-news wiring: -1972220924 is used for c_2.e and
        // inside Content.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(-1972220924, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // Re-entry goes back to renderHeroValsaRa, so any change to this method's
                    // parameter list must also be made in this call.
                    CoreValsaRaBuildersKt.renderHeroValsaRa(heroValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Passes the story to HorizontalCalviNexValsaRa, with the same defaults, wrapper, flags and
     * restart order as the methods above.
     */
    public static final void renderHorizontalCalviNexValsaRa(final HomeView.UiBlock.HorizontalCalviNexValsaRa horizontalCalviNexValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(horizontalCalviNexValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(-787675855);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(-787675855, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:115)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(-726807806, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:116)");
                }
                // The argument shape matches the hero call: story, two callbacks, null, the
                // composer, then 8 and 4.
                NewsStoryToCommonUIBlockBuilders.HorizontalCalviNexValsaRa(horizontalCalviNexValsaRa.getNewsStory(), function13, function14, null, composer2, 8, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The key -726807806 appears only in this call and in Content's o_2.Q, so the two must
        // change together.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(-726807806, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // The restart keeps the caller's i12, so the 0.95f default and null callbacks
                    // chosen on the first call are chosen again.
                    CoreValsaRaBuildersKt.renderHorizontalCalviNexValsaRa(horizontalCalviNexValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * First of three thumbnail variants that all call ToHorizontalValsaRaItemImageToRight. Apart
     * from their keys, the only difference between them is the float argument: 0.6f here, 0.5f for
     * semi-medium and 0.3f for small.
     */
    public static final void renderMediumHorizontalThumbnailValsaRa(final HomeView.UiBlock.MediumHorizontalThumbnailValsaRa mediumHorizontalThumbnailValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(mediumHorizontalThumbnailValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(-1247145968);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(-1247145968, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:45)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(-403297121, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:47)");
                }
                // 24584 is the int passed after composer2 to the builder. The three thumbnail
                // variants use the same value, so a change to that builder's arguments must be
                // made in all three.
                int i14 = 24584;
                // 0.6f is the largest of the three floats that the thumbnail variants pass in this
                // position.
                NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(mediumHorizontalThumbnailValsaRa.getNewsStory(), function13, function14, null, 0.6f, composer2, i14, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The wrapper gets f12, which is 0.95f when bit 1 of i12 is set, whatever f11 was.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(-403297121, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // Re-enters the medium variant with the captured block and resolved values,
                    // and sets the lowest bit of i11 as the other restarts do.
                    CoreValsaRaBuildersKt.renderMediumHorizontalThumbnailValsaRa(mediumHorizontalThumbnailValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Sends the story to ToOpinionValsaRaItem with the same argument shape as the hero block:
     * story, two callbacks, null, then 8 and 4.
     */
    public static final void renderOpinionNewsValsaRa(final HomeView.UiBlock.OpinionNewsValsaRa opinionNewsValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(opinionNewsValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(-1778986478);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(-1778986478, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:78)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(267879649, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:79)");
                }
                // getNewsStory() is read each time Content runs, so the block's current story is
                // used on every rebuild.
                NewsStoryToCommonUIBlockBuilders.ToOpinionValsaRaItem(opinionNewsValsaRa.getNewsStory(), function13, function14, null, composer2, 8, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The key 267879649 ties this c_2.e call to Content's o_2.Q call.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(267879649, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // The restart passes the opinion block itself, not its story, so
                    // getNewsStory() is read again when it runs.
                    CoreValsaRaBuildersKt.renderOpinionNewsValsaRa(opinionNewsValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Unlike the story blocks, this method takes a single callback, so only bits 1 and 2 of i12
     * are read: bit 1 for the float and bit 2 for the click callback. Bit 4 has no effect here.
     */
    public static final void renderSectionHeader(final HomeView.UiBlock.SectionHeader sectionHeader, float f11, Function1 function1, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(sectionHeader, "<this>");
        s0.l_2 startRestartGroup = composer.j(931207124);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        // With bit 2 set, function12 is null, and the click handler built below does nothing when
        // invoked.
        final Function1 function12 = (i12 & 2) != 0 ? null : function1;
        if (o_2.H()) {
            o_2.Q(931207124, i11, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeader (CoreValsaRaBuilders.kt:95)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(1698758885, i13, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeader.<anonymous> (CoreValsaRaBuilders.kt:97)");
                }
                HomeView.UiBlock.SectionHeader sectionHeader2 = sectionHeader;
                // h11 is the base value from t_2.h. It is passed to Render either as is or after
                // d_2.d adds the click handler.
                androidx.compose.ui.e_2 h11 = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                // The heading is read directly, and Render receives it as its text.
                String heading = sectionHeader.getHeading();
                // The chevron id is set only when index navigation is enabled. Example: with
                // navigation on and getSection() null, the chevron is still shown, but h11 gets no
                // click handler, so the arrow appears on a header that cannot be clicked.
                Integer valueOf = sectionHeader2.isIndexNavigationEnabled() ? Integer.valueOf(R.drawable.ic_chevron_right) : null;
                // The style is built from TextStyles.current() with the natural_700 colour, read
                // through b_2.a with composer2, as its second argument. All other arguments are
                // passed exactly as written.
                o0_2 s11 = o0_2.c(TextStyles.current(), b_2.a(R.color.natural_700, composer2, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                // Render receives 24 converted by h_2.h as its dpFromInt argument.
                float dpFromInt = h_2.h(24);
                // The header is only clickable when index navigation is on and it points to a section
                SectionHeaderComposable.Render(sectionHeader2.isIndexNavigationEnabled() && sectionHeader2.getSection() != null ? androidx.compose.foundation.d_2.d(h11, false, null, null, new SectionHeaderClick(function12, sectionHeader2), 7, null) : h11, heading, valueOf, s11, dpFromInt, composer2, 24576, 0);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // Like the story blocks, the header goes through storyWidthWrapper, so its width follows
        // the same f12 rule.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(1698758885, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // Restart calls renderSectionHeader again with its single resolved callback,
                    // which makes this the only restart with six arguments.
                    CoreValsaRaBuildersKt.renderSectionHeader(sectionHeader, f12, function12, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Middle thumbnail variant: the same flow as the medium one, with 0.5f passed to
     * ToHorizontalValsaRaItemImageToRight.
     */
    public static final void renderSemiMediumHorizontalThumbnailValsaRa(final HomeView.UiBlock.SemiMediumHorizontalThumbnailValsaRa semiMediumHorizontalThumbnailValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(semiMediumHorizontalThumbnailValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(-1131584574);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(-1131584574, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:56)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(2068488401, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:58)");
                }
                int i14 = 24584;
                // 0.5f lies between the medium 0.6f and the small 0.3f. The 24584 flags and the
                // trailing 4 match both of those calls.
                NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(semiMediumHorizontalThumbnailValsaRa.getNewsStory(), function13, function14, null, 0.5f, composer2, i14, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The key 2068488401 must match the key in Content's o_2.Q call above.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(2068488401, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // Calls the semi-medium method again, not the shared builder, so the key
                    // passed to j() stays the same across restarts.
                    CoreValsaRaBuildersKt.renderSemiMediumHorizontalThumbnailValsaRa(semiMediumHorizontalThumbnailValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Smallest thumbnail variant, which passes 0.3f to the shared builder and otherwise follows
     * the medium and semi-medium steps exactly.
     */
    public static final void renderSmallHorizontalThumbnailValsaRa(final HomeView.UiBlock.SmallHorizontalThumbnailValsaRa smallHorizontalThumbnailValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(smallHorizontalThumbnailValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(1308793690);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(1308793690, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:67)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(-326553365, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:69)");
                }
                int i14 = 24584;
                // 0.3f is the only value that separates this call from the other two thumbnail
                // variants.
                NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(smallHorizontalThumbnailValsaRa.getNewsStory(), function13, function14, null, 0.3f, composer2, i14, 4);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(-326553365, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    // The restart keeps the small variant's own i11 and i12 and sets only the
                    // lowest bit of i11.
                    CoreValsaRaBuildersKt.renderSmallHorizontalThumbnailValsaRa(smallHorizontalThumbnailValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Reads getNews() instead of getNewsStory() and is the only method here that does so. It
     * passes the result to ToTwoThumbnailRowValsaRa with flags 8, 0, like the breaking-news block.
     */
    public static final void renderTwoThumbnailRowValsaRa(final HomeView.UiBlock.TwoThumbnailRowValsaRa twoThumbnailRowValsaRa, float f11, Function1 function1, Function1 function12, s0.l_2 composer, final int i11, final int i12) {
        Intrinsics.checkNotNullParameter(twoThumbnailRowValsaRa, "<this>");
        s0.l_2 startRestartGroup = composer.j(-1807215977);
        final float f12 = (i12 & 1) != 0 ? 0.95f : f11;
        final Function1 function13 = (i12 & 2) != 0 ? null : function1;
        final Function1 function14 = (i12 & 4) != 0 ? null : function12;
        if (o_2.H()) {
            o_2.Q(-1807215977, i11, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa (CoreValsaRaBuilders.kt:87)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(s0.l_2 composer2, int i13) {
                if ((i13 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (o_2.H()) {
                    o_2.Q(-435894810, i13, -1, "com.sylavel.handset.ui.screens.home.ToValsaRa.<anonymous> (CoreValsaRaBuilders.kt:88)");
                }
                // Unlike the hero, opinion and thumbnail calls, this builder gets no null argument
                // before composer2.
                NewsStoryToCommonUIBlockBuilders.ToTwoThumbnailRowValsaRa(twoThumbnailRowValsaRa.getNews(), function13, function14, composer2, 8, 0);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }
        // The key -435894810 links this c_2.e call to Content's o_2.Q call.
        ContainerBuildersKt.storyWidthWrapper(f12, c_2.e(-435894810, true, new Content(), startRestartGroup, 54), startRestartGroup, (i11 >> 3) & 14 | 48, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int i13) {
                    CoreValsaRaBuildersKt.renderTwoThumbnailRowValsaRa(twoThumbnailRowValsaRa, f12, function13, function14, composer2, h2_2.a(i11 | 1), i12);
                }
            }
            // Registering Restart is the last step, and nothing else runs in any method of this
            // class after it.
            endRestartGroup.a(new Restart());
        }
    }
}
