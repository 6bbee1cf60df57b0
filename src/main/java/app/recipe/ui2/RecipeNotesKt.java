/*
 * Builds a recipe-notes section inside a column: an optional heading from R.string.recipe_notes,
 * the notes parsed as HTML into an Android TextView, a brush overlay, and a label from
 * R.string.read_more or R.string.read_less. Two holders drive it: expandedState, read through
 * isExpanded, and readMoreState, read through isShouldShow. MaxLinesUpdater caps the TextView at
 * four lines unless expanded and then sets readMoreState from the view's line count. ExpandToggle
 * flips expandedState. When composer.o() returns a scope, RecomposeBlock is registered on it so
 * RecipeNotes can be run again with the same notes.
 */
package app.recipe.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.g1_2;
import androidx.core.content.res.ResourcesCompat;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecPadding;

import b1.b_2;

import b2.f0_2;

import com.sylavel.torvitec.R;

import g2.i_2;

import l1.i1_2;
import l1.s1_2;
import l1.u1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import p2.a0_2;
import p2.k_2;

import s0.f_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.g_2;
import v.s0_2;
import v.v0_2;

import kotlin.Unit;

import x2.d_2;
import x2.w_2;

import kotlin.collections.CollectionsKt;

import torvitec.utils.ExtensionsKt2;

public abstract class RecipeNotesKt {
    /**
     * Unboxes the holder's value as a Boolean: a null value throws NullPointerException and a
     * non-Boolean throws ClassCastException, so the holder must only carry Boolean values.
     */
    private static final boolean isExpandedValue(q1_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setExpandedValue(q1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same unboxing rule as isExpandedValue, applied to the holder that records whether the
     * laid-out text ran past four lines.
     */
    private static final boolean isShouldShowValue(q1_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setShouldShowValue(q1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));

    }

    /**
     * notes may be null, in which case only an empty column is emitted; changed carries caller
     * bits that are tested with the masks 14 and 11 and merged into dirty.
     */
    public static final void RecipeNotes(String notes, l_2 composer, int changed) {
        int dirty;
        l_2 restartComposer = composer.j(-889822728);
        // When bits 1 to 3 of changed are all clear, dirty is computed here: 4 if
        // restartComposer.V(notes) returns true, otherwise 2, then OR-ed with changed; with
        // changed = 0 and V false, dirty ends up 2.
        if ((changed & 14) == 0) {
            if (restartComposer.V(notes)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Masking with 11 keeps bits 0, 1 and 3; only an exact 2 together with k() returning true
        // takes the M() path and skips the whole body, so dirty = 2 qualifies but dirty = 4, or
        // any odd dirty, does not.
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.M();
        } else {
            // o_2.Q runs only when o_2.H() is true, and the matching o_2.P() at the end is guarded
            // the same way, so the pair stays balanced.
            if (o_2.H()) {
                o_2.Q(-889822728, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipesNotes.RecipeNotes (RecipeNotes.kt:42)");
            }
            // expandedState is seeded by ShouldShowState and readMoreState by ExpandedState; both
            // initializers make the same g3_2.i(false, null, 2, null) call, so this pairing does
            // not change the starting value.
            q1_2 expandedState = (q1_2) b_2.c(new Object[0], null, null, ShouldShowState.INSTANCE, restartComposer, 3080, 6);
            q1_2 readMoreState = (q1_2) b_2.c(new Object[0], null, null, ExpandedState.INSTANCE, restartComposer, 3080, 6);
            Context context = (Context) restartComposer.X(AndroidCompositionLocals_androidKt.g());
            Typeface typeface = ResourcesCompat.getFont(context, ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontPrimaryNormal());
            // u1_2.k turns the theme's secondary text color into the int that
            // TextView.setTextColor and setLinkTextColor take inside NotesTextViewFactory.
            int textColor = u1_2.k(((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary());
            // Every W(key) in this method is closed by a later Q(), and every J() by a later v();
            // keep those pairs together when editing the branches between them.
            restartComposer.W(-7929465);
            // TextUtils.isEmpty is true for null and for "", so notes = "" skips the heading here
            // yet still passes the notes != null test below and gets an empty TextView.
            if (!TextUtils.isEmpty(notes)) {
                e_2.a_2 modifier = e_2.a_5;
                float recipeDetailPageHorizontalPadding = ((TorviTecPadding) restartComposer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding();
                float bottomPadding = x2.h_2.h(8);
                e_2 titleModifier = t_2.h(q_2.m(modifier, recipeDetailPageHorizontalPadding, 0.0f, ((TorviTecPadding) restartComposer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), bottomPadding, 2, null), 0.0f, 1, null);
                String title = i_2.a(R.string.recipe_notes, restartComposer, 0);
                p2.FontFamily fontFamilyPrimary = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                a0_2 titleWeight = a0_2.e.a();
                m2_2.b(title, titleModifier, ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getSectionTextColor(), w_2.g(24), null, titleWeight, fontFamilyPrimary, 0L, null, null, w_2.g(30), 0, false, 0, 0, null, null, restartComposer, 199680, 6, 129936);
            }
            restartComposer.Q();
            // The column is emitted for every notes value, null included; only its contents depend
            // on notes.
            e_2.a_2 modifier = e_2.a_5;
            float recipeDetailPageHorizontalPadding2 = ((TorviTecPadding) restartComposer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding();
            float bottomPadding2 = x2.h_2.h((float) 16);

            e_2 columnModifier = q_2.m(modifier, recipeDetailPageHorizontalPadding2, 0.0f, ((TorviTecPadding) restartComposer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), bottomPadding2, 2, null);


            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            // Measure policy, key hash, locals and materialized modifier are gathered first
            // because the updater writes them right after the J() and l() or s() step.
            f0_2 columnMeasurePolicy = g_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int columnKeyHash = j_2.a(restartComposer, 0);
            x_2 columnLocals = restartComposer.r();
            e_2 columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, columnModifier);

            d2.g_2.a_2 node = d2.g_2.i3;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            // j_2.c() is called when n() is not an f_2; the box and row below repeat this same
            // check and node sequence with their own policy, locals and modifier.
            if (!(restartComposer.n() instanceof f_2)) {
                j_2.c();
            }
            restartComposer.J();
            // h() chooses between l(columnFactory), which receives node.a(), and s(); the updater
            // writes that follow run in both cases.
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            l_2 columnUpdater = w3_2.a(restartComposer);
            w3_2.c(columnUpdater, columnMeasurePolicy, node.e());
            w3_2.c(columnUpdater, columnLocals, node.g());
            Function2 columnKeyHashSetter = node.b();
            // The key hash is stored only when h() is true or B() holds a different Integer, so an
            // equal hash is not written again.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.P(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
            }
            w3_2.c(columnUpdater, columnMaterialized, node.f());
            v.j_2 columnScope = v.j_2.a;
            restartComposer.W(-1028616192);
            // The box, the overlay and the label row all sit inside this check, so a null notes
            // yields none of them.
            if (notes != null) {
                f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                int boxKeyHash = j_2.a(restartComposer, 0);
                x_2 boxLocals = restartComposer.r();
                e_2 boxMaterialized = androidx.compose.ui.c_2.e(restartComposer, modifier);
                kotlin.jvm.functions.Function0 boxFactory = node.a();
                if (!(restartComposer.n() instanceof f_2)) {
                    j_2.c();
                }
                restartComposer.J();
                if (restartComposer.h()) {
                    restartComposer.l(boxFactory);
                } else {
                    restartComposer.s();
                }
                l_2 boxUpdater = w3_2.a(restartComposer);
                w3_2.c(boxUpdater, boxMeasurePolicy, node.e());
                w3_2.c(boxUpdater, boxLocals, node.g());
                Function2 boxKeyHashSetter = node.b();
                if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.t(Integer.valueOf(boxKeyHash));
                    boxUpdater.P(Integer.valueOf(boxKeyHash), boxKeyHashSetter);
                }
                w3_2.c(boxUpdater, boxMaterialized, node.f());
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                e_2 textModifier = t_2.z(t_2.h(modifier, 0.0f, 1, null), null, false, 3, null);
                // Captures color, notes and typeface when constructed; MaxLinesUpdater only sets
                // maxLines and reads the line count, so later changes to these three reach the
                // view only if this factory runs again.
                final class NotesTextViewFactory extends Lambda implements kotlin.jvm.functions.Function1 {
                    final int $color;
                    final String $notes;
                    final Typeface $typeFace;

                    NotesTextViewFactory(int color, String notes, Typeface typeFace) {
                        super(1);
                        this.$color = color;
                        this.$notes = notes;
                        this.$typeFace = typeFace;
                    }

                    public final TextView invoke(Context ctx) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
                        TextView textView = new TextView(ctx);
                        // The notes are parsed as HTML, so their markup becomes styled text, and
                        // setLinkTextColor below gives links the same color as the body text.
                        String html = this.$notes;
                        Typeface typeface = this.$typeFace;
                        textView.setTextColor(this.$color);
                        textView.setText(Html.fromHtml(html, 63));
                        // 18f is in the TextView default unit, scaled pixels; setLineSpacing(0f,
                        // 1.2f) adds nothing and multiplies line height by 1.2.
                        textView.setTextSize(18.0f);
                        textView.setLineSpacing(0.0f, 1.2f);
                        textView.setLinkTextColor(this.$color);
                        textView.setTypeface(typeface);
                        // setJustificationMode is called only on SDK 29 and above; older releases
                        // keep the view's default justification.
                        if (Build.VERSION.SDK_INT >= 29) {
                            textView.setJustificationMode(1);
                        }
                        return textView;
                    }

                    @Override
                    public Object invoke(Object ctx) {
                        return invoke((Context) ctx);
                    }
                }
                NotesTextViewFactory textViewFactory = new NotesTextViewFactory(textColor, notes, typeface);
                restartComposer.W(-787668875);
                // The bitwise | makes both V calls run on every pass, whereas || would skip
                // V(readMoreState) whenever the first call returned true.
                boolean expandedChanged = restartComposer.V(expandedState);
                boolean statesChanged = restartComposer.V(readMoreState) | expandedChanged;
                Object cachedUpdater = restartComposer.B();
                // A new MaxLinesUpdater is built and handed to t() only when either V call
                // returned true or B() equals l_2.a.a(); otherwise the object from B() is reused,
                // and it still reads both holders each time it runs.
                if (statesChanged || cachedUpdater == l_2.a.a()) {
                    // Applied to the TextView with the current holders: it sets the line cap from
                    // expandedState, then updates readMoreState from the line count.
                    final class MaxLinesUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
                        final q1_2 $isExpanded$delegate;
                        final q1_2 $isReadMoreShouldShow$delegate;

                        MaxLinesUpdater(q1_2 isExpandedDelegate, q1_2 isReadMoreShouldShowDelegate) {
                            super(1);
                            this.$isExpanded$delegate = isExpandedDelegate;
                            this.$isReadMoreShouldShow$delegate = isReadMoreShouldShowDelegate;
                        }

                        // The read-more toggle is only needed when the text runs past four lines
                        private static final void invoke$lambda$0(TextView $textView, q1_2 $isReadMoreShouldShow$delegate2) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($textView, "$textView");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($isReadMoreShouldShow$delegate2, "$isReadMoreShouldShow$delegate");
                            // A note that lays out to 6 lines sets the flag true, and one of
                            // exactly 4 lines sets it false, because the test is strictly greater
                            // than 4.
                            RecipeNotesKt.setShouldShow($isReadMoreShouldShow$delegate2, $textView.getLineCount() > 4);
                        }

                        public final void invoke(TextView textView) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
                            // This 4 and the 4 in the line-count test must stay equal; with a
                            // smaller cap, text longer than the cap but within the test value
                            // would be cut off with no toggle offered.
                            textView.setMaxLines(RecipeNotesKt.isExpanded(this.$isExpanded$delegate) ? Integer.MAX_VALUE : 4);
                            // The line count is read in a posted runnable rather than inline;
                            // getLineCount() returns 0 while the TextView has no layout yet, which
                            // would clear the flag.
                            textView.post(() -> invoke$lambda$0(textView, this.$isReadMoreShouldShow$delegate));
                        }

                        @Override
                        public Object invoke(Object textView) {
                            invoke((TextView) textView);
                            return Unit.INSTANCE;
                        }
                    }
                    cachedUpdater = new MaxLinesUpdater(expandedState, readMoreState);
                    restartComposer.t(cachedUpdater);
                }
                kotlin.jvm.functions.Function1 updateBlock = (kotlin.jvm.functions.Function1) cachedUpdater;
                restartComposer.Q();
                // textViewFactory and updateBlock both go to e_2.b with textModifier; updateBlock
                // is the only place the expanded flag reaches the view.
                androidx.compose.ui.viewinterop.e_2.b(textViewFactory, textModifier, updateBlock, restartComposer, 48, 0);
                restartComposer.W(-787656522);
                // The overlay appears only while not expanded and only after the posted line-count
                // check has set the flag; a note of 4 lines or fewer never gets it.
                if (!RecipeNotesKt.isExpandedValue(expandedState) && RecipeNotesKt.isShouldShowValue(readMoreState)) {
                    i1_2.a_2 brushCompanion = i1_2.b;
                    // The brush runs from s1_2.b.g() to the surface color passed through s1_2.o
                    // with 0.9f, and both positions scale with density in a 0.7 to 1 ratio: at
                    // density 2.0 they are 1.4 and 2.0 times x2.h_2.h(100).
                    e_2 fadeModifier = androidx.compose.foundation.b_2.d(ExtensionsKt2.drawWithBrush(boxScope.c(modifier), i1_2.a_2.f(brushCompanion, CollectionsKt.listOf(new Object[]{s1_2.k(s1_2.b.g()), s1_2.k(s1_2.o(((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null))}), ((d_2) restartComposer.X(g1_2.e())).getDensity() * 0.7f * x2.h_2.h((float) 100), ((d_2) restartComposer.X(g1_2.e())).getDensity() * x2.h_2.h((float) 100), 0, 8, null)), ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(), null, 2, null);
                    androidx.compose.foundation.layout.f_2.a(fadeModifier, restartComposer, 0);
                }
                restartComposer.Q();
                // This v() closes the box's J() before the label row starts.
                restartComposer.v();
                restartComposer.W(-1028558976);
                // The row depends only on the line-count flag, so it stays present once expanded,
                // where its label switches to R.string.read_less.
                if (RecipeNotesKt.isShouldShowValue(readMoreState)) {
                    // The only value that varies is the second float: x2.h_2.h(16) while collapsed
                    // and x2.h_2.h(0) once expanded.
                    e_2 rowModifier = t_2.h(q_2.m(modifier, 0.0f, (!RecipeNotesKt.isExpandedValue(expandedState) ? x2.h_2.h(16) : x2.h_2.h(0)), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    f0_2 rowMeasurePolicy = s0_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
                    int rowKeyHash = j_2.a(restartComposer, 0);
                    x_2 rowLocals = restartComposer.r();
                    e_2 rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
                    kotlin.jvm.functions.Function0 rowFactory = node.a();
                    if (!(restartComposer.n() instanceof f_2)) {
                        j_2.c();
                    }
                    restartComposer.J();
                    if (restartComposer.h()) {
                        restartComposer.l(rowFactory);
                    } else {
                        restartComposer.s();
                    }
                    l_2 rowUpdater = w3_2.a(restartComposer);
                    w3_2.c(rowUpdater, rowMeasurePolicy, node.e());
                    w3_2.c(rowUpdater, rowLocals, node.g());
                    Function2 rowKeyHashSetter = node.b();
                    if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.t(Integer.valueOf(rowKeyHash));
                        rowUpdater.P(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
                    }
                    w3_2.c(rowUpdater, rowMaterialized, node.f());
                    v0_2 rowScope = v0_2.a;
                    restartComposer.W(-787621801);
                    // Only expandedState is checked here because ExpandToggle captures just that
                    // holder; a new toggle is built when V reports a change or B() equals
                    // l_2.a.a().
                    boolean toggleChanged = restartComposer.V(expandedState);
                    Object cachedToggle = restartComposer.B();
                    if (toggleChanged || cachedToggle == l_2.a.a()) {
                        // Flips the expanded flag each time it runs, from false to true or true to
                        // false, which also switches MaxLinesUpdater's cap between 4 and
                        // Integer.MAX_VALUE on its next call.
                        final class ExpandToggle extends Lambda implements kotlin.jvm.functions.Function0 {
                            final q1_2 $isExpanded$delegate;

                            ExpandToggle(q1_2 isExpandedDelegate) {
                                super(0);
                                this.$isExpanded$delegate = isExpandedDelegate;
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke_2() {
                                q1_2 state = this.$isExpanded$delegate;
                                RecipeNotesKt.setExpanded(state, !RecipeNotesKt.isExpanded(state));
                            }
                        }
                        cachedToggle = new ExpandToggle(expandedState);
                        restartComposer.t(cachedToggle);
                    }
                    kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) cachedToggle;
                    restartComposer.Q();
                    // toggleAction is passed to d_2.d together with the plain modifier, and the
                    // resulting clickableModifier goes to the label text.
                    e_2 clickableModifier = androidx.compose.foundation.d_2.d(modifier, false, null, null, toggleAction, 7, null);
                    int labelRes;
                    // Both branches end at the single Q() after i_2.a, so any branch added here
                    // must also open exactly one W.
                    if (RecipeNotesKt.isExpandedValue(expandedState)) {
                        restartComposer.W(-787617902);
                        labelRes = R.string.read_less;
                    } else {
                        restartComposer.W(-787616408);
                        labelRes = R.string.read_more;
                    }
                    String label = i_2.a(labelRes, restartComposer, 0);
                    restartComposer.Q();
                    m2_2.b(label, clickableModifier, ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(), w_2.g(18), null, a0_2.e.d(), ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 130960);
                    restartComposer.v();
                }
                restartComposer.Q();
                kotlin.Unit unit = Unit.INSTANCE;
            }
            restartComposer.Q();
            restartComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // This runs after both the skip path and the full path; when o() returns null, no
        // RecomposeBlock is registered.
        t2_2 scope = restartComposer.o();
        if (scope != null) {
            // Calls RecipeNotes again with the captured notes and with bit 0 of changed set before
            // h2_2.a processes it; the composer comes from the caller, and $force is not used.
            final class RecomposeBlock extends Lambda implements Function2 {
                final int $$changed;
                final String $notes;

                RecomposeBlock(String notes, int changed) {
                    super(2);
                    this.$notes = notes;
                    this.$$changed = changed;
                }

                public final void invoke(l_2 $composer, int $force) {
                    RecipeNotesKt.RecipeNotes(this.$notes, $composer, h2_2.a(this.$$changed | 1));
                }

                @Override
                public Object invoke(Object composerObject, Object force) {
                    invoke((l_2) composerObject, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeBlock(notes, changed));
        }
    }

    /**
     * Public forwarders called by MaxLinesUpdater and ExpandToggle; RecipeNotes reads the
     * line-count flag through the private isShouldShowValue, so that read has no public forwarder.
     */
    public static final boolean isExpanded(q1_2 $isExpanded$delegate) {
        return isExpandedValue($isExpanded$delegate);
    }

    public static final void setExpanded(q1_2 $isExpanded$delegate, boolean value) {
        setExpandedValue($isExpanded$delegate, value);
    }

    public static final void setShouldShow(q1_2 $isReadMoreShouldShow$delegate, boolean value) {
        setShouldShowValue($isReadMoreShouldShow$delegate, value);
    }
}
