/*
 * Composes a match scorecard. ScoreCard reads both teams' points once and emits, in order, team
 * A's flag-and-code column, team A's points, a middle node with the match status text and optional
 * status content, team B's points, and team B's flag-and-code column. Each side's winner flag
 * comes from comparing the two points strings as integers, and PointsBlock uses it to choose
 * between two styles, or emits a placeholder when the points string is null. TeamNameFlagColumn
 * calls TeamFlag, which picks a local logo, a remote logo URL or a fallback circle drawable, and
 * ScoreCardKicker is a separate text-in-box element with its own defaults. Each function follows
 * one pattern: a dirty bitmask with a 3-bit slot per parameter decides whether the body is
 * skipped, defaults are filled in only off the restart path, and a restart lambda re-invokes the
 * function with the values this pass actually used.
 */
package scorecard;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;

import b2.f0_2;

import com.sylavel.designtoken.R;

import i0.t2_2;

import k2.TextStyle;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.models.ScoreCardTeamUiModel;
import ui.models.ScoreCardUiModel;

import o0.m2_2;
import o0.s0_2;

import p2.a0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.h2_2;
import s0.w3_2;
import s0.x_2;

import v.v0_2;
import v.w0_2;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds only static functions and no state; all data reaches a function through its parameters or
 * the uiModel getters.
 */
public abstract class ScoreCardKt {
    /**
     * Shows one side's points string with pointsStyle, or with winningPointsStyle when isWinner is
     * true, and emits the placeholder box when points is null. changed carries the caller's slots:
     * points in bits 1-3, isWinner in bits 4-6, pointsStyle in bits 7-9 and winningPointsStyle in
     * bits 10-12. Bits 2 and 3 of defaults make the two styles fall back to the base TextStyle
     * read from group.X(t2_2.e()).
     */
    public static final void PointsBlock(String points, boolean isWinner, TextStyle pointsStyle, TextStyle winningPointsStyle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Every later call goes through the composer returned by composer.j(-351576397), not
        // through the composer parameter.
        Composer group = composer.j(-351576397);
        // A parameter flagged in defaults is recorded as 6 in its slot. Otherwise, and only if the
        // caller left the slot at zero, group.V(points) picks 4 or 2 for bits 1-3. A slot the
        // caller already filled is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.V(points) ? 4 : 2) | changed;
        }
        // Same scheme one slot up for isWinner: 0x30 when defaulted, otherwise 32 or 16 from
        // group.a(isWinner).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.a(isWinner) ? 32 : 16;
        }
        TextStyle style;
        // Style slots are computed only when the caller left them at zero. A defaulted style
        // always records 128 because the value passed in is replaced further down; otherwise
        // group.V picks 256 or 128. The local copy exists so that the replacement can be swapped
        // in.
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                style = pointsStyle;
                if (group.V(pointsStyle)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                style = pointsStyle;
                flag = 128;
            }
            dirty |= flag;
        } else {
            style = pointsStyle;
        }
        TextStyle winningStyle;
        // Mirror of the pointsStyle step shifted to bits 10-12: 2048 or 1024, with 1024 for a
        // defaulted winningPointsStyle.
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                winningStyle = winningPointsStyle;
                if (group.V(winningPointsStyle)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                winningStyle = winningPointsStyle;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            winningStyle = winningPointsStyle;
        }
        // Skip the body when nothing relevant changed since the last composition.
        if ((dirty & 0x16db) == 1170 && group.k()) {
            // Worked case: a points slot of 2, isWinner 16, pointsStyle 128 and winningPointsStyle
            // 1024 sum to 1170, so the body is skipped when group.k() also holds. A defaulted slot
            // of 6 still matches because bit 2 lies outside mask 0x16db. Any 4, 32, 256 or 2048,
            // or bit 0 of changed, forces the body to run.
            group.M();
        } else {
            group.H();
            // On a restart pass (bit 0 of changed set) with group.O() false, the styles keep the
            // values captured by the restart lambda, which are already resolved, so only their
            // dirty slots are cleared. On every other pass, defaulted styles are filled in here.
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // The default normal style is whatever TextStyle group.X(t2_2.e()) yields at
                    // this point in composition.
                    style = (TextStyle) group.X(t2_2.e());
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // The default winning style is that same base passed through TextStyle.c with
                    // a0_2.e.a() as its only non-default argument. Mask 16777211 has every bit of
                    // the low 24 set except bit 2, the position of that argument.
                    winningStyle = TextStyle.c((TextStyle) group.X(t2_2.e()), 0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    dirty &= ~0x1c00;
                }
            }
            // Only default resolution happens between group.H() and group.w(); from here on, style
            // and winningStyle are final for this pass.
            group.w();
            if (ComposerKt.H()) {
                // The trace call runs only when ComposerKt.H() is true and is paired with the
                // equally guarded ComposerKt.P() at the end of the body, so both must stay under
                // the same check.
                ComposerKt.Q(-351576397, dirty, -1, "com.sylavel.designsystem.core.components.PointsBlock (ScoreCard.kt:89)");
            }
            // The null check sits between group.W(-1226967256) and group.Q(), keeping the
            // text-or-nothing branch in its own keyed section; shown records whether text was
            // emitted.
            group.W(-1226967256);
            Unit shown;
            if (points == null) {
                shown = null;
            } else {
                // isWinner only switches the style: with isWinner true and both styles defaulted,
                // the text gets the base style altered by a0_2.e.a(). The points string itself is
                // shown unchanged.
                m2_2.b(points, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isWinner ? winningStyle : style,
                        group, 0, 0, 65534);
                shown = Unit.INSTANCE;
            }
            group.Q();
            // Without points a thin placeholder bar is drawn instead.
            if (shown == null) {
                // The box is built from Dp 3, Dp 20 and the color s0_2.a.a(group, s0_2.b).z(). It
                // is emitted after the W/Q section has been closed, not inside it.
                androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.b_2.d(t_2.v(t_2.i(androidx.compose.ui.e_2.a_5,
                        Dp.h(3)), Dp.h(20)), s0_2.a.a(group, s0_2.b).z(), null, 2, null), group, 0);
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // group.o() can return null, and then no restart is registered; otherwise the lambda below
        // is handed to scope.a.
        s0.t2_2 scope = group.o();
        if (scope != null) {
            // Captures copies of the resolved styles, so a restart passes the styles actually used
            // rather than the caller's possibly defaulted originals.
            TextStyle finalStyle = style;
            TextStyle finalWinningStyle = winningStyle;
            final class PointsBlockRestart extends Lambda implements Function2 {
                PointsBlockRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // The int argument is ignored. changed is re-sent with bit 0 set through
                    // h2_2.a, which sends the restart down the branch that keeps the captured
                    // styles, and defaults passes through unchanged.
                    ScoreCardKt.PointsBlock(points, isWinner, finalStyle, finalWinningStyle, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Generic Function2 entry: it casts the composer, unboxes the Number,
                    // delegates to the typed invoke and returns Unit.INSTANCE.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PointsBlockRestart());
        }
    }

    /**
     * Lays out the whole card for uiModel. Slots in changed: modifier in bits 1-3, uiModel 4-6,
     * matchStatusStyle 7-9, teamNameStyle 10-12, pointsStyle 13-15, winningPointsStyle 16-18 and
     * statusContent 19-21. Bits 0 and 2-6 of defaults select defaults for the modifier, the four
     * styles and statusContent.
     */
    public static final void ScoreCard(androidx.compose.ui.e_2 modifier, ScoreCardUiModel uiModel, TextStyle matchStatusStyle, TextStyle teamNameStyle,
            TextStyle pointsStyle, TextStyle winningPointsStyle, Function2 statusContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // uiModel has no default value, so a null uiModel fails here, before composer.j is called.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Composer group = composer.j(1599329820);
        // The flags for the modifier and statusContent defaults are kept in locals because their
        // default values are applied further down, on the non-restart path.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (group.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.V(uiModel) ? 32 : 16;
        }
        TextStyle statusStyle;
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                statusStyle = matchStatusStyle;
                if (group.V(matchStatusStyle)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                statusStyle = matchStatusStyle;
                flag = 128;
            }
            dirty |= flag;
        } else {
            statusStyle = matchStatusStyle;
        }
        TextStyle nameStyle;
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                nameStyle = teamNameStyle;
                if (group.V(teamNameStyle)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                nameStyle = teamNameStyle;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            nameStyle = teamNameStyle;
        }
        TextStyle scoreStyle;
        // pointsStyle uses bits 13-15: 16384 or 8192.
        if ((0xe000 & changed) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                scoreStyle = pointsStyle;
                if (group.V(pointsStyle)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                scoreStyle = pointsStyle;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            scoreStyle = pointsStyle;
        }
        TextStyle winningScoreStyle;
        // winningPointsStyle uses bits 16-18: 131072 or 65536.
        if ((0x70000 & changed) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                winningScoreStyle = winningPointsStyle;
                if (group.V(winningPointsStyle)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                winningScoreStyle = winningPointsStyle;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            winningScoreStyle = winningPointsStyle;
        }
        int contentDefault = defaults & 0x40;
        Function2 currentContent;
        // statusContent uses bits 19-21: 0x180000 when defaulted, otherwise group.D(statusContent)
        // picks 1048576 or 524288.
        if (contentDefault != 0) {
            dirty |= 0x180000;
            currentContent = statusContent;
        } else if ((changed & 0x380000) == 0) {
            currentContent = statusContent;
            dirty |= group.D(statusContent) ? 1048576 : 524288;
        } else {
            currentContent = statusContent;
        }
        if ((0x2db6db & dirty) == 599186 && group.k()) {
            // Worked case: 2+16+128+1024+8192+65536+524288 = 599186, the low flag in all seven
            // slots; only then, with group.k() also true, is the body skipped.
            group.M();
        } else {
            group.H();
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                // Applies the same slot clearing as the styles above to winningPointsStyle,
                // written as a conditional expression.
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    // A defaulted modifier becomes androidx.compose.ui.e_2.a_5, the same value the
                    // inner nodes use as their base modifier.
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    statusStyle = (TextStyle) group.X(t2_2.e());
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // All three plain styles default to the one base TextStyle from
                    // group.X(t2_2.e()); only the winning style is derived differently.
                    nameStyle = (TextStyle) group.X(t2_2.e());
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    scoreStyle = (TextStyle) group.X(t2_2.e());
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    winningScoreStyle = TextStyle.c((TextStyle) group.X(t2_2.e()), 0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    dirty &= ~0x70000;
                }
                if (contentDefault != 0) {
                    // A defaulted statusContent becomes null, which suppresses the invoke call in
                    // the middle node.
                    currentContent = null;
                }
            }
            group.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(1599329820, dirty, -1, "com.sylavel.designsystem.core.components.ScoreCard (ScoreCard.kt:43)");
            }
            // Both points strings are read once here and reused for both winner comparisons and
            // both PointsBlock calls.
            String teamAPoints = uiModel.getTeamAModel().getPoints();
            String teamBPoints = uiModel.getTeamBModel().getPoints();
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 columnArrangement = arrangement.h();
            e1.c_2.a_2 alignments = e1.c_2.a;
            e1.c_2.b_2 columnAlignment = alignments.k();
            int columnFlags = (dirty & 0xe) >> 3;
            f0_2 columnPolicy = v.g_2.a(columnArrangement, columnAlignment, group, columnFlags & 0x70 | columnFlags & 0xe);
            int columnKey = s0.j_2.a(group, 0);
            x_2 columnLocals = group.r();
            androidx.compose.ui.e_2 columnComposed = androidx.compose.ui.c_2.e(group, currentModifier);
            d2.g_2.a_2 nodes = d2.g_2.i3;
            Function0 columnFactory = nodes.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            // Node emission order, shared by every node in this file: group.J(), then
            // group.l(factory) when group.h() is true or group.s() otherwise, then the updater
            // writes policy, locals, key and modifier. Each opening is matched by one group.v()
            // after its children.
            group.J();
            if (group.h()) {
                group.l(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = w3_2.a(group);
            w3_2.c(columnUpdater, columnPolicy, nodes.e());
            w3_2.c(columnUpdater, columnLocals, nodes.g());
            Function2 columnSetKey = nodes.b();
            // The key is written, and nodes.b() applied, only when updater.h() is true or the
            // stored value differs from columnKey, so an unchanged key causes no write.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKey)) {
                columnUpdater.t(columnKey);
                columnUpdater.P(columnKey, columnSetKey);
            }
            w3_2.c(columnUpdater, columnComposed, nodes.f());
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The row modifier is built from the base modifier. The caller's modifier reaches only
            // the outer node.
            androidx.compose.ui.e_2 rowModifier = t_2.h(companion, 0.0F, 1, null);
            e1.c_2.c_3 rowAlignment = alignments.i();
            // 54 is passed to v.s0_2.b as a fixed flags value rather than bits taken from dirty;
            // the middle node likewise passes 48.
            f0_2 rowPolicy = v.s0_2.b(arrangement.e(), rowAlignment, group, 54);
            int rowKey = s0.j_2.a(group, 0);
            x_2 rowLocals = group.r();
            androidx.compose.ui.e_2 rowComposed = androidx.compose.ui.c_2.e(group, rowModifier);
            Function0 rowFactory = nodes.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(rowFactory);
            } else {
                group.s();
            }
            Composer rowUpdater = w3_2.a(group);
            w3_2.c(rowUpdater, rowPolicy, nodes.e());
            w3_2.c(rowUpdater, rowLocals, nodes.g());
            Function2 rowSetKey = nodes.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKey)) {
                rowUpdater.t(rowKey);
                rowUpdater.P(rowKey, rowSetKey);
            }
            w3_2.c(rowUpdater, rowComposed, nodes.f());
            v0_2 rowScope = v0_2.a;
            ScoreCardTeamUiModel teamA = uiModel.getTeamAModel();
            // Child flags are moved from this function's slots into the callee's. dirty >> 6 moves
            // teamNameStyle's bits 10-12 to bits 4-6, TeamNameFlagColumn's textStyle slot, so 2048
            // becomes 32. The teamModel slot is left at 0.
            int shiftedDirty = dirty >> 6;
            int nameFlags = shiftedDirty & 0x70;
            TeamNameFlagColumn(teamA, nameStyle, group, nameFlags, 0);
            // Team A wins only when its points are strictly greater, and a null string counts as
            // 0. "21" against "18" gives true; "10" against "10" gives false for both sides; null
            // against "5" is 0 > 5, false. Integer.parseInt throws NumberFormatException for a
            // non-numeric string such as "3-1", which aborts this composition.
            boolean teamAWins = (teamAPoints != null ? Integer.parseInt(teamAPoints) : 0) > (teamBPoints != null ? Integer.parseInt(teamBPoints) : 0);
            // After the shift, pointsStyle's bits 13-15 and winningPointsStyle's bits 16-18 land
            // in PointsBlock's bits 7-9 and 10-12, so 16384 becomes 256. The points and isWinner
            // slots stay 0, so PointsBlock computes those itself.
            int pointsFlags = shiftedDirty & 0x380 | shiftedDirty & 0x1c00;
            PointsBlock(teamAPoints, teamAWins, scoreStyle, winningScoreStyle, group, pointsFlags, 0);
            // The middle node stacks the match status text and the optional status content under
            // middlePolicy.
            e1.c_2.b_2 middleAlignment = alignments.g();
            f0_2 middlePolicy = v.g_2.a(arrangement.h(), middleAlignment, group, 48);
            int middleKey = s0.j_2.a(group, 0);
            x_2 middleLocals = group.r();
            androidx.compose.ui.e_2 middleComposed = androidx.compose.ui.c_2.e(group, companion);
            Function0 middleFactory = nodes.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(middleFactory);
            } else {
                group.s();
            }
            Composer middleUpdater = w3_2.a(group);
            w3_2.c(middleUpdater, middlePolicy, nodes.e());
            w3_2.c(middleUpdater, middleLocals, nodes.g());
            Function2 middleSetKey = nodes.b();
            if (middleUpdater.h() || !Intrinsics.areEqual(middleUpdater.B(), middleKey)) {
                middleUpdater.t(middleKey);
                middleUpdater.P(middleKey, middleSetKey);
            }
            w3_2.c(middleUpdater, middleComposed, nodes.f());
            // dirty << 12 & 0x380000 moves matchStatusStyle's bits 7-9 into bits 19-21 of the
            // second flags word given to m2_2.b, so 256 becomes 1048576.
            m2_2.b(uiModel.getMatchStatus(), null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null,
                    statusStyle, group, 0, dirty << 12 & 0x380000, 65022);
            // statusContent is called inside its own W(73554017)/Q section, so whether it is
            // present stays in a separate keyed group.
            group.W(73554017);
            if (currentContent != null) {
                // dirty >> 18 & 0xe moves statusContent's bits 19-21 into bits 1-3 of the lambda's
                // own changed word, so 1048576 becomes 4.
                currentContent.invoke(group, dirty >> 18 & 0xe);
                Unit contentShown = Unit.INSTANCE;
            }
            group.Q();
            // Closes the middle node. The next two group.v() calls close the row and then the
            // outer node, so all three must stay in this order after their children.
            group.v();
            // Team B's flag is the mirror comparison, so at most one side is marked the winner,
            // and a tie or two null points marks neither.
            PointsBlock(teamBPoints, (teamBPoints != null ? Integer.parseInt(teamBPoints) : 0) > (teamAPoints != null ? Integer.parseInt(teamAPoints) : 0),
                    scoreStyle, winningScoreStyle, group, pointsFlags, 0);
            // Mirrors team A's order: here the name column is emitted after the points.
            TeamNameFlagColumn(uiModel.getTeamBModel(), nameStyle, group, nameFlags, 0);
            group.v();
            group.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        s0.t2_2 scope = group.o();
        if (scope != null) {
            // Captures the resolved values, including the defaulted modifier and a null content,
            // so a restart re-runs with what this pass used.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            TextStyle finalStatusStyle = statusStyle;
            TextStyle finalNameStyle = nameStyle;
            TextStyle finalScoreStyle = scoreStyle;
            TextStyle finalWinningScoreStyle = winningScoreStyle;
            Function2 finalContent = currentContent;
            final class ScoreCardRestart extends Lambda implements Function2 {
                ScoreCardRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Re-sends changed | 1 through h2_2.a with the same defaults. Unless group.O()
                    // is true, that pass keeps these captured styles, modifier and content instead
                    // of resolving them again.
                    ScoreCardKt.ScoreCard(finalModifier, uiModel, finalStatusStyle, finalNameStyle, finalScoreStyle, finalWinningScoreStyle,
                            finalContent, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ScoreCardRestart());
        }
    }

    /**
     * Emits text inside a box whose modifier combines the caller's modifier with borderWidth,
     * borderColor and a Dp 4 value via q.e_2.f. Slots: modifier in bits 1-3, text 4-6, textStyle
     * 7-9, borderColor 10-12, borderWidth 13-15; bits 0-4 of defaults select a default for each of
     * them.
     */
    public static final void ScoreCardKicker(androidx.compose.ui.e_2 modifier, String text, TextStyle textStyle, long borderColor, float borderWidth,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.j(626602360);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (group.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // text's default is applied further down, so its flag is kept in textDefault.
        int textDefault = defaults & 2;
        String currentText;
        if (textDefault != 0) {
            dirty |= 0x30;
            currentText = text;
        } else if ((changed & 0x70) == 0) {
            currentText = text;
            dirty |= group.V(text) ? 32 : 16;
        } else {
            currentText = text;
        }
        TextStyle currentStyle;
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                currentStyle = textStyle;
                if (group.V(textStyle)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                currentStyle = textStyle;
                flag = 128;
            }
            dirty |= flag;
        } else {
            currentStyle = textStyle;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // borderColor is a primitive long checked with group.e; 0xc00 marks it as defaulted.
            dirty |= group.e(borderColor) ? 2048 : 1024;
        }
        int widthDefault = defaults & 0x10;
        if (widthDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // borderWidth is a float checked with group.b; 0x6000 marks it as defaulted.
            dirty |= group.b(borderWidth) ? 16384 : 8192;
        }
        if ((dirty & 0xb6db) == 9362 && group.k()) {
            // Worked case: 2+16+128+1024+8192 = 9362, the low flag in all five slots.
            group.M();
        } else {
            group.H();
            // Only the textStyle slot is cleared here; the other parameters keep the captured
            // values as they are.
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                if (textDefault != 0) {
                    // Default label text, used when bit 1 of defaults is set.
                    currentText = "Live Stats";
                }
                if ((defaults & 4) != 0) {
                    // The default style is the base TextStyle passed through TextStyle.c with
                    // s1_2.b.f() as its first non-base argument; mask 16777214 leaves only bit 0
                    // clear. The same s1_2.b.f() value is the default border color below.
                    currentStyle = TextStyle.c((TextStyle) group.X(t2_2.e()), s1_2.b.f(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    dirty &= ~0x380;
                }
                if (colorDefault != 0) {
                    borderColor = s1_2.b.f();
                }
                if (widthDefault != 0) {
                    // The default width is Dp 1.
                    borderWidth = Dp.h(1);
                }
            }
            group.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(626602360, dirty, -1, "com.sylavel.designsystem.core.components.ScoreCardKicker (ScoreCard.kt:149)");
            }
            // The caller's modifier comes first in the chain, and the Dp 4 value passed through
            // a0.g_2.c is fixed.
            androidx.compose.ui.e_2 boxModifier = q.e_2.f(currentModifier, borderWidth, borderColor, a0.g_2.c(Dp.h(4)));
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.o(), false);
            int boxKey = s0.j_2.a(group, 0);
            x_2 boxLocals = group.r();
            androidx.compose.ui.e_2 boxComposed = androidx.compose.ui.c_2.e(group, boxModifier);
            d2.g_2.a_2 nodes = d2.g_2.i3;
            Function0 boxFactory = nodes.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(boxFactory);
            } else {
                group.s();
            }
            Composer boxUpdater = w3_2.a(group);
            w3_2.c(boxUpdater, boxPolicy, nodes.e());
            w3_2.c(boxUpdater, boxLocals, nodes.g());
            Function2 boxSetKey = nodes.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKey)) {
                boxUpdater.t(boxKey);
                boxUpdater.P(boxKey, boxSetKey);
            }
            w3_2.c(boxUpdater, boxComposed, nodes.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The text gets Dp 8 and Dp 2 via q_2.j. dirty >> 3 & 0xe moves text's bits 4-6 into
            // the first slot, so 32 becomes 4, ORed with 0x30 for the fixed second argument; dirty
            // << 12 & 0x380000 carries the style slot.
            m2_2.b(currentText, q_2.j(androidx.compose.ui.e_2.a_5, Dp.h(8), Dp.h(2)), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, currentStyle, group, dirty >> 3 & 0xe | 0x30, dirty << 12 & 0x380000, 65532);
            // Closes the box opened above.
            group.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        s0.t2_2 scope = group.o();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            String finalText = currentText;
            TextStyle finalStyle = currentStyle;
            // Color and width are captured after defaulting, because the parameters themselves
            // were reassigned.
            long finalColor = borderColor;
            float finalWidth = borderWidth;
            final class ScoreCardKickerRestart extends Lambda implements Function2 {
                ScoreCardKickerRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    ScoreCardKt.ScoreCardKicker(finalModifier, finalText, finalStyle, finalColor, finalWidth, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ScoreCardKickerRestart());
        }
    }

    /**
     * Shows a logo for teamModel with a description made of the team code followed by " team
     * logo". A null code gives "null team logo" through string concatenation. There is one slot
     * (teamModel in bits 1-3) and no defaults word.
     */
    public static final void TeamFlag(ScoreCardTeamUiModel teamModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(teamModel, "teamModel");
        Composer group = composer.j(-574002091);
        if ((changed & 0xe) == 0) {
            dirty = (group.V(teamModel) ? 4 : 2) | changed;
        }
        // Skip test: bit 0 clear and the slot holding 2 rather than 4, with group.k() also true.
        if ((dirty & 0xb) == 2 && group.k()) {
            group.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-574002091, dirty, -1, "com.sylavel.designsystem.core.components.TeamFlag (ScoreCard.kt:121)");
            }
            // Local logo first, then the remote logo, else a plain circle.
            if (teamModel.getTeamLogo() != null) {
                // Each branch opens group.W with a different key (111353666, 111359977, 111369451)
                // and closes it with group.Q, so each logo source stays in its own keyed section.
                group.W(111353666);
                q.f0_2.a(g2.e_2.c(teamModel.getTeamLogo(), group, 0), teamModel.getTeamCode() + " team logo", null, null, null, 0.0F, null, group, 8, 124);
                group.Q();
            } else if (teamModel.getAltTeamLogoUrl() != null) {
                group.W(111359977);
                String altTeamLogoUrl = teamModel.getAltTeamLogoUrl();
                String description = teamModel.getTeamCode() + " team logo";
                // ic_filled_circle is passed as both drawable arguments to c8.t_2.d alongside the
                // URL, and it is the same drawable the last branch uses directly.
                int placeholder = R.drawable.ic_filled_circle;
                c8.t_2.d(altTeamLogoUrl, description, null, g2.e_2.c(placeholder, group, 0), g2.e_2.c(placeholder, group, 0), null,
                        null, null, null, null, null, 0.0F, null, 0, group, 36864, 0, 16356);
                group.Q();
            } else {
                group.W(111369451);
                // Reached only when both getTeamLogo() and getAltTeamLogoUrl() returned null.
                q.f0_2.a(g2.e_2.c(R.drawable.ic_filled_circle, group, 0), teamModel.getTeamCode() + " team logo", null, null, null, 0.0F,
                        null, group, 8, 124);
                group.Q();
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        s0.t2_2 scope = group.o();
        if (scope != null) {
            final class TeamFlagRestart extends Lambda implements Function2 {
                TeamFlagRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // The restart re-sends teamModel with bit 0 of changed set; there is no
                    // defaults word to pass.
                    ScoreCardKt.TeamFlag(teamModel, restartComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new TeamFlagRestart());
        }
    }

    /**
     * Stacks TeamFlag and, when the team code is non-null, a Dp 16 element and the code text, in a
     * node from v.g_2.a with flags 48. Slots: teamModel in bits 1-3 and textStyle in bits 4-6; bit
     * 1 of defaults makes textStyle fall back to the base TextStyle.
     */
    public static final void TeamNameFlagColumn(ScoreCardTeamUiModel teamModel, TextStyle textStyle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(teamModel, "teamModel");
        Composer group = composer.j(-1814492290);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.V(teamModel) ? 4 : 2) | changed;
        }
        TextStyle currentStyle;
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                currentStyle = textStyle;
                if (group.V(textStyle)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                currentStyle = textStyle;
                flag = 16;
            }
            dirty |= flag;
        } else {
            currentStyle = textStyle;
        }
        // Worked case: 2 + 16 = 18 under mask 0x5b.
        if ((dirty & 0x5b) == 18 && group.k()) {
            group.M();
        } else {
            group.H();
            // On the restart branch the captured style is kept and only its slot is cleared if it
            // was defaulted; otherwise the default is filled in.
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                currentStyle = (TextStyle) group.X(t2_2.e());
                dirty &= ~0x70;
            }
            group.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-1814492290, dirty, -1,
                        "com.sylavel.designsystem.core.components.TeamNameFlagColumn (ScoreCard.kt:110)");
            }
            e1.c_2.b_2 columnAlignment = e1.c_2.a.g();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            f0_2 columnPolicy = v.g_2.a(v.b_2.a.h(), columnAlignment, group, 48);
            int columnKey = s0.j_2.a(group, 0);
            x_2 columnLocals = group.r();
            androidx.compose.ui.e_2 columnComposed = androidx.compose.ui.c_2.e(group, companion);
            d2.g_2.a_2 nodes = d2.g_2.i3;
            Function0 columnFactory = nodes.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = w3_2.a(group);
            w3_2.c(columnUpdater, columnPolicy, nodes.e());
            w3_2.c(columnUpdater, columnLocals, nodes.g());
            Function2 columnSetKey = nodes.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKey)) {
                columnUpdater.t(columnKey);
                columnUpdater.P(columnKey, columnSetKey);
            }
            w3_2.c(columnUpdater, columnComposed, nodes.f());
            v.j_2 columnScope = v.j_2.a;
            // The teamModel slot passes straight through as bits 1-3, the same position TeamFlag
            // reads.
            TeamFlag(teamModel, group, dirty & 0xe);
            String teamCode = teamModel.getTeamCode();
            // The code text sits in its own W(-1239238101)/Q section, so a null code emits nothing
            // there.
            group.W(-1239238101);
            if (teamCode != null) {
                w0_2.a(t_2.i(companion, Dp.h(16)), group, 6);
                // dirty << 15 & 0x380000 lifts textStyle's bits 4-6 into bits 19-21 of the second
                // flags word, so 32 becomes 1048576.
                m2_2.b(teamCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, group, 0,
                        dirty << 15 & 0x380000, 65534);
            }
            group.Q();
            group.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        s0.t2_2 scope = group.o();
        if (scope != null) {
            // Captures the resolved style so that a restart reuses it instead of the possibly
            // defaulted argument.
            TextStyle finalStyle = currentStyle;
            final class TeamNameFlagColumnRestart extends Lambda implements Function2 {
                TeamNameFlagColumnRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    ScoreCardKt.TeamNameFlagColumn(teamModel, finalStyle, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new TeamNameFlagColumnRestart());
        }
    }
}
