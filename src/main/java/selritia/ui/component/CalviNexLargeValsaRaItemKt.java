/*
 * Renders a large live item as one column: a "Live" kicker with the category, a title at size 28,
 * a stand-first converted from HTML, a nested column with one timeline row per CalviNexTimeLine,
 * an optional gap, and a constraint layout holding the comment count and footer text.
 * CalviNexValsaRaItem first folds the caller's changed bits and its own per-argument checks into
 * dirty, then either skips or applies the defaults selected by the defaults bitmask. Every colour
 * and padding comes from the design token provided through CalviNexLocals. The constraint layout's
 * Measurer, scope and Boolean state are remembered and shared by the semantics and content
 * lambdas. If o() returns a scope, a RestartBlock holding the resolved arguments is handed to it.
 */
package selritia.ui.component;

import app.android.util.UiUtils;
import app.selritia.mapper.TimeAgoFormatter;
import app.selritia.theme.CalviNexLocals;
import app.selritia.theme.CalviNexLargeValsaRaDesignToken;

import b2.f0_2;

import com.sylavel.selritia.R;
import com.sylavel.selritia.models.pojo.CalviNexTimeLine;

import java.util.List;

import k2.o0_2;

import o0.m2_2;
import o0.q0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;

import v.w0_2;

import kotlin.Unit;

/**
 * Carries only the static composable below and declares no fields, so each call works from its
 * arguments and the token local alone.
 */
public abstract class CalviNexLargeValsaRaItemKt {
    /**
     * Bits of defaults follow parameter order: 0x1 modifier, 0x2 category, 0x4 title, 0x8
     * standFirst, 0x10 timeLines, 0x20 commentCount, 0x40 showComments, 0x80 footerText. A set bit
     * makes the method ignore the passed value on the full path; for example defaults = 0x30
     * replaces timeLines and commentCount with null and 0.
     */
    public static final void CalviNexValsaRaItem(
            androidx.compose.ui.e_2 modifier,
            String category,
            String title,
            String standFirst,
            List<CalviNexTimeLine> timeLines,
            Integer commentCount,
            boolean showComments,
            String footerText,
            s0.l_2 composer,
            int changed,
            int defaults) {
        // dirty starts from the caller's bits and gains one flag group per parameter; it feeds the
        // skip test, the column flags and the trace call.
        int dirty = changed;
        s0.l_2 currentComposer = composer.j(250284904);
        // Work out which arguments changed since the last composition.
        int modifierDefault = defaults & 1;
        // A defaulted parameter gets a fixed flag value instead of a check, because its passed
        // value is replaced further down anyway.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.V(modifier) ? 4 : 2) | changed;
        }
        int categoryDefault = defaults & 2;
        if (categoryDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.V(category) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.V(title) ? 256 : 128;
        }
        int standFirstDefault = defaults & 8;
        if (standFirstDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.V(standFirst) ? 2048 : 1024;
        }
        // timeLines has no comparison branch, so unless defaulted its slot holds only the caller's
        // bits, and the skip test below can never pass without this default bit.
        int timeLinesDefault = defaults & 0x10;
        if (timeLinesDefault != 0) {
            dirty |= 0x2000;
        }
        int commentCountDefault = defaults & 0x20;
        if (commentCountDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= currentComposer.V(commentCount) ? 131072 : 65536;
        }
        int showCommentsDefault = defaults & 0x40;
        if (showCommentsDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            // showComments is a primitive boolean, so its check goes through a instead of V.
            dirty |= currentComposer.a(showComments) ? 1048576 : 524288;
        }
        int footerTextDefault = defaults & 0x80;
        if (footerTextDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= currentComposer.V(footerText) ? 8388608 : 4194304;
        }
        androidx.compose.ui.e_2 itemModifier = modifier;
        String categoryText = category;
        String titleText = title;
        String standFirstText = standFirst;
        List<CalviNexTimeLine> timeLineItems;
        Integer comments;
        boolean commentsEnabled = showComments;
        String footer;
        // Skipping needs all three: timeLines defaulted (bit 0x10 of defaults), the dirty bits
        // equal to 4793490 under the mask 0x16db6db, and k() true.
        if (timeLinesDefault == 16 && (0x16db6db & dirty) == 4793490 && currentComposer.k()) {
            // On skip the locals keep the passed values, even for parameters whose default bits
            // are set, and none of the layout code below runs.
            currentComposer.M();
            timeLineItems = timeLines;
            comments = commentCount;
            footer = footerText;
        } else {
            // Defaults on the full path: e_2.a_5 for the modifier, empty strings for category,
            // title, stand-first and footer, null timeLines, 0 comments and false for
            // showComments.
            if (modifierDefault != 0) {
                itemModifier = androidx.compose.ui.e_2.a_5;
            }
            if (categoryDefault != 0) {
                categoryText = "";
            }
            if (titleDefault != 0) {
                titleText = "";
            }
            if (standFirstDefault != 0) {
                standFirstText = "";
            }
            if (timeLinesDefault != 0) {
                timeLineItems = null;
            } else {
                timeLineItems = timeLines;
            }
            if (commentCountDefault != 0) {
                comments = 0;
            } else {
                comments = commentCount;
            }
            if (showCommentsDefault != 0) {
                commentsEnabled = false;
            }
            if (footerTextDefault != 0) {
                footer = "";
            } else {
                footer = footerText;
            }
            // The trace started here is closed by s0.o_2.P() at the end of this branch; both sit
            // behind the same s0.o_2.H() test.
            if (s0.o_2.H()) {
                s0.o_2.Q(250284904, dirty, -1,
                        "com.sylavel.selritia.ui.component.CalviNexValsaRaItem (CalviNexLargeValsaRaItem.kt:39)");
            }
            // Only the modifier's bits are shifted and masked into the flags for v.g_2.a; no other
            // parameter's flags reach the outer column policy.
            int modifierFlags = dirty & 0xe;
            // The outer column uses arrangement.h() and alignment.k(); the nested timeline column
            // asks for the same two values again.
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.b_2 horizontalAlignment = alignment.k();
            int columnFlags = modifierFlags >> 3;
            f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, horizontalAlignment, currentComposer,
                    columnFlags & 0x70 | columnFlags & 0xe);
            int compositeKeyHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 localMap = currentComposer.r();
            // The caller's modifier is materialized only for this outer node; every child below
            // starts from e_2.a_5 instead.
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(currentComposer, itemModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(nodeFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 updater = w3_2.a(currentComposer);
            w3_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
            w3_2.c(updater, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when h() is true or the value from B() differs from
            // compositeKeyHash, so an unchanged hash is not set again.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The value 8 from x2.h_2.h goes in the third of the four float slots of q_2.m; the
            // other three stay 0.
            androidx.compose.ui.e_2 kickerModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F,
                    0.0F, x2.h_2.h(8), 0.0F, 11, null);
            // A null category becomes an empty label, so LiveKicker always receives a non-null
            // string.
            String categoryLabel = categoryText == null ? "" : categoryText;
            // Precondition: the value provided for CalviNexLocals.getCalviNexLocal() must be a
            // CalviNexLargeValsaRaDesignToken; every token read in this method casts it and would
            // throw ClassCastException otherwise.
            long kickerBackground = ((CalviNexLargeValsaRaDesignToken) currentComposer
                    .X(CalviNexLocals.getCalviNexLocal())).getLiveKickerBackgroundColor();
            long categoryColor = ((CalviNexLargeValsaRaDesignToken) currentComposer
                    .X(CalviNexLocals.getCalviNexLocal())).getCategoryColor();
            long kickerFontSize = x2.w_2.g(12);
            p2.a0_2.a_2 fontWeights = p2.a0_2.e;
            // The kicker text is the fixed literal "Live"; only the category label varies, with
            // the d() weight and size 12.
            LiveKickerKt.LiveKicker("Live", categoryLabel, kickerModifier, kickerBackground, categoryColor,
                    fontWeights.d(), kickerFontSize, currentComposer, 1769862, 0);
            // The token's small padding builds the gap after the kicker; the same construction
            // follows the title, and the large padding is used before the timeline.
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion,
                    ((CalviNexLargeValsaRaDesignToken) currentComposer.X(CalviNexLocals.getCalviNexLocal()))
                            .getCalviNexLargeValsaRaPaddingSmall()), currentComposer, 0);
            String titleLabel = titleText == null ? "" : titleText;
            long titleFontSize = x2.w_2.g(28);
            p2.FontFamily quotesFont = app.selritia.theme.FontsKt.getTimesClassicTextFontFamily();
            // The title gets the heading colour, size 28, weight a() and the Times classic family
            // as separate arguments, with a null title already turned into "".
            m2_2.b(titleLabel, null,
                    ((CalviNexLargeValsaRaDesignToken) currentComposer.X(CalviNexLocals.getCalviNexLocal()))
                            .getHeadingColor(),
                    titleFontSize, null, fontWeights.a(), quotesFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    currentComposer, 199680, 0, 130962);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion,
                    ((CalviNexLargeValsaRaDesignToken) currentComposer.X(CalviNexLocals.getCalviNexLocal()))
                            .getCalviNexLargeValsaRaPaddingSmall()), currentComposer, 0);
            String standFirstLabel;
            // A null stand-first skips UiUtils.fromHtml, and a null result from it also falls back
            // to ""; the assignment inside the condition leaves the converted text in
            // standFirstLabel when neither test fails.
            if (standFirstText == null || (standFirstLabel = UiUtils.fromHtml(standFirstText)) == null) {
                standFirstLabel = "";
            }
            long standFirstColor = ((CalviNexLargeValsaRaDesignToken) currentComposer
                    .X(CalviNexLocals.getCalviNexLocal())).getStandFirstColor();
            p2.FontFamily standFirstFont = app.selritia.theme.FontsKt.getSourceSansProFontFamily();
            p2.a0_2 standFirstWeight = fontWeights.d();
            int standFirstStyle = p2.v_2.b.b();
            long standFirstFontSize = x2.w_2.g(14);
            // Unlike the title, colour, size, weight and family reach m2_2.b packed in an o0_2
            // object instead of as separate arguments.
            m2_2.b(standFirstLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new o0_2(standFirstColor, standFirstFontSize, standFirstWeight, p2.v_2.c(standFirstStyle), null,
                            standFirstFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                            null, 0, 0, null, 16777168, null),
                    currentComposer, 0, 0, 65534);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion,
                    ((CalviNexLargeValsaRaDesignToken) currentComposer.X(CalviNexLocals.getCalviNexLocal()))
                            .getCalviNexLargeValsaRaPaddingLarge()), currentComposer, 0);
            // The nested column uses flags 0 and materializes only modifierCompanion, so it takes
            // nothing from the caller's modifier.
            f0_2 timelineMeasurePolicy = v.g_2.a(arrangement.h(), alignment.k(), currentComposer, 0);
            int timelineKeyHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 timelineLocalMap = currentComposer.r();
            androidx.compose.ui.e_2 timelineModifier = androidx.compose.ui.c_2.e(currentComposer, modifierCompanion);
            kotlin.jvm.functions.Function0 timelineNodeFactory = nodeCompanion.a();
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(timelineNodeFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 timelineUpdater = w3_2.a(currentComposer);
            w3_2.c(timelineUpdater, timelineMeasurePolicy, nodeCompanion.e());
            w3_2.c(timelineUpdater, timelineLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setTimelineKeyHash = nodeCompanion.b();
            if (timelineUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(timelineUpdater.B(), timelineKeyHash)) {
                timelineUpdater.t(timelineKeyHash);
                timelineUpdater.P(timelineKeyHash, setTimelineKeyHash);
            }
            w3_2.c(timelineUpdater, timelineModifier, nodeCompanion.f());
            currentComposer.W(572718354);
            // A null list and an empty list both give no rows; otherwise rows come in list order,
            // one per element, with duplicates kept.
            if (timeLineItems != null) {
                for (CalviNexTimeLine line : timeLineItems) {
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(
                            androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                    // The time text is derived from the element's timestamp by
                    // TimeAgoFormatter.formatTimeOfDayMillis.
                    String time = TimeAgoFormatter.INSTANCE.formatTimeOfDayMillis(line.getTimestamp());
                    // The token is read again on each iteration, so every row shares the same
                    // line, bullet and text colours.
                    long lineColor = ((CalviNexLargeValsaRaDesignToken) currentComposer
                            .X(CalviNexLocals.getCalviNexLocal())).getLineColor();
                    long bulletTint = ((CalviNexLargeValsaRaDesignToken) currentComposer
                            .X(CalviNexLocals.getCalviNexLocal())).getHighlightBulletinTint();
                    long timeColor = ((CalviNexLargeValsaRaDesignToken) currentComposer
                            .X(CalviNexLocals.getCalviNexLocal())).getHighlightedEventTimeColor();
                    p2.FontFamily timeFont = app.selritia.theme.FontsKt.getSourceSansProFontFamily();
                    p2.a0_2.a_2 weights = p2.a0_2.e;
                    p2.a0_2 timeWeight = weights.e();
                    p2.v_2.a_2 fontStyles = p2.v_2.b;
                    int timeStyle = fontStyles.b();
                    long timeFontSize = x2.w_2.g(14);
                    // Time and headline styles differ only in colour and weight, e() for the time
                    // and d() for the headline; both use size 14 and the
                    // getSourceSansProFontFamily() family.
                    o0_2 timeTextStyle = new o0_2(timeColor, timeFontSize, timeWeight, p2.v_2.c(timeStyle), null,
                            timeFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                            0, null, 16777168, null);
                    String headline = line.getHeadline();
                    // A null headline becomes "", so each element still yields a row.
                    String headlineText = headline == null ? "" : headline;
                    long headlineColor = ((CalviNexLargeValsaRaDesignToken) currentComposer
                            .X(CalviNexLocals.getCalviNexLocal())).getHighlightedEventTextColor();
                    p2.FontFamily headlineFont = app.selritia.theme.FontsKt.getSourceSansProFontFamily();
                    p2.a0_2 headlineWeight = weights.d();
                    int headlineStyle = fontStyles.b();
                    long headlineFontSize = x2.w_2.g(14);
                    TimelineContentRowKt.TimelineContentRow(rowModifier, 0.0F, time, 0, bulletTint, timeTextStyle,
                            new o0_2(headlineColor, headlineFontSize, headlineWeight, p2.v_2.c(headlineStyle), null,
                                    headlineFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                    null, null, 0, 0, null, 16777168, null),
                            false, false, false, headlineText, lineColor, currentComposer, 6, 0, 906);
                }
                kotlin.Unit unit = Unit.INSTANCE;
            }
            currentComposer.Q();
            currentComposer.v();
            currentComposer.W(1476077849);
            // The large gap before the count and footer is added only for a positive comment count
            // or a non-empty footer; showComments is not part of this test. Example: comments 0
            // with footer "" adds no gap, while comments 3 with showComments false still adds it.
            if (comments != null && comments.intValue() > 0 || footer != null && footer.length() != 0) {
                w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5,
                        ((CalviNexLargeValsaRaDesignToken) currentComposer.X(CalviNexLocals.getCalviNexLocal()))
                                .getCalviNexLargeValsaRaPaddingLarge()), currentComposer, 0);
            }
            currentComposer.Q();
            androidx.compose.ui.e_2 constraintLayoutModifier = androidx.compose.foundation.layout.t_2.h(
                    androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
            currentComposer.A(-270267499);
            currentComposer.A(-3687241);
            // The Measurer, the ConstraintLayoutScope and the Boolean state are each created only
            // when B() yields the s0.l_2.a.a() value and then stored with t; on later passes the
            // stored object is cast and reused.
            Object rememberedMeasurer = currentComposer.B();
            s0.Composer.Empty composerCompanion = s0.l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new androidx.constraintlayout.compose.Measurer();
                currentComposer.t(rememberedMeasurer);
            }
            currentComposer.U();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;
            currentComposer.A(-3687241);
            Object rememberedScope = currentComposer.B();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                currentComposer.t(rememberedScope);
            }
            currentComposer.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            currentComposer.A(-3687241);
            Object rememberedState = currentComposer.B();
            if (rememberedState == composerCompanion.a()) {
                // The state starts at Boolean.FALSE.
                rememberedState = g3_2.i(Boolean.FALSE, null, 2, null);
                currentComposer.t(rememberedState);
            }
            currentComposer.U();
            q1_2 remeasureState = (q1_2) rememberedState;
            // The returned pair holds the layout's measure policy and a callback; ContentBlock
            // invokes that callback when the helpers hash changes during its pass.
            kotlin.Pair measureResult = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, remeasureState, measurer, currentComposer, 4544);
            f0_2 constraintMeasurePolicy = (f0_2) measureResult.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            // These copies are effectively final, which the local classes below need in order to
            // capture them.
            Integer commentTotal = comments;
            String footerValue = footer;
            boolean enabled = commentsEnabled;
            final class SemanticsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                /**
                 * Hands the shared measurer to setDesignInfoProvider and reads no other state.
                 */
                public SemanticsBlock() {
                    super(1);
                }

                public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            // Builds the constraint-layout content; the three refs are reset on each pass through
            // constraintScope.reset().
            final class ContentBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ContentBlock() {
                    super(2);
                }

                public final void compose(s0.l_2 content, int contentChanged) {
                    // The content is skipped through M only when contentChanged masked with 0xb
                    // equals 2 and k() is true.
                    if ((contentChanged & 0xb ^ 2) == 0 && content.k()) {
                        content.M();
                    } else {
                        // The hash is read before reset so a change in helpers during this pass
                        // can be detected afterwards.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = constraintScope;
                        content.W(576195561);
                        // The three references are used in order for the icon, the count text and
                        // the footer; the icon reference also anchors the count.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference countRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference footerRef = refs.component3();
                        content.W(572779329);
                        Number count = commentTotal;
                        // A null count draws nothing and opens no inner group; a non-null count
                        // still needs showComments true and a value above 0.
                        if (count != null) {
                            int intValue = count.intValue();
                            content.W(572779997);
                            // Example: commentTotal 5 with enabled true draws the comment drawable
                            // and the text "5"; commentTotal 0 or -2 draws neither.
                            if (enabled && intValue > 0) {
                                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                                // HeaderConstraints pins the icon's start, top and bottom to the
                                // parent.
                                androidx.compose.ui.e_2 iconModifier = layoutScope.constrainAs(companion, iconRef,
                                        HeaderConstraints.INSTANCE);
                                q0_2.a(g2.e_2.c(R.drawable.ic_comment_outlined, content, 0), "number of comments",
                                        iconModifier,
                                        ((CalviNexLargeValsaRaDesignToken) content
                                                .X(CalviNexLocals.getCalviNexLocal())).getCommentTintColor(),
                                        content, 56, 0);
                                // A new CommentIconConstraints is built only when V returns true
                                // for iconRef or nothing is stored yet; otherwise the stored
                                // lambda is reused.
                                content.W(-659287699);
                                boolean iconRefChanged = content.V(iconRef);
                                Object rememberedConstraints = content.B();
                                if (iconRefChanged || rememberedConstraints == s0.l_2.a.a()) {
                                    rememberedConstraints = new CommentIconConstraints(iconRef);
                                    content.t(rememberedConstraints);
                                }
                                kotlin.jvm.functions.Function1 countConstraints = (kotlin.jvm.functions.Function1) rememberedConstraints;
                                content.Q();
                                // CommentIconConstraints starts the count at the icon's end, and 8
                                // goes in the first float slot of q_2.m with the other three 0.
                                androidx.compose.ui.e_2 countModifier = androidx.compose.foundation.layout.q_2.m(
                                        layoutScope.constrainAs(companion, countRef, countConstraints), x2.h_2.h(8), 0.0F, 0.0F,
                                        0.0F, 14, null);
                                long countColor = ((CalviNexLargeValsaRaDesignToken) content
                                        .X(CalviNexLocals.getCalviNexLocal())).getCommentColor();
                                p2.FontFamily countFont = app.selritia.theme.FontsKt.getSourceSansProFontFamily();
                                p2.a0_2 countWeight = p2.a0_2.e.d();
                                int countStyle = p2.v_2.b.b();
                                long countFontSize = x2.w_2.g(12);
                                o0_2 countTextStyle = new o0_2(countColor, countFontSize, countWeight,
                                        p2.v_2.c(countStyle), null, countFont, null, 0L, null, null, null, 0L, null,
                                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
                                // The count is shown as its plain decimal string, so 1200 becomes
                                // "1200" with no grouping.
                                m2_2.b(String.valueOf(intValue), countModifier, 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, countTextStyle, content, 0, 0, 65532);
                            }
                            content.Q();
                        }
                        content.Q();
                        // CountConstraints ties the footer's end, top and bottom to the parent,
                        // whether or not the icon and count exist.
                        androidx.compose.ui.e_2 footerModifier = layoutScope.constrainAs(androidx.compose.ui.e_2.a_5, footerRef,
                                CountConstraints.INSTANCE);
                        long footerColor = ((CalviNexLargeValsaRaDesignToken) content
                                .X(CalviNexLocals.getCalviNexLocal())).getDateTimeColor();
                        p2.FontFamily footerFont = app.selritia.theme.FontsKt.getSourceSansProFontFamily();
                        p2.a0_2 footerWeight = p2.a0_2.e.d();
                        int footerStyle = p2.v_2.b.b();
                        long footerFontSize = x2.w_2.g(12);
                        o0_2 footerTextStyle = new o0_2(footerColor, footerFontSize, footerWeight,
                                p2.v_2.c(footerStyle), null, footerFont, null, 0L, null, null, null, 0L, null, null,
                                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
                        String text = footerValue;
                        // The footer is always emitted, with "" for a null value, so the layout
                        // keeps this child even when there is no text.
                        m2_2.b(text == null ? "" : text, footerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, footerTextStyle, content, 0, 0, 65532);
                        content.Q();
                        // A hash that differs from the one taken before reset means the helper set
                        // changed, and only then is onHelpersChanged called.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Both lambdas are created in this pass and capture the measurer, constraintScope and
            // onHelpersChanged from it, so the three stay in step.
            b2.x_2.a(i2.SemanticsModifierKt.d(constraintLayoutModifier, false, new SemanticsBlock(), 1, null),
                    a1.c_2.b(currentComposer, -819893854, true, new ContentBlock()), constraintMeasurePolicy,
                    currentComposer, 48, 0);
            currentComposer.U();
            currentComposer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // Reached on both the skip path and the full path.
        t2_2 scopeUpdate = currentComposer.o();
        if (scopeUpdate != null) {
            // These hold the resolved values: defaults already applied on the full path, the
            // passed values on the skip path.
            androidx.compose.ui.e_2 restartModifier = itemModifier;
            String restartCategory = categoryText;
            String restartTitle = titleText;
            String restartStandFirst = standFirstText;
            List<CalviNexTimeLine> restartTimeLines = timeLineItems;
            Integer restartComments = comments;
            boolean restartEnabled = commentsEnabled;
            String restartFooter = footer;
            // Recomposes this item with the same arguments when its scope is invalidated.
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void compose(s0.l_2 nextComposer, int nextChanged) {
                    // changed | 1 goes through h2_2.a together with the original defaults, so
                    // defaulted parameters are replaced again on the next run even though resolved
                    // values are passed in.
                    CalviNexLargeValsaRaItemKt.CalviNexValsaRaItem(restartModifier, restartCategory,
                            restartTitle, restartStandFirst, restartTimeLines, restartComments, restartEnabled,
                            restartFooter, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }
}
