/*
 * Renders seven kinds of index block: a divider, a location-change row, an author block, a section
 * header, a teams carousel, a health-shorts news carousel and a scorecard with header. Each one
 * wraps a Function2 content class in ContainerBuildersKt.storyWidthWrapper, with a width fraction
 * that defaults to 0.95 or 0.9. Every method follows the same sequence: open a keyed group on the
 * incoming composer, merge the changed and defaults bitmasks into flags, substitute defaults, and
 * pass the content class to the wrapper. It then registers, on the object returned by o(), a
 * restart class that calls the same method again with its resolved arguments. Only the first three
 * methods can skip their body on a flag test. Only the scorecard method looks up shared state,
 * resolving an IndexViewModel from the current ViewModelStoreOwner when none is passed.
 */
package app.index.blocks;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.article.ToggleCallback;
import app.carousel.TeamsCarousalKt;
import app.home.ContainerBuildersKt;
import app.dalreza.NewsCarouselKt;
import app.ui.composables.AuthorInfoBlockKt;

import b2.f0_2;

import carousel.news.CarousalColors;
import components.SectionHeaderComposable;
import carousel.news.TextWithLeftIcon;

import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.viewmodel.IndexViewModel;
import com.sylavel.thedailytelegraph.R;

import d2.g_2;

import g2.i_2;

import java.util.ArrayList;

import k2.o0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.j_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import scorecard.ScoreCardState;
import scorecard.ScoreCardWithHeaderKt;

import colors.AppColors;
import theme.TextStyles;

import ui.models.DropdownItemData;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

import x2.h_2;

import kotlin.collections.CollectionsKt;

/**
 * Composable builders that render index blocks inside the story width container.
 */
public abstract class GenericBuilders {
    /**
     * Draws a divider, using the thickness and colour carried by divider, inside the width
     * wrapper. Bit 31 of defaults (0x80000000) marks divider as defaulted, and bit 0 marks
     * widthFraction as defaulted, which makes it 0.95.
     */
    public static final void ToDivider(IndexView.UiBlock.Divider divider, float widthFraction, s0.l_2 composer,
            int changed, int defaults) {
        // The "<this>" label is the name reported if divider is null, because the method treats
        // divider as its receiver.
        Intrinsics.checkNotNullParameter(divider, "<this>");
        // The same integer key is repeated in the o_2.Q call below and in the restart path, which
        // re-enters this method with it.
        s0.l_2 startedComposer = composer.j(1631051848);
        int dirty;
        // The first slot of the flags is mask 0xe. A defaulted receiver sets 6; otherwise, if the
        // caller left the slot empty, V(divider) picks 4 or 2; otherwise the caller's bits are
        // kept.
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.V(divider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second slot is mask 0x70. A defaulted width sets 0x30; otherwise, when the caller
        // left the slot empty, b(widthFraction) picks 32 or 16.
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.b(widthFraction) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low and high bits of both slots, and the body is skipped only
        // when they read 18 and k() is true. For example, changed 0, V false (2) and b false (16)
        // give 18. A defaulted width adds 0x30, whose masked part is still 16, so it does not
        // block the skip.
        if ((dirty & 0x5b) == 18 && startedComposer.k()) {
            startedComposer.M();
        } else {
            // The 0.95 default is applied only on the non-skip path and after the flag test, so
            // the test reads the caller's width bits, not the substituted value.
            if (widthDefault != 0) {
                widthFraction = 0.95F;
            }
            // Each o_2.Q call in this file, guarded by o_2.H(), is paired with an o_2.P call under
            // the same guard at the end of the same branch; keep the two in step when editing.
            if (o_2.H()) {
                o_2.Q(1631051848, dirty, -1, "com.sylavel.handset.ui.screens.index.ToDivider (GenericBuilders.kt:50)");
            }
            // Content passed to the wrapper. It captures divider and reads its thickness and
            // colour only when the wrapper invokes it.
            final class DividerContent extends Lambda implements Function2 {
                DividerContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    // 0xb keeps bits 0, 1 and 3 of the content flags. The value 2 (bit 1 set, bits
                    // 0 and 3 clear) together with a true k() skips drawing.
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(696868057, contentChanged, -1,
                                    "com.sylavel.handset.ui.screens.index.ToDivider.<anonymous> (GenericBuilders.kt:52)");
                        }
                        // The divider colour from divider.getColor() goes through g2.b_2.a with
                        // the content composer before reaching DividerKt.a, and the thickness is
                        // passed unchanged.
                        o0.DividerKt.a(null, divider.getThickness_D9Ej5fM(),
                                g2.b_2.a(divider.getColor(), contentComposer, 0), contentComposer, 0, 1);
                        if (o_2.H()) {
                            o_2.P();
                        }
                    }
                }

                /**
                 * This bridge unboxes the Number to an int for the typed invoke and returns
                 * Unit.INSTANCE, so the class can serve wherever a generic Function2 is expected.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content key 696868057 matches the key in the content's own o_2.Q call. dirty >>
            // 3 & 0xe moves the width slot (bits 4 to 6) into the wrapper's first slot: with a
            // defaulted width, 0x30 >> 3 is 6, and 6 | 0x30 gives 0x36.
            ContainerBuildersKt.storyWidthWrapper(widthFraction,
                    a1.c_2.e(696868057, true, new DividerContent(), startedComposer, 54), startedComposer,
                    dirty >> 3 & 0xe | 0x30, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // o() can return null, in which case no restart is registered. finalWidth holds the width
        // after any 0.95 substitution, so the restart passes a concrete value while still sending
        // the same defaults bits.
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            float finalWidth = widthFraction;
            final class DividerRestart extends Lambda implements Function2 {
                DividerRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    // The changedFlags argument is ignored. The restart always re-sends the
                    // original changed with bit 0 set, through h2_2.a, together with the original
                    // defaults.
                    GenericBuilders.ToDivider(divider, finalWidth, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new DividerRestart());
        }
    }

    /**
     * A full-width clickable row with a location icon and a literal "Change My Location" label.
     * There is no receiver here, so widthFraction takes slot 1 (defaults bit 0) and onClick takes
     * slot 2 (defaults bit 1).
     */
    public static final void ToChangeMyLocalButton(float widthFraction, kotlin.jvm.functions.Function0 onClick, s0.l_2 composer, int changed,
            int defaults) {
        s0.l_2 startedComposer = composer.j(-2029949985);
        int widthDefault = defaults & 1;
        int dirty;
        // Slot 1 is mask 0xe. A defaulted width sets 6; otherwise b(widthFraction) picks 4 or 2
        // when the caller left the slot empty.
        if (widthDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.b(widthFraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 2 is mask 0x70. A defaulted onClick sets 0x30, but the method has no fallback value
        // for onClick, and D(onClick) picks 32 or 16 otherwise.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.D(onClick) ? 32 : 16;
        }
        // The same 0x5b == 18 test as ToDivider, applied here to the width and callback slots. For
        // example, b false (2) plus D false (16) gives 18.
        if ((dirty & 0x5b) == 18 && startedComposer.k()) {
            startedComposer.M();
        } else {
            if (widthDefault != 0) {
                widthFraction = 0.95F;
            }
            if (o_2.H()) {
                o_2.Q(-2029949985, dirty, -1,
                        "com.sylavel.handset.ui.screens.index.ToChangeMyLocalButton (GenericBuilders.kt:57)");
            }
            // The content lays out one row node containing TextWithLeftIcon, and attaches the
            // remembered click action to that row.
            final class ChangeMyLocalButtonContent extends Lambda implements Function2 {
                ChangeMyLocalButtonContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(441521840, contentChanged, -1,
                                    "com.sylavel.handset.ui.screens.index.ToChangeMyLocalButton.<anonymous> (GenericBuilders.kt:59)");
                        }
                        androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.t_2.h(
                                androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                        // The click action is remembered and only recreated when the callback changes.
                        contentComposer.W(1911355516);
                        boolean actionChanged = contentComposer.V(onClick);
                        kotlin.jvm.functions.Function0 action = onClick;
                        Object remembered = contentComposer.B();
                        // A new NullableActionInvoker is created when V(onClick) reports a change
                        // or when B() returns the value from s0.l_2.a.a(). Otherwise the stored
                        // instance is reused, so the click object stays the same across content
                        // runs with an unchanged callback.
                        if (actionChanged || remembered == s0.l_2.a.a()) {
                            remembered = new NullableActionInvoker(action);
                            contentComposer.t(remembered);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                        // Q() closes the group opened by W(1911355516) just above; the remember
                        // step must stay between these two calls.
                        contentComposer.Q();
                        // The click action is attached through foundation.d_2.d on the full-width
                        // modifier before q_2.k adds the 16 unit value, so the q_2.k step wraps
                        // the clickable modifier.
                        androidx.compose.ui.e_2 rowModifier = q_2.k(androidx.compose.foundation.d_2.d(fillWidth, false,
                                null, null, clickAction, 7, null), 0.0F, h_2.h(16), 1, null);
                        f0_2 measurePolicy = s0_2.b(v.b_2.a.b(), e1.c_2.a.l(), contentComposer, 6);
                        int compositeKeyHash = j_2.a(contentComposer, 0);
                        x_2 localMap = contentComposer.r();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(contentComposer,
                                rowModifier);
                        g_2.a_2 nodeFactory = g_2.i3;
                        kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
                        // When n() is not an s0.f_2, j_2.c() is called before the node is opened.
                        if (!(contentComposer.n() instanceof s0.f_2)) {
                            j_2.c();
                        }
                        // J() opens the row node and v() further down closes it.
                        // l(nodeConstructor) runs when h() is true; otherwise s() is called.
                        // TextWithLeftIcon is emitted between J() and v(), which makes it a child
                        // of this row.
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(nodeConstructor);
                        } else {
                            contentComposer.s();
                        }
                        s0.l_2 updater = w3_2.a(contentComposer);
                        w3_2.c(updater, measurePolicy, nodeFactory.e());
                        w3_2.c(updater, localMap, nodeFactory.g());
                        Function2 setCompositeKeyHash = nodeFactory.b();
                        // The composite key hash is stored and applied only when h() is true or
                        // B() holds a different value, so an unchanged hash causes no P call.
                        if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                            updater.t(compositeKeyHash);
                            updater.P(compositeKeyHash, setCompositeKeyHash);
                        }
                        w3_2.c(updater, materializedModifier, nodeFactory.f());
                        v0_2 rowScope = v0_2.a;
                        // The icon and the label text both use AppColors.getPrimaryColor(). The
                        // label style is TextStyles.getBodyStyle() recoloured through o0_2.c.
                        long iconColor = AppColors.getPrimaryColor();
                        TextWithLeftIcon.TextWithLeftIcon(null, R.drawable.ic_location, "Change My Location",
                                o0_2.c(TextStyles.getBodyStyle(), AppColors.getPrimaryColor(), 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                                0, null, 16777214, null), iconColor, contentComposer, 432, 1);
                        contentComposer.v();
                        if (o_2.H()) {
                            o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Unlike the other methods, this one passes dirty & 0xe without a shift, because
            // widthFraction already sits in the first slot when there is no receiver.
            ContainerBuildersKt.storyWidthWrapper(widthFraction,
                    a1.c_2.e(441521840, true, new ChangeMyLocalButtonContent(), startedComposer, 54), startedComposer,
                    dirty & 0xe | 0x30, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            // finalWidth holds the width after the default is applied. onClick is captured
            // directly, because this method never substitutes a value for it.
            float finalWidth = widthFraction;
            final class ChangeMyLocalButtonRestart extends Lambda implements Function2 {
                ChangeMyLocalButtonRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    GenericBuilders.ToChangeMyLocalButton(finalWidth, onClick, restartComposer, h2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new ChangeMyLocalButtonRestart());
        }
    }

    /**
     * Shows an author's name, avatar URL and twitter handle inside the width wrapper. The block
     * uses defaults bit 31, widthFraction uses bit 0 (default 0.95), and onAuthorClick uses bit 1
     * (default null).
     */
    public static final void ToAuthorBlock(IndexView.UiBlock.AuthorInfoBlock authorInfoBlock, float widthFraction,
            Function1 onAuthorClick, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(authorInfoBlock, "<this>");
        s0.l_2 startedComposer = composer.j(-1473815337);
        int dirty;
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.V(authorInfoBlock) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.b(widthFraction) ? 32 : 16;
        }
        // Slot 3 is mask 0x380. A defaulted click handler sets 0x180; otherwise, when the caller
        // left the slot empty, D(onAuthorClick) picks 256 or 128.
        int clickDefault = defaults & 2;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.D(onAuthorClick) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low and high bits of all three slots, and 146 is 2 + 16 + 128,
        // every slot reading unchanged. A defaulted width (0x30) masks to 16 and a defaulted click
        // (0x180) masks to 128, so defaults do not prevent the skip.
        if ((dirty & 0x2db) == 146 && startedComposer.k()) {
            startedComposer.M();
        } else {
            if (widthDefault != 0) {
                widthFraction = 0.95F;
            }
            if (clickDefault != 0) {
                // With defaults bit 1 set, any passed handler is dropped and AuthorInfoBlock
                // receives null.
                onAuthorClick = null;
            }
            if (o_2.H()) {
                o_2.Q(-1473815337, dirty, -1,
                        "com.sylavel.handset.ui.screens.index.ToAuthorBlock (GenericBuilders.kt:80)");
            }
            // clickHandler fixes the resolved handler for the content class, since onAuthorClick
            // is reassigned above.
            Function1 clickHandler = onAuthorClick;
            final class AuthorBlockContent extends Lambda implements Function2 {
                AuthorBlockContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(-99899736, contentChanged, -1,
                                    "com.sylavel.handset.ui.screens.index.ToAuthorBlock.<anonymous> (GenericBuilders.kt:82)");
                        }
                        // The author block fills the width through t_2.h, and its fields are
                        // passed in the order name, avatar URL, twitter handle, then the click
                        // handler, which may be null.
                        AuthorInfoBlockKt.AuthorInfoBlock(
                                androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null),
                                authorInfoBlock.getName(), authorInfoBlock.getAvatharUrl(),
                                authorInfoBlock.getTwitterHandle(), clickHandler, contentComposer, 6, 0);
                        if (o_2.H()) {
                            o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            ContainerBuildersKt.storyWidthWrapper(widthFraction,
                    a1.c_2.e(-99899736, true, new AuthorBlockContent(), startedComposer, 54), startedComposer,
                    dirty >> 3 & 0xe | 0x30, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Both captured values are taken after default substitution, so a restart receives 0.95
        // and null when the defaults bits were set, and those same bits re-substitute identical
        // values.
        float finalWidth = widthFraction;
        Function1 finalClick = onAuthorClick;
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            final class AuthorBlockRestart extends Lambda implements Function2 {
                AuthorBlockRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    GenericBuilders.ToAuthorBlock(authorInfoBlock, finalWidth, finalClick, restartComposer,
                            h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new AuthorBlockRestart());
        }
    }

    /**
     * Renders a section heading, with a chevron and an optional click, inside the wrapper. There
     * is no skip test. Defaults are resolved at once, and changed goes straight to o_2.Q and to
     * the wrapper flags.
     */
    public static final void ToSectionHeader(IndexView.UiBlock.SectionHeader sectionHeader, float widthFraction,
            Function1 onSectionClick, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(sectionHeader, "<this>");
        s0.l_2 startedComposer = composer.j(-1898944215);
        // Bit 0 of defaults forces a width of 0.95, and bit 1 forces a null click handler,
        // whatever the caller passed.
        float finalWidth = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 clickHandler = (defaults & 2) != 0 ? null : onSectionClick;
        if (o_2.H()) {
            o_2.Q(-1898944215, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToSectionHeader (GenericBuilders.kt:196)");
        }
        final class SectionHeaderContent extends Lambda implements Function2 {
            SectionHeaderContent() {
                super(2);
            }

            public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-525028614, contentChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToSectionHeader.<anonymous> (GenericBuilders.kt:198)");
                    }
                    // The row is clickable only when navigation is enabled and getSection() is
                    // non-null, but the chevron depends on navigation alone. For example, with
                    // navigation enabled and a null section, the chevron is shown and no click is
                    // attached. SectionHeaderClickAction receives clickHandler, which may be null.
                    SectionHeaderComposable.Render(
                            sectionHeader.isIndexNavigationEnabled() && sectionHeader.getSection() != null
                                    ? androidx.compose.foundation.d_2.d(androidx.compose.foundation.layout.t_2.h(
                                    androidx.compose.ui.e_2.a_5, 0.0F, 1, null), false, null, null,
                                    new SectionHeaderClickAction(clickHandler, sectionHeader), 7, null)
                                    : androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1,
                                    null),
                            sectionHeader.getHeading(),
                            sectionHeader.isIndexNavigationEnabled()
                                    ? Integer.valueOf(R.drawable.ic_chevron_right) : null,
                            o0_2.c(TextStyles.getHeadingStyle(), CarousalColors.getHeadlineColor(), 0L, null, null,
                                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                                    null, 0, 0, null, 16777214, null),
                            h_2.h(24), contentComposer, 24576, 0);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // changed >> 3 & 0xe moves the caller's width bits into the wrapper's first slot. Because
        // this method builds no dirty value, those bits are exactly what the caller sent.
        ContainerBuildersKt.storyWidthWrapper(finalWidth,
                a1.c_2.e(-525028614, true, new SectionHeaderContent(), startedComposer, 54), startedComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            final class SectionHeaderRestart extends Lambda implements Function2 {
                SectionHeaderRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    // The restart passes the resolved width and handler, together with the
                    // original defaults, so a defaulted click stays null on every restart.
                    GenericBuilders.ToSectionHeader(sectionHeader, finalWidth, clickHandler, restartComposer,
                            h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new SectionHeaderRestart());
        }
    }

    /**
     * Shows the teams from the model in a carousel. Its width default is 0.9 rather than the 0.95
     * used by most of the other methods. Defaults bits 1 and 2 null out onTeamClick and
     * toggleCallback respectively.
     */
    public static final void ToTeamsCarousal(IndexView.UiBlock.TeamsCarousalUIModel teamsCarousalUIModel,
            float widthFraction, Function1 onTeamClick, ToggleCallback toggleCallback, s0.l_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(teamsCarousalUIModel, "<this>");
        s0.l_2 startedComposer = composer.j(1076934369);
        float finalWidth = (defaults & 1) != 0 ? 0.9F : widthFraction;
        Function1 clickHandler = (defaults & 2) != 0 ? null : onTeamClick;
        ToggleCallback toggleHandler = (defaults & 4) != 0 ? null : toggleCallback;
        if (o_2.H()) {
            o_2.Q(1076934369, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToTeamsCarousal (GenericBuilders.kt:161)");
        }
        final class TeamsCarousalContent extends Lambda implements Function2 {
            TeamsCarousalContent() {
                super(2);
            }

            public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(1734351858, contentChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToTeamsCarousal.<anonymous> (GenericBuilders.kt:163)");
                    }
                    // A new BooleanStateAdapter wrapping toggleHandler is created on each content
                    // run, and toggleHandler is null when defaults bit 2 was set. The carousel
                    // colour comes from theme.ColorKt.getCarouselColor(), and null is passed in
                    // the second position.
                    TeamsCarousalKt.TeamsCarousal(teamsCarousalUIModel.getTeams(), null, theme.ColorKt.getCarouselColor(),
                            clickHandler, new BooleanStateAdapter(toggleHandler), contentComposer, 8, 2);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        ContainerBuildersKt.storyWidthWrapper(finalWidth,
                a1.c_2.e(1734351858, true, new TeamsCarousalContent(), startedComposer, 54), startedComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            final class TeamsCarousalRestart extends Lambda implements Function2 {
                TeamsCarousalRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    // The restart sends the resolved width and both resolved handlers, so
                    // defaulted values re-resolve to the same 0.9 and nulls.
                    GenericBuilders.ToTeamsCarousal(teamsCarousalUIModel, finalWidth, clickHandler, toggleHandler,
                            restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new TeamsCarousalRestart());
        }
    }

    /**
     * Shows the health-shorts news list and title through NewsCarousel. Defaults bit 0 gives a
     * width of 0.95, bit 1 nulls onItemClick and bit 2 nulls onMoreClick.
     */
    public static final void ToHealthShortCarousal(IndexView.UiBlock.HealthShortsCarousal healthShortsCarousal,
            float widthFraction, Function1 onItemClick, kotlin.jvm.functions.Function0 onMoreClick, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(healthShortsCarousal, "<this>");
        s0.l_2 startedComposer = composer.j(-441249142);
        float finalWidth = (defaults & 1) != 0 ? 0.95F : widthFraction;
        Function1 itemHandler = (defaults & 2) != 0 ? null : onItemClick;
        kotlin.jvm.functions.Function0 moreHandler = (defaults & 4) != 0 ? null : onMoreClick;
        if (o_2.H()) {
            o_2.Q(-441249142, changed, -1,
                    "com.sylavel.handset.ui.screens.index.ToHealthShortCarousal (GenericBuilders.kt:179)");
        }
        final class HealthShortCarousalContent extends Lambda implements Function2 {
            HealthShortCarousalContent() {
                super(2);
            }

            public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-497922663, contentChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToHealthShortCarousal.<anonymous> (GenericBuilders.kt:181)");
                    }
                    // The "more" label is looked up from R.string.carousal_more_item_message on
                    // each content run. The item and more handlers are passed through even when
                    // they are null.
                    NewsCarouselKt.NewsCarousel(null, healthShortsCarousal.getNews(),
                            healthShortsCarousal.getCarousalTitle(),
                            i_2.a(R.string.carousal_more_item_message, contentComposer, 6), 8, itemHandler,
                            moreHandler, contentComposer, 24640, 1);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        ContainerBuildersKt.storyWidthWrapper(finalWidth,
                a1.c_2.e(-497922663, true, new HealthShortCarousalContent(), startedComposer, 54), startedComposer,
                changed >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            final class HealthShortCarousalRestart extends Lambda implements Function2 {
                HealthShortCarousalRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    // The restart carries the resolved width and handlers plus the original
                    // defaults, matching the values used on the first call.
                    GenericBuilders.ToHealthShortCarousal(healthShortsCarousal, finalWidth, itemHandler, moreHandler,
                            restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new HealthShortCarousalRestart());
        }
    }

    /**
     * Shows a scorecard with a round dropdown. Round and fixture selections are routed into an
     * IndexViewModel, and a third listener receives the Android Context. Defaults bit 0 sets the
     * width to 0.9 before anything else runs, and bit 1 resolves the view model from the current
     * owner.
     */
    public static final void ToScorecardWithHeader(IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel,
            float widthFraction, IndexViewModel indexViewModel, s0.l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(scoreCardWithHeaderUIModel, "<this>");
        s0.l_2 startedComposer = composer.j(1308105095);
        if ((defaults & 1) != 0) {
            widthFraction = 0.9F;
        }
        int dirty;
        IndexViewModel resolvedViewModel;
        if ((defaults & 2) != 0) {
            // No view model was passed: obtain one from the current ViewModelStoreOwner.
            startedComposer.A(1890788296);
            // Without a ViewModelStoreOwner this throws IllegalStateException, so the defaulted
            // form works only where an owner is provided.
            ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, 8);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // The factory comes from Hilt for this owner. Creation extras come from the owner's
            // defaults when it implements HasDefaultViewModelProviderFactory, and
            // CreationExtras.Empty is used otherwise.
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(storeOwner, startedComposer, 8);
            startedComposer.A(1729797275);
            CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(IndexViewModel.class), storeOwner, null, factory, creationExtras,
                    startedComposer, 36936, 0);
            // The two U() calls close, in reverse order, the groups opened by A(1729797275) and
            // A(1890788296).
            startedComposer.U();
            startedComposer.U();
            resolvedViewModel = (IndexViewModel) viewModel;
            // Clearing mask 0x380 drops the caller's bits for the view-model slot, since the model
            // was just resolved here rather than passed in.
            dirty = changed & ~0x380;
        } else {
            resolvedViewModel = indexViewModel;
            dirty = changed;
        }
        if (o_2.H()) {
            o_2.Q(1308105095, dirty, -1,
                    "com.sylavel.handset.ui.screens.index.ToScorecardWithHeader (GenericBuilders.kt:96)");
        }
        // The Context read here is used only by ScorecardPeltaVioListener; the other two listeners
        // take the view model instead.
        Context context = (Context) startedComposer.X(AndroidCompositionLocals_androidKt.g());
        // finalViewModel is a copy of resolvedViewModel that the content and restart classes
        // capture.
        IndexViewModel finalViewModel = resolvedViewModel;
        final class ScorecardWithHeaderContent extends Lambda implements Function2 {
            ScorecardWithHeaderContent() {
                super(2);
            }

            public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-448774056, contentChanged, -1,
                                "com.sylavel.handset.ui.screens.index.ToScorecardWithHeader.<anonymous> (GenericBuilders.kt:99)");
                    }
                    androidx.compose.ui.e_2 modifier = q_2.k(androidx.compose.ui.e_2.a_5, 0.0F, h_2.h(16), 1, null);
                    String title = scoreCardWithHeaderUIModel.getTitle();
                    Iterable<Round> rounds = scoreCardWithHeaderUIModel.getRounds();
                    // The list is pre-sized with collectionSizeOrDefault, which gives the
                    // collection's size when rounds is a Collection and 10 otherwise.
                    ArrayList<DropdownItemData> roundItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
                    // Each Round becomes a DropdownItemData whose second field is its number as
                    // text. A null name becomes "", so a round numbered 3 with no name yields ("",
                    // "3").
                    for (Round round : rounds) {
                        String name = round.getName();
                        if (name == null) {
                            name = "";
                        }
                        roundItems.add(new DropdownItemData(name, String.valueOf(round.getNumber())));
                    }
                    ScoreCardState scoreListUiState = scoreCardWithHeaderUIModel.getScoreListUiState();
                    // Most of the styles below take their colour from colorPrimaryDark through
                    // g2.b_2.a. The contrast styles and the border instead use colors.f() from
                    // s1_2.b, and the background uses colors.i().
                    o0_2 titleStyle = o0_2.c(TextStyles.getTitleStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 bodyStyle = o0_2.c(TextStyles.getBodyStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 subtitleStyle = o0_2.c(TextStyles.getSubtitleStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 labelStyle = o0_2.c(TextStyles.getLabelStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    // currentRound is built the same way as each dropdown item's second field, so
                    // it equals that field for the matching round when the current round appears
                    // in getRounds().
                    String currentRound = String.valueOf(scoreCardWithHeaderUIModel.getCurrentRound().getNumber());
                    o0_2 headerBodyStyle = o0_2.c(TextStyles.getBodyStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 rowBodyStyle = o0_2.c(TextStyles.getBodyStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 captionStyle = o0_2.c(TextStyles.getCaptionStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    s1_2.a_2 colors = s1_2.b;
                    long backgroundColor = colors.i();
                    o0_2 smallContrastStyle = o0_2.c(TextStyles.getSmallStyle(), colors.f(), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null);
                    o0_2 smallStyle = o0_2.c(TextStyles.getSmallStyle(),
                            g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777214, null);
                    o0_2 bodyContrastStyle = o0_2.c(TextStyles.getBodyStyle(), colors.f(), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null);
                    // The border is 2 units wide and uses the same colors.f() value as the
                    // contrast text styles.
                    androidx.compose.foundation.BorderStroke border = q.BorderStrokeKt.a(h_2.h(2), colors.f());
                    o0_2 actionContrastStyle = o0_2.c(TextStyles.getBodyStyle(), colors.f(), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null);
                    long primaryDarkColor = g2.b_2.a(com.sollario.readerui.R.color.colorPrimaryDark,
                            contentComposer, 6);
                    // The fixture and round listeners each receive the resolved view model and the
                    // UI model. Replacing finalViewModel with another instance changes where
                    // selections go.
                    ScoreCardWithHeaderKt.ScoreCardWithHeader(modifier, title, roundItems, currentRound,
                            scoreListUiState, 0L, 0.0F, headerBodyStyle, titleStyle, bodyStyle, subtitleStyle,
                            labelStyle, rowBodyStyle, captionStyle, bodyContrastStyle,
                            new ScorecardFixtureSelectListener(finalViewModel, scoreCardWithHeaderUIModel),
                            backgroundColor, 0L, smallContrastStyle, smallStyle, border, actionContrastStyle,
                            primaryDarkColor,
                            new ScorecardRoundSelectListener(finalViewModel, scoreCardWithHeaderUIModel),
                            new ScorecardPeltaVioListener(context, scoreCardWithHeaderUIModel), contentComposer,
                            ScoreCardState.zero << 12 | 0x206, 1572864, 6, 131168);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // As in the other methods, dirty >> 3 & 0xe moves the width bits into the wrapper's first
        // slot. The dirty value used here has the view-model slot already cleared when that model
        // was defaulted.
        ContainerBuildersKt.storyWidthWrapper(widthFraction,
                a1.c_2.e(-448774056, true, new ScorecardWithHeaderContent(), startedComposer, 54), startedComposer,
                dirty >> 3 & 0xe | 0x30, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 restartScope = startedComposer.o();
        if (restartScope != null) {
            // The restart passes finalViewModel explicitly. With defaults bit 1 still set,
            // however, the new call ignores it and resolves the model from the current owner
            // again.
            float finalWidth = widthFraction;
            final class ScorecardWithHeaderRestart extends Lambda implements Function2 {
                ScorecardWithHeaderRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int changedFlags) {
                    GenericBuilders.ToScorecardWithHeader(scoreCardWithHeaderUIModel, finalWidth, finalViewModel,
                            restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.a(new ScorecardWithHeaderRestart());
        }
    }
}
