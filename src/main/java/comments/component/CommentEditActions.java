/*
 * Draws a tappable row with an edit icon and a localized edit label, and on tap passes the
 * comment's fields to a caller-supplied callback. commentEditAction builds the row and its click
 * handler, then calls editAction to draw the icon and label inside that row. The click handler
 * reads the comment when the row is tapped and replaces missing values with fixed defaults before
 * forwarding them with the list position. Both functions register a restart lambda that calls the
 * same function again with the arguments it captured.
 */
package comments.component;

import compose.foundation.ClickableKt;
import v.Arrangement;
import compose.foundation.layout.PaddingKt;
import v.RowKt;
import v.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import i0.IconKt;
import o0.MaterialTheme;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import d2.ComposeUiNode;
import g2.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import k2.o0_2;
import p2.FontWeight;
import x2.Dp;

import com.sylavel.comments.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.Editing;

import scorecard.ScalableTextKt;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

/**
 * Holds only static composable functions; being abstract, it is never instantiated.
 */
public abstract class CommentEditActions {
    /**
     * Emits the clickable edit row for one comment; position is not used for drawing and is only
     * forwarded to onEditClick along with four values read from item.
     */
    public static final void commentEditAction(final Comment item, final kotlin.jvm.functions.Function5 onEditClick, final int position, Composer composer, final int changed) {
        Composer group = composer.j(66181762);
        if (ComposerKt.H()) {
            ComposerKt.Q(66181762, changed, -1, "com.example.comments.component.CommentEditAction (CommentEditAction.kt:35)");
        }
        MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.g(), Alignment.a.l(), group, 6);
        int compositeKeyHash = ComposablesKt.a(group, 0);
        CompositionLocalMap localMap = group.r();
        // The click lambda captures item, position and onEditClick, so the comment's fields are
        // read each time the row is tapped rather than once when the row is built.
        Modifier modifier = ComposedModifierKt.e(group, ClickableKt.d(PaddingKt.m(SizeKt.B(Modifier.Companion, null, false, 3, null), 0.0f, Dp.h(8), 0.0f, Dp.h(16), 5, null), false, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            // Null fields become fixed defaults so the callback never receives a null for them,
            // e.g. editing null, body null and asset null at position 3 gives onEditClick(id, "0",
            // "", 3, ""); the id is passed exactly as getId returns it.
            public final void invoke2() {
                String commentId = item.getId();
                Editing status = item.getEditing();
                String statusValue = status != null ? status.getEditableUntil() : null;
                if (statusValue == null) {
                    statusValue = "0";
                }
                String body = item.getBody();
                if (body == null) {
                    body = "";
                }
                String detailValue = item.getAsset() != null ? item.getAsset().getId() : null;
                // The argument order is id, editable-until value, body, position, asset id; a
                // receiver must read them in that order, because four of them are strings and
                // would not fail if swapped.
                onEditClick.invoke(commentId, statusValue, body, position, detailValue == null ? "" : detailValue);
            }
        }, 7, null));
        // Emit the row layout node that holds the edit action.
        ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
        Function0<ComposeUiNode> constructor = uiNode.a();
        if (!(group.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        group.J();
        if (group.h()) {
            group.l(constructor);
        } else {
            group.s();
        }
        Composer updater = Updater.a(group);
        Updater.c(updater, measurePolicy, uiNode.e());
        Updater.c(updater, localMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.b();
        // The key hash is written to the node only when this test passes, so a hash equal to the
        // one already stored is not written again.
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(updater, modifier, uiNode.f());
        RowScopeInstance rowScope = RowScopeInstance.a;
        // The constant 8 has its lowest bit clear, so editAction's first test does not force its
        // body and the choice falls to group.k().
        editAction(item, group, 8);
        group.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope scope = group.o();
        if (scope == null) {
            return;
        }
        // The restart lambda calls this function again with the same item, callback and position,
        // passing changed with its lowest bit set through RecomposeScopeImplKt.a.
        scope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                CommentEditActions.commentEditAction(item, onEditClick, position, composer2, RecomposeScopeImplKt.a(changed | 1));
            }
        });
    }

    /**
     * Draws the edit icon and then the localized label; it takes only the comment and reads
     * nothing from it.
     */
    public static final void editAction(final Comment item, Composer composer, final int changed) {
        Composer group = composer.j(-222256455);
        // A set lowest bit in changed, as the restart lambda supplies, always sends control into
        // this branch whatever group.k() returns.
        if ((changed & 1) != 0 || !group.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-222256455, changed, -1, "com.example.comments.component.EditAction (CommentEditAction.kt:56)");
            }
            Painter icon = PainterResources_androidKt.c(R.drawable.ic_edit_icon, group, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The icon gets the content description "edit icon" and the same theme colour that the
            // label receives just below, so the icon and the text match.
            IconKt.a(icon, "edit icon", PaddingKt.m(companion, 0.0f, Dp.h(2), 0.0f, 0.0f, 13, null), MaterialTheme.a.a(group, MaterialTheme.b).s(), group, 440, 0);
            String label = g2.i_2.a(R.string.edit_comment, group, 0);
            Modifier labelModifier = PaddingKt.m(companion, Dp.h(8), 0.0f, 0.0f, 0.0f, 14, null);
            o0_2 textStyle = MaterialTheme.a.c(group, MaterialTheme.b).b();
            long color = MaterialTheme.a.a(group, MaterialTheme.b).s();
            // The label uses the secondary font family from the CommentColors value provided
            // through CommentColorsLocal, on top of the theme's text style.
            ScalableTextKt.ScalableText(label, labelModifier, color, 0L, null, FontWeight.e.d(), new p2.k_2(((CommentColors) group.X(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary()), 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group, 196656, 0, 65432);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            group.M();
        }
        ScopeUpdateScope scope = group.o();
        if (scope == null) {
            return;
        }
        // Re-runs editAction with the same comment, passing changed with its lowest bit set
        // through RecomposeScopeImplKt.a.
        scope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                CommentEditActions.editAction(item, composer2, RecomposeScopeImplKt.a(changed | 1));
            }
        });
    }
}
