/*
 * Renders an authentication entry screen with Jetpack Compose: a full-width column holding a
 * header row with an icon button, then a padded column with a title, a subtitle, a registration
 * button and a tappable login text row with an arrow. AuthScreen emits the outer layout nodes
 * itself and hands the two actions to RegistrationButton and LoginButtonRow. Each of the three
 * composables follows the same restart protocol: it folds parameter change checks into a dirty
 * bitmask, skips its body when nothing changed, and registers a scope that calls it again with the
 * same arguments. Colors and fonts come from the CommentColors composition local and
 * MaterialTheme.
 */
package comments.component;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import o0.ButtonColors;
import o0.IconButtonKt;
import o0.IconKt;
import o0.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import l1.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import k2.AnnotatedString;
import k2.SpanStyle;
import k2.o0_2;
import p2.k_2;
import p2.FontStyle;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import scorecard.FilledButtonDefaults;
import scorecard.FilledButtonKt;
import scorecard.ScalableTextKt;

/**
 * Holds the screen's composables as static methods; being abstract, the class itself is never
 * instantiated.
 */
public abstract class AuthScreenKt {
    /**
     * Only onRegisterButtonClick and onLoginButtonClick are checked for null; onIconButtonClick
     * may be null and is guarded where it is invoked. changedFlags packs three bits per parameter,
     * starting at bit 1, and bit 0 is set when the call is a forced restart.
     */
    public static final void AuthScreen(final Function0<?> onIconButtonClick, final Function0<Unit> onRegisterButtonClick, final Function0<Unit> onLoginButtonClick, Composer composer, final int changedFlags) {
        // dirty starts as the caller's flags and gains bits only for parameters whose slot the
        // caller left at zero.
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(onRegisterButtonClick, "onRegisterButtonClick");
        Intrinsics.checkNotNullParameter(onLoginButtonClick, "onLoginButtonClick");
        Composer startRestartGroup = composer.startRestartGroup(-516723641);
        // Mask 14 covers bits 1 to 3, the first parameter's slot; when it is zero, the composer
        // compares the lambda with the one from the previous pass and records 4 for changed or 2
        // for unchanged.
        if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(onIconButtonClick) ? 4 : 2) | changedFlags;
        }
        // Same check for the second parameter, whose slot is mask 112 (bits 4 to 6): 32 for
        // changed, 16 for unchanged.
        if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(onRegisterButtonClick) ? 32 : 16;
        }
        // Same check for the third parameter in mask 896 (bits 7 to 9): 256 for changed, 128 for
        // unchanged.
        if ((changedFlags & 896) == 0) {
            dirty |= startRestartGroup.changed(onLoginButtonClick) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus the low two bits and top bit of each slot; the result equals
        // 146 (2 + 16 + 128) only when bit 0 is clear and every slot reads unchanged. For example,
        // a new register lambda makes the second slot 32, so bit 4 is clear, the compare fails and
        // the body runs.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            // Skipping leaves the previously emitted nodes in place, and control still falls
            // through to endRestartGroup so the restart scope stays registered.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Tracing calls are paired: traceEventStart here must be matched by traceEventEnd at
            // the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-516723641, dirty, -1, "com.sylavel.comments.component.AuthScreen (AuthScreen.kt:45)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            // The outer column's modifier starts from the theme color lookup and ends with
            // fillMaxWidth, so the screen spans its parent's width.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(BackgroundKt.d(companion, materialTheme.a(startRestartGroup, themeStable).a(), null, 2, null), 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks its children from the top and centers each one horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getCenterHorizontally(), startRestartGroup, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is opened, because they are written onto the node only after createNode or
            // useNode.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // Emitting a layout node needs a compatible applier; otherwise invalidApplier is
            // called before any node work starts.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first pass (inserting) a fresh node is built from the constructor; on later
            // passes the node already in the slot table is reused.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy and composition locals are written through the updater, which applies
            // them to the node just opened.
            Composer columnUpdater = Updater.a(startRestartGroup);
            Updater.c(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(columnUpdater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set after the key hash, matching the order used for the other two
            // nodes in this method.
            Updater.c(columnUpdater, materializeModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header row holding the icon button
            Modifier fillMaxWidth2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            // The header row spans the full width and centers its single child both horizontally
            // and vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), startRestartGroup, 6);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth2);
            Function0<ComposeUiNode> constructor2 = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(startRestartGroup);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, currentCompositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.c(rowUpdater, materializeModifier2, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A replaceable group with a fixed key keeps this remembered slot aligned across
            // passes.
            startRestartGroup.startReplaceableGroup(1128504177);
            // A new icon lambda is made only when the first slot reads 4 (changed); a slot of 2
            // keeps the remembered lambda.
            boolean iconClickChanged = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // An empty slot means this is the first pass, so the lambda is created even when
            // nothing is marked changed.
            if (iconClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // Because onIconButtonClick may be null, a tap with no callback does nothing
                    // rather than throwing.
                    public final void handleClick() {
                        Function0<?> callback = onIconButtonClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The icon button receives the remembered lambda and its content from
            // AuthScreenComposables.getLambda1.
            IconButtonKt.IconButton((Function0) rememberedValue, companion, false, null, null, AuthScreenComposables.INSTANCE.getLambda1(), startRestartGroup, 196656, 28);
            // Closes the header row node opened by startReusableNode above; the outer column is
            // still open.
            startRestartGroup.endNode();
            // Title, subtitle and the register/login actions
            Alignment.Horizontal start = alignment.getStart();
            // The value 24 goes to the first, third and fourth size slots of the PaddingKt.m call,
            // and 0 goes to the second.
            float f11 = 24;
            Modifier contentPadding = PaddingKt.m(companion, Dp.h(f11), 0.0f, Dp.h(f11), Dp.h(f11), 2, null);
            // The content column stacks its children from the top and aligns them to the start
            // edge, unlike the centered outer column.
            MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), start, startRestartGroup, 48);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, contentPadding);
            Function0<ComposeUiNode> constructor3 = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer contentUpdater = Updater.a(startRestartGroup);
            Updater.c(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(contentUpdater, currentCompositionLocalMap3, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                contentUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                contentUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.c(contentUpdater, materializeModifier3, uiNode.getSetModifier());
            // The title takes its font from the CommentColors local's primary family, with size
            // 22sp, line height 30sp and the theme's text style.
            String stringResource = StringResources_androidKt.stringResource(R.string.auth_title, startRestartGroup, 0);
            long sp2 = TextUnitKt.getSp(22);
            k_2 titleFontFamily = new k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            o0_2 titleStyle = materialTheme.c(startRestartGroup, themeStable).h();
            long titleColor = materialTheme.a(startRestartGroup, themeStable).s();
            TextAlign.a_2 textAlign = TextAlign.Companion;
            int center2 = textAlign.a();
            FontWeight.a_2 fontWeight = FontWeight.Companion;
            p2.a0_2 titleWeight = fontWeight.a();
            long titleLineHeight = TextUnitKt.getSp(30);
            // Only the title passes titleStyle as the final style argument; the subtitle passes
            // null there.
            ScalableTextKt.ScalableText(stringResource, null, titleColor, sp2, null, titleWeight, titleFontFamily, 0L, null, TextAlign.h(center2), titleLineHeight, 0, false, 0, 0, null, titleStyle, startRestartGroup, 199680, 6, 63890);
            int authSubtitle = R.string.auth_subtitle;
            // composer2 is the same composer under another name; both names are used
            // interchangeably below.
            Composer composer2 = startRestartGroup;
            String stringResource2 = StringResources_androidKt.stringResource(authSubtitle, composer2, 0);
            float f12 = 16;
            float subtitleTop = Dp.h(f12);
            // The value 16 fills the first three size slots of PaddingKt.m and 0 fills the fourth.
            Modifier subtitlePadding = PaddingKt.m(companion, Dp.h(f12), subtitleTop, Dp.h(f12), 0.0f, 8, null);
            k_2 subtitleFontFamily = new k_2(((CommentColors) composer2.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
            int center3 = textAlign.a();
            p2.a0_2 subtitleWeight = fontWeight.d();
            // The same onboard_screen_sub_title resource colors the lead-in text in
            // LoginButtonRow, so changing it affects both.
            long subtitleColor = ColorResources_androidKt.colorResource(R.color.onboard_screen_sub_title, composer2, 0);
            long sp3 = TextUnitKt.getSp(18);
            // The subtitle uses the secondary font family at 14sp with an 18sp line height.
            ScalableTextKt.ScalableText(stringResource2, subtitlePadding, subtitleColor, TextUnitKt.getSp(14), null, subtitleWeight, subtitleFontFamily, 0L, null, TextAlign.h(center3), sp3, 0, false, 0, 0, null, null, startRestartGroup, 199680, 6, 129424);
            // The register lambda gets its own group key, so its remembered slot never collides
            // with the icon or login lambdas.
            startRestartGroup.startReplaceableGroup(1128551579);
            // 32 in the second slot means the register callback changed, so the forwarding lambda
            // is rebuilt.
            boolean registerClickChanged = (dirty & 112) == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (registerClickChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onRegisterButtonClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // Passing 0 flags makes RegistrationButton run its own change check on the lambda.
            RegistrationButton((Function0) rememberedValue2, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(1128553560);
            // 256 in the third slot means the login callback changed.
            boolean loginClickChanged = (dirty & 896) == 256;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (loginClickChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onLoginButtonClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            // LoginButtonRow is also called with 0 flags and checks the lambda itself.
            LoginButtonRow((Function0) rememberedValue3, startRestartGroup, 0);
            // The two endNode calls close the content column, then the outer column, the reverse
            // of the order they were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart scope was recorded for this group, so there is nothing to
        // register.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The registered lambda re-enters AuthScreen with the same captured callbacks when this
        // scope is recomposed.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int flags) {
                // Bit 0 is ORed into the original flags, the same bit the skip test requires to be
                // clear, before passing them through updateChangedFlags.
                AuthScreenKt.AuthScreen(onIconButtonClick, onRegisterButtonClick, onLoginButtonClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        });
    }

    /**
     * Builds one row: a single text line made of a plain lead-in and a highlighted login word,
     * then a small spacer and an arrow icon. The tap handler is attached to the text through its
     * modifier, not to the login span alone.
     */
    public static final void LoginButtonRow(final Function0<Unit> onClick, Composer composer, final int changedFlags) {
        int dirty = changedFlags;
        Composer startRestartGroup = composer.startRestartGroup(1780584346);
        if ((changedFlags & 14) == 0) {
            // Mask 14 is the onClick slot: 4 when the composer sees a different lambda, 2 when it
            // sees the same one.
            dirty = (startRestartGroup.changed(onClick) ? 4 : 2) | changedFlags;
        }
        // Mask 11 keeps bits 0, 1 and 3; the result is 2 only when bit 0 is clear and the slot
        // reads unchanged, so a changed lambda (4) runs the body.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1780584346, dirty, -1, "com.sylavel.comments.component.LoginButtonRow (AuthScreen.kt:98)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 8 goes to the second size slot of PaddingKt.m and 0 to the other three.
            Modifier rowPadding = PaddingKt.m(companion, 0.0f, Dp.h(8), 0.0f, 0.0f, 13, null);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Row children are laid out from the start edge and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowPadding);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(startRestartGroup);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(rowUpdater, materializeModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This group wraps the whole string build, and two nested groups wrap the lead-in and
            // the login span.
            startRestartGroup.startReplaceableGroup(-806558927);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // Plain lead-in text before the highlighted login word
            startRestartGroup.startReplaceableGroup(-806558314);
            long subtitleColor = ColorResources_androidKt.colorResource(R.color.onboard_screen_sub_title, startRestartGroup, 0);
            k_2 subtitleFontFamily = new k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
            FontStyle.a_2 fontStyle = FontStyle.Companion;
            int normalStyle = fontStyle.b();
            FontWeight.a_2 fontWeight = FontWeight.Companion;
            p2.a0_2 leadWeight = fontWeight.d();
            long sp14 = TextUnitKt.getSp(14);
            // pushStyle returns an index; popping it in the finally block closes the span even if
            // a resource lookup throws.
            int pushStyle = builder.pushStyle(new SpanStyle(subtitleColor, sp14, leadWeight, FontStyle.c(normalStyle), null, subtitleFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            try {
                // The lead-in joins four resources: already_have_an_account, space, please and
                // space again, so one space separates it from the login word.
                builder.append(StringResources_androidKt.stringResource(R.string.already_have_an_account, startRestartGroup, 0));
                int space = R.string.space;
                builder.append(StringResources_androidKt.stringResource(space, startRestartGroup, 0));
                builder.append(StringResources_androidKt.stringResource(R.string.please, startRestartGroup, 0));
                builder.append(StringResources_androidKt.stringResource(space, startRestartGroup, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(-806537082);
            // The login word, the arrow tint and the registration button fill all use
            // actionColorPrimary.
            long primary = ((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(startRestartGroup), 8);
            k_2 loginFontFamily = new k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
            int normalStyle2 = fontStyle.b();
            p2.a0_2 loginWeight = fontWeight.a();
            long sp14Login = TextUnitKt.getSp(14);
            // This span differs from the lead-in only in color and weight; both use 14sp text and
            // the secondary font family.
            int pushStyle2 = builder.pushStyle(new SpanStyle(primary, sp14Login, loginWeight, FontStyle.c(normalStyle2), null, loginFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            try {
                builder.append(StringResources_androidKt.stringResource(R.string.login, startRestartGroup, 0));
            } finally {
                builder.pop(pushStyle2);
            }
            startRestartGroup.endReplaceableGroup();
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startRestartGroup.endReplaceableGroup();
            AnnotatedString plus = new AnnotatedString(annotatedString.real.plus(new AnnotatedString.Builder(0, 1, null).toAnnotatedString().real));
            startRestartGroup.startReplaceableGroup(-806520095);
            // The onClick slot reads 4 only when the lambda changed, which forces a new forwarding
            // lambda.
            boolean clickChanged = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // Null is tolerated here even though the parameter is declared non-null, so a
                    // missing callback makes the tap do nothing.
                    public final void handleClick() {
                        Function0<Unit> callback = onClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The remembered lambda reaches the text only through this modifier, which is passed
            // to ScalableTextWithMap.
            Modifier clickableModifier = ClickableKt.d(companion, false, null, null, (Function0) rememberedValue, 7, null);
            k_2 textFontFamily = new k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
            int center = TextAlign.Companion.a();
            p2.a0_2 textWeight = fontWeight.d();
            // The theme color is the base text color; both pushed spans carry their own color for
            // the parts they cover.
            long textColor = MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.b).A();
            long sp2 = TextUnitKt.getSp(18);
            // The text is centered, at 14sp with an 18sp line height, matching the subtitle in
            // AuthScreen.
            ScalableTextKt.ScalableTextWithMap(plus, clickableModifier, textColor, TextUnitKt.getSp(14), null, textWeight, textFontFamily, 0L, null, TextAlign.h(center), sp2, 0, false, 0, 0, null, null, null, startRestartGroup, 199680, 6, 260496);
            // The spacer's modifier puts 2 in the fourth size slot of PaddingKt.m and 0 in the
            // other three.
            SpacerKt.Spacer(PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.h(2), 7, null), startRestartGroup, 6);
            long arrowColor = ((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(startRestartGroup), 8);
            // The arrow receives the ic_arrow_right painter, the right_arrow string and the action
            // color.
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.right_arrow, startRestartGroup, 0), null, arrowColor, startRestartGroup, 8, 4);
            // Closes the row node; it pairs with the single startReusableNode in this method.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposition re-enters LoginButtonRow with the captured onClick.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                // As in AuthScreen, bit 0 is ORed in before updateChangedFlags.
                AuthScreenKt.LoginButtonRow(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        });
    }

    /**
     * Emits one filled button that forwards taps to onClick; the button's label comes from
     * AuthScreenComposables.getLambda2.
     */
    public static final void RegistrationButton(final Function0<Unit> onClick, Composer composer, final int changedFlags) {
        int dirty = changedFlags;
        Composer startRestartGroup = composer.startRestartGroup(-1951151866);
        if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(onClick) ? 4 : 2) | changedFlags;
        }
        // Same single-parameter skip test as LoginButtonRow: (dirty & 11) must equal 2.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1951151866, dirty, -1, "com.sylavel.comments.component.RegistrationButton (AuthScreen.kt:151)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float topPadding = Dp.h(22);
            float f11 = 32;
            // The modifier chain applies PaddingKt.m with 32, 22, 32 and 0, then SizeKt.v with
            // 350, then SizeKt.i with 48.
            Modifier buttonModifier = SizeKt.i(SizeKt.v(PaddingKt.m(companion, Dp.h(f11), topPadding, Dp.h(f11), 0.0f, 8, null), Dp.h(350)), Dp.h(48));
            long primary = ((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(startRestartGroup), 8);
            long white = Color.Companion.i();
            // The action color and the Color companion value fill the first two color arguments;
            // 0L is passed for the remaining two.
            ButtonColors buttonColors = FilledButtonDefaults.INSTANCE.filledButtonColors(primary, white, 0L, 0L, startRestartGroup, (FilledButtonDefaults.$stable << 12) | 48, 12);
            startRestartGroup.startReplaceableGroup(-445722795);
            // 4 in the onClick slot marks a changed callback, which rebuilds the forwarding
            // lambda.
            boolean clickChanged = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // A null callback is ignored, so tapping does nothing instead of throwing.
                    public final void handleClick() {
                        Function0<Unit> callback = onClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // FilledButton gets the modifier, the remembered lambda, the value 40, the colors and
            // the label content.
            FilledButtonKt.FilledButton(buttonModifier, (Function0) rememberedValue, false, 40, buttonColors, AuthScreenComposables.INSTANCE.getLambda2(), s0.Composer.of(startRestartGroup), 199680, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // No recorded scope means nothing needs to be registered for restart.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                // Restart re-enters RegistrationButton with the same onClick and with bit 0 ORed
                // into the flags.
                AuthScreenKt.RegistrationButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        });
    }
}
