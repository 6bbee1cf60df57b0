/*
 * Renders a cricket score card from a CricketScoreCardUiModel: cricketScoreCardNew picks each
 * team's score and secondary figure, then places teamASection, timeInfoSection and teamBSection in
 * one row. Those sections wrap teamCardA, teamCardB and matchStatusInfo. The team cards position
 * cricketTeamFlag, the team code, the score and the figure around guidelines at half width and
 * half height. Every function runs in the same order: fold its arguments into a dirty flag word,
 * skip when nothing changed, resolve left-out arguments, emit its content, then register a lambda
 * that calls itself again with the same arguments. Parents forward their flag slots so a child
 * need not recheck values the parent already checked.
 */
package scorecard;

import b2.f0_2;

import com.sylavel.commonui.R;

import java.util.Arrays;
import java.util.Locale;

import k2.o0_2;

import l1.s1_2;

import app.model.CricketScoreCardUiModel;
import app.model.CricketTeamDetailsModel;
import app.model.Innings;

import o0.m2_2;
import o0.s0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.v2_2;
import s0.w3_2;

import v.u0_2;
import v.v0_2;

import kotlin.Unit;

/**
 * Cricket score card composables: team A section, match status in the middle, team B section.
 * Change flags use three bits per parameter, as the Compose compiler lays them out.
 */
public abstract class GalleryInfo {
    /**
     * Entry point of the score card. Flag slots, in parameter order, are uiModel (0xe),
     * teamCodeTextStyle (0x70), detailTextStyle (0x380), scoreTextStyle (0x1c00), statusTextStyle
     * (0xe000) and liveIndicatorColor (0x70000); bit 0 of changed lies outside the slots. The
     * defaultMask bits 0x1 to 0x20 mark, in the same order, arguments the caller left out. Each
     * left-out style and the color is replaced before any child sees it.
     */
    public static final void cricketScoreCardNew(CricketScoreCardUiModel uiModel, o0_2 teamCodeTextStyle,
            o0_2 detailTextStyle, o0_2 scoreTextStyle, o0_2 statusTextStyle, long liveIndicatorColor,
            s0.l_2 composer, int changed, int defaultMask) {
        // dirty starts from the caller's flags. A slot the caller left at 0 gets 4 when the V
        // check on that argument returns true and 2 when it returns false. A slot the caller
        // already filled is kept as given.
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(1225723694);
        // A left-out uiModel only marks slot 0 with 6 (changed | 6) and skips V. uiModel has no
        // replacement value, so the passed object is used either way.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(uiModel) ? 4 : 2) | changed;
        }
        o0_2 teamCodeStyle = teamCodeTextStyle;
        // For the styles and the color, a set default bit stops the && before V, so the slot gets
        // the lower value. Example: defaultMask 2 with changed 0 puts 16 (2 in slot 1) into dirty.
        // The real replacement is chosen further down, and that slot is then cleared.
        if ((changed & 0x70) == 0) {
            dirty |= (defaultMask & 2) == 0 && restartComposer.V(teamCodeTextStyle) ? 32 : 16;
        }
        o0_2 detailStyle = detailTextStyle;
        if ((changed & 0x380) == 0) {
            dirty |= (defaultMask & 4) == 0 && restartComposer.V(detailTextStyle) ? 256 : 128;
        }
        o0_2 scoreStyle = scoreTextStyle;
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && restartComposer.V(scoreTextStyle) ? 2048 : 1024;
        }
        o0_2 statusStyle = statusTextStyle;
        if ((changed & 0xe000) == 0) {
            dirty |= (defaultMask & 0x10) == 0 && restartComposer.V(statusTextStyle) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.e(liveIndicatorColor) ? 131072 : 65536;
        }
        // 0x5b6db keeps bit 0 and two bits of each of the six slots, and 74898 is 0x12492, that is
        // 2 in every slot. A slot holding 4 masks to 0 and fails the test; a slot holding 6 masks
        // to 2 and passes. The body is skipped only when no argument was reported as 4 and k()
        // returns true.
        if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // Restart calls pass changed | 1. When O() is false on such a call, the left-out slots
            // are only cleared, and the styles and color keep the values handed in.
            // ScoreCardRecompose below hands in the values it captured after the earlier
            // resolution, so those resolved values carry over.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // On a first call, or when O() is true, each left-out argument gets its
                // replacement and its slot is set to 0. Children that later receive that slot
                // therefore check the replacement value themselves.
                if ((defaultMask & 2) != 0) {
                    teamCodeStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    detailStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    // The score style's replacement is the X(m2_2.d()) style passed through
                    // o0_2.c, with x2.w_2.g(24) as the second argument and the other value
                    // arguments null or 0. The other three left-out styles take the X(m2_2.d())
                    // result unchanged.
                    scoreStyle = o0_2.c((o0_2) restartComposer.X(m2_2.d()), 0L, x2.w_2.g(24), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                            16777213, null);
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    statusStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    liveIndicatorColor = s0_2.a.a(restartComposer, s0_2.b).F();
                    dirty &= ~0x70000;
                }
            }
            // w() pairs with the H() above. After this point, teamCodeStyle, detailStyle,
            // scoreStyle, statusStyle and liveIndicatorColor are not reassigned for the rest of
            // the pass.
            restartComposer.w();
            // Q opens a trace entry with this function's key and dirty word, and the P call at the
            // end closes it. Both are guarded by the same H() check, so they stay paired.
            if (s0.o_2.H()) {
                s0.o_2.Q(1225723694, dirty, -1,
                        "com.sylavel.commonui.composables.CricketScoreCardNew (CricketScoreCardNew.kt:36)");
            }
            // Test matches show the second innings scores, other matches the first innings figures.
            String teamAFigure;
            String teamBFigure;
            // In a test match, a missing second innings leaves both figures null, and they are
            // shown as "". The first innings overs fields are not read in this branch.
            if (uiModel.isTestMatch()) {
                Innings secondInnings = uiModel.getSecondInnings();
                if (secondInnings != null) {
                    teamAFigure = secondInnings.getTeamAScore();
                } else {
                    teamAFigure = null;
                }
                secondInnings = uiModel.getSecondInnings();
                if (secondInnings != null) {
                    teamBFigure = secondInnings.getTeamBScore();
                } else {
                    teamBFigure = null;
                }
            } else {
                Innings firstInnings = uiModel.getFirstInnings();
                Number teamAOvers;
                // Overs are formatted with one decimal in the device's default locale. An overA of
                // 19.5 gives "19.5" and 20 gives "20.0"; under a locale that writes decimal
                // commas, 19.5 gives "19,5". A null first innings or a null overA leaves the
                // figure null.
                if (firstInnings != null && (teamAOvers = firstInnings.getOverA()) != null) {
                    Object[] formatArgs = new Object[1];
                    float teamAOversValue = teamAOvers.floatValue();
                    Locale locale = Locale.getDefault();
                    formatArgs[0] = teamAOversValue;
                    teamAFigure = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                } else {
                    teamAFigure = null;
                }
                firstInnings = uiModel.getFirstInnings();
                // Team B's overs follow the same rule through getOverB. The nested checks give
                // null when either the innings or its overs value is missing.
                if (firstInnings != null) {
                    Number teamBOvers = firstInnings.getOverB();
                    if (teamBOvers != null) {
                        Object[] formatArgs = new Object[1];
                        float teamBOversValue = teamBOvers.floatValue();
                        Locale locale = Locale.getDefault();
                        formatArgs[0] = teamBOversValue;
                        teamBFigure = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                    } else {
                        teamBFigure = null;
                    }
                } else {
                    teamBFigure = null;
                }
            }
            // rowModifier applies t_2.h and t_2.i with x2.h_2.h(80) to the companion. This is the
            // same x2.h_2.h(80) value that teamCardA and teamCardB use in their own layout
            // modifiers.
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.i(
                    androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), x2.h_2.h(80));
            v.b_2.f_2 arrangement = v.b_2.a.f();
            // From A(693286680) to the rowContent call, the row node is set up. The measure policy
            // and local map are written through rowUpdater. The key hash is written only when h()
            // is true or B() no longer matches rowKeyHash.
            restartComposer.A(693286680);
            f0_2 rowMeasurePolicy = v.s0_2.b(arrangement, e1.c_2.a.l(), restartComposer, 6);
            restartComposer.A(-1323940314);
            int rowKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 rowLocalMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 rowContent = b2.x_2.d(rowModifier);
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 rowUpdater = w3_2.a(restartComposer);
            w3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            w3_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            v0_2 rowScope = v0_2.a;
            // In every match type, both teams' scores come from the first innings; only the figure
            // next to the score depends on isTestMatch. A null innings or a null score becomes "",
            // so teamASection receives non-null score and figure text.
            Innings scoreInnings = uiModel.getFirstInnings();
            String teamAScore;
            if (scoreInnings == null || (teamAScore = scoreInnings.getTeamAScore()) == null) {
                teamAScore = "";
            }
            String teamAFigureText = teamAFigure == null ? "" : teamAFigure;
            boolean isTestMatch = uiModel.isTestMatch();
            // Each of the three row children is built with the same u0_2.b arguments (rowScope,
            // modifierCompanion, 1.0F, false), so no child is set up differently from the others.
            androidx.compose.ui.e_2 teamAModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            int shiftedDirty = dirty << 3;
            // sectionChanged moves the parent slots into teamASection's slot order. uiModel stays
            // in 0xe. teamCodeStyle moves from 0x70 to 0x1c00 (<< 6). scoreStyle moves from 0x1c00
            // to 0xe000 (<< 3). detailStyle moves from 0x380 to 0x70000 (<< 9). Example: a changed
            // teamCodeStyle (0x20) becomes 0x800, which is 4 in slot 3.
            int sectionChanged = dirty & 0xe | dirty << 6 & 0x1c00 | shiftedDirty & 0xe000 | dirty << 9 & 0x70000;
            // In sectionChanged, the slots for score, figure, isTestMatch and modifier are left at
            // 0, so teamASection checks those values itself.
            teamASection(uiModel, teamAScore, teamAFigureText, teamCodeStyle, scoreStyle, detailStyle, isTestMatch,
                    teamAModifier, restartComposer, sectionChanged, 0);
            // Null status labels and a null sponsor logo become "". matchStatusInfo then sees an
            // empty sponsor and shows label2 when that label is not blank.
            String gameStatusLabel1 = uiModel.getGameStatusLabel1();
            String statusLabel1 = gameStatusLabel1 == null ? "" : gameStatusLabel1;
            String gameStatusLabel2 = uiModel.getGameStatusLabel2();
            String statusLabel2 = gameStatusLabel2 == null ? "" : gameStatusLabel2;
            String sponsorLogo = uiModel.getSponsorLogo();
            String sponsorLogoText = sponsorLogo == null ? "" : sponsorLogo;
            boolean isLive = uiModel.isLive();
            // Only the style and color slots are forwarded. shiftedDirty moves statusStyle from
            // 0xe000 to 0x70000 and the color from 0x70000 to 0x380000, which are
            // timeInfoSection's sixth and seventh slots. Its modifier, label, isLive and sponsor
            // slots arrive as 0.
            timeInfoSection(u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), statusLabel1, statusLabel2,
                    isLive, sponsorLogoText, statusStyle, liveIndicatorColor, restartComposer,
                    shiftedDirty & 0x70000 | shiftedDirty & 0x380000, 0);
            // teamBSection takes its parameters in the same order as teamASection, so the same
            // sectionChanged word serves it. Its score again comes from the first innings, with
            // null mapped to "".
            Innings teamBInnings = uiModel.getFirstInnings();
            String teamBScore;
            if (teamBInnings == null || (teamBScore = teamBInnings.getTeamBScore()) == null) {
                teamBScore = "";
            }
            String teamBFigureText = teamBFigure == null ? "" : teamBFigure;
            androidx.compose.ui.e_2 teamBModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            teamBSection(uiModel, teamBScore, teamBFigureText, teamCodeStyle, scoreStyle, detailStyle,
                    uiModel.isTestMatch(), teamBModifier, restartComposer, sectionChanged, 0);
            // The calls U, v, U, U pair, in reverse order, with the row's A(2058660585), its node
            // from J(), A(-1323940314) and A(693286680). Adding or removing a layout level means
            // keeping this sequence matched.
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // When o() returns a scope, a ScoreCardRecompose is registered on it. It captures uiModel
        // and the styles and color as resolved in this pass.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalTeamCodeStyle = teamCodeStyle;
            o0_2 finalDetailStyle = detailStyle;
            o0_2 finalScoreStyle = scoreStyle;
            o0_2 finalStatusStyle = statusStyle;
            long finalLiveIndicatorColor = liveIndicatorColor;
            // innerChanged is ignored. The restart always passes h2_2.a(changed | 1) together with
            // the original defaultMask, so the default bits are still set and the changed & 1
            // branch above decides whether the captured values are kept.
            final class ScoreCardRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ScoreCardRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    cricketScoreCardNew(uiModel, finalTeamCodeStyle, finalDetailStyle, finalScoreStyle,
                            finalStatusStyle, finalLiveIndicatorColor, innerComposer, h2_2.a(changed | 1),
                            defaultMask);
                }

                /**
                 * This is the Function2 entry that callers use. It casts the composer, unboxes the
                 * Number flag into the typed invoke, and returns Unit.INSTANCE.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new ScoreCardRecompose());
        }
    }

    /**
     * Draws one team's logo. The flag slots are teamModel (0xe) and modifier (0x70). The sources
     * are tried in order: getTeamLogo through g2.e_2.c, then getAltTeamLogoUrl through c8.t_2.d,
     * then the ic_filled_circle drawable. Each branch builds the description as teamCode + " team
     * logo", which reads "null team logo" when getTeamCode returns null.
     */
    public static final void cricketTeamFlag(CricketTeamDetailsModel teamModel, androidx.compose.ui.e_2 modifier,
            s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(1444093944);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(teamModel) ? 4 : 2) | changed;
        }
        // A left-out modifier marks slot 1 with 0x30 (6) and is replaced by the bare companion
        // androidx.compose.ui.e_2.a_5 before use.
        int modifierDefault = defaultMask & 2;
        androidx.compose.ui.e_2 flagModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and two bits of each of the two slots, and 18 is 2 in both slots. The
        // body is skipped only when neither slot holds 4 and k() returns true.
        if ((dirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                flagModifier = androidx.compose.ui.e_2.a_5;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(1444093944, dirty, -1,
                        "com.sylavel.commonui.composables.CricketTeamFlag (CricketScoreCardNew.kt:388)");
            }
            // The branch is chosen only by null checks. A non-null getTeamLogo wins even when an
            // alternate URL is also set, and an empty URL string still takes the second branch.
            if (teamModel.getTeamLogo() != null) {
                restartComposer.A(-905247769);
                // dirty << 3 & 0x380 moves the modifier slot from 0x70 to 0x380, which is the
                // callee's third slot, matching flagModifier's position as its third argument.
                q.f0_2.a(g2.e_2.c(teamModel.getTeamLogo(), restartComposer, 0), teamModel.getTeamCode() + " team logo",
                        flagModifier, null, null, 0.0F, null, restartComposer, dirty << 3 & 0x380 | 8, 120);
                restartComposer.U();
            } else if (teamModel.getAltTeamLogoUrl() != null) {
                restartComposer.A(-905019423);
                String altTeamLogoUrl = teamModel.getAltTeamLogoUrl();
                String description = teamModel.getTeamCode() + " team logo";
                int placeholder = R.drawable.ic_filled_circle;
                // The URL path passes g2.e_2.c(ic_filled_circle) twice, once for each painter
                // argument after flagModifier. The no-logo branch below uses the same drawable as
                // its only image.
                c8.t_2.d(altTeamLogoUrl, description, flagModifier, g2.e_2.c(placeholder, restartComposer, 0),
                        g2.e_2.c(placeholder, restartComposer, 0), null, null, null, null, null, null, 0.0F, null, 0,
                        restartComposer, dirty << 3 & 0x380 | 0x9000, 0, 16352);
                restartComposer.U();
            } else {
                restartComposer.A(-904693954);
                q.f0_2.a(g2.e_2.c(R.drawable.ic_filled_circle, restartComposer, 0),
                        teamModel.getTeamCode() + " team logo", flagModifier, null, null, 0.0F, null, restartComposer,
                        dirty << 3 & 0x380 | 8, 120);
                restartComposer.U();
            }
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // If the modifier was left out, defaultMask still carries bit 2 on restart, so
        // flagModifier is set back to the companion whatever finalModifier holds.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            androidx.compose.ui.e_2 finalModifier = flagModifier;
            final class TeamFlagRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TeamFlagRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    cricketTeamFlag(teamModel, finalModifier, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TeamFlagRecompose());
        }
    }

    /**
     * Status block. The flag slots are label1 (0xe), label2 (0x70), isLive (0x380), textStyle
     * (0x1c00), sponsorLogo (0xe000), modifier (0x70000) and liveIndicatorColor (0x380000). It
     * nests three nodes built the same way (box, column, row policies). The innermost holds the
     * optional live dot and label1. After it come either the sponsor image, label2, or nothing.
     */
    public static final void matchStatusInfo(String matchStatusLabel1, String matchStatusLabel2, boolean isLive,
            o0_2 textStyle, String sponsorLogo, androidx.compose.ui.e_2 modifier, long liveIndicatorColor,
            s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(-385972746);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(matchStatusLabel1) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(matchStatusLabel2) ? 32 : 16;
        }
        // Only textStyle, sponsorLogo and liveIndicatorColor get replacement values when left out.
        // For label1, label2, isLive and modifier, a default bit only marks the slot 6, and the
        // passed value is used as it is.
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.a(isLive) ? 256 : 128;
        }
        o0_2 statusStyle = textStyle;
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && restartComposer.V(textStyle) ? 2048 : 1024;
        }
        int sponsorDefault = defaultMask & 0x10;
        String sponsor = sponsorLogo;
        if (sponsorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.V(sponsorLogo) ? 16384 : 8192;
        }
        if ((defaultMask & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.V(modifier) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.e(liveIndicatorColor) ? 1048576 : 524288;
        }
        // 0x2db6db keeps bit 0 and two bits of each of the seven slots, and 599186 is 0x92492,
        // that is 2 in every slot. Any slot holding 4 makes the check fail.
        if ((0x2db6db & dirty) == 599186 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // As in the other functions, a restart with O() false keeps the passed style and color
            // and only clears the left-out slots. The sponsor is not reset in this branch.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaultMask & 8) != 0) {
                    statusStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x1c00;
                }
                // A left-out sponsor becomes null. The sponsor check further down treats null the
                // same as an empty string.
                if (sponsorDefault != 0) {
                    sponsor = null;
                }
                if ((defaultMask & 0x40) != 0) {
                    liveIndicatorColor = s0_2.a.a(restartComposer, s0_2.b).F();
                    dirty &= ~0x380000;
                }
            }
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(-385972746, dirty, -1,
                        "com.sylavel.commonui.composables.MatchStatusInfo (CricketScoreCardNew.kt:333)");
            }
            // Only the outer node uses the caller's modifier. The inner nodes and the texts start
            // from modifierCompanion.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.f(modifier, 0.0F, 1, null);
            restartComposer.A(733328855);
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.j(alignment.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 boxLocalMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = b2.x_2.d(boxModifier);
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.d(
                    androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 1, null);
            e1.c_2.b_2 horizontalAlignment = alignment.g();
            v.b_2 arrangements = v.b_2.a;
            v.b_2.f_2 columnArrangement = arrangements.b();
            restartComposer.A(-483455358);
            f0_2 columnMeasurePolicy = v.g_2.a(columnArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.A(-1323940314);
            int columnKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 columnLocalMap = restartComposer.r();
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnContent = b2.x_2.d(columnModifier);
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 columnUpdater = w3_2.a(restartComposer);
            w3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            w3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            v.j_2 columnScope = v.j_2.a;
            e1.c_2.c_3 verticalAlignment = alignment.i();
            restartComposer.A(693286680);
            f0_2 rowMeasurePolicy = v.s0_2.b(arrangements.g(), verticalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int rowKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 rowLocalMap = restartComposer.r();
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 rowContent = b2.x_2.d(modifierCompanion);
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 rowUpdater = w3_2.a(restartComposer);
            w3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            w3_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            v0_2 rowScope = v0_2.a;
            // The group opened here is paired with the U() right after the if, so it encloses only
            // the optional live dot.
            restartComposer.A(1741591888);
            // Live matches get a small round indicator before the status text.
            if (isLive) {
                androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.layout.q_2.m(
                        androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.t_2.q(modifierCompanion,
                                x2.h_2.h(8)), liveIndicatorColor, a0.g_2.f()),
                        0.0F, 0.0F, x2.h_2.h(4), 0.0F, 11, null), restartComposer, 0);
            }
            restartComposer.U();
            v2.j_2.a_2 textAlignCompanion = v2.j_2.b;
            int label1Align = textAlignCompanion.a();
            // spacing is used twice. label1 gets x2.h_2.h(4) as the first value to q_2.m with mask
            // 14, and label2 gets it as the second value with mask 13.
            float spacing = 4;
            androidx.compose.ui.e_2 label1Modifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion,
                    x2.h_2.h(spacing), 0.0F, 0.0F, 0.0F, 14, null);
            v2.j_2 label1TextAlign = v2.j_2.h(label1Align);
            // textStyleChanged moves the textStyle slot from 0x1c00 to 0x380000 in the second flag
            // word of both label calls. Example: a changed style, 0x800 (4 in slot 3), becomes
            // 0x100000.
            int textStyleChanged = dirty << 9 & 0x380000;
            // dirty & 0xe passes label1's own slot for the text argument, and 0x30 marks the
            // second slot, label1Modifier, with 6.
            m2_2.b(matchStatusLabel1, label1Modifier, 0L, 0L, null, null, null, 0L, null, label1TextAlign, 0L, 0, false,
                    0, 0, null, statusStyle, restartComposer, dirty & 0xe | 0x30, textStyleChanged, 65020);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            // A sponsor logo takes the place of the second status label.
            if (sponsor != null && sponsor.length() > 0) {
                restartComposer.A(303072123);
                androidx.compose.ui.e_2 sponsorModifier = androidx.compose.foundation.layout.t_2.q(modifierCompanion,
                        x2.h_2.h(42));
                int placeholder = R.drawable.ic_filled_circle;
                // dirty >> 12 & 0xe moves the sponsor slot from 0xe000 down to slot 0, which
                // matches the URL's position as the first argument.
                c8.t_2.d(sponsor, "sponsor logo", sponsorModifier, g2.e_2.c(placeholder, restartComposer, 0),
                        g2.e_2.c(placeholder, restartComposer, 0), null, null, null, null, null, null, 0.0F, null, 0,
                        restartComposer, dirty >> 12 & 0xe | 0x91b0, 0, 16352);
                restartComposer.U();
            } else if (!kotlin.text.StringsKt.isBlank(matchStatusLabel2)) {
                restartComposer.A(303485911);
                int label2Align = textAlignCompanion.a();
                long label2Color = s1_2.b.d();
                // dirty >> 3 & 0xe moves label2's slot from 0x70 to slot 0. label2 passes
                // s1_2.b.d() as its color where label1 passes 0L.
                m2_2.b(matchStatusLabel2, androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F,
                        x2.h_2.h(spacing), 0.0F, 0.0F, 13, null), label2Color, 0L, null, null, null, 0L, null,
                        v2.j_2.h(label2Align), 0L, 0, false, 0, 0, null, statusStyle, restartComposer,
                        dirty >> 3 & 0xe | 0x1b0, textStyleChanged, 65016);
                restartComposer.U();
            } else {
                restartComposer.A(303850130);
                restartComposer.U();
            }
            // These eight calls close the column and then the outer node, each with U, v, U, U to
            // match its A(2058660585), node, A(-1323940314) and outer A(...). The row was already
            // closed after label1.
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart lambda captures the resolved style, sponsor and color. label1, label2,
        // isLive and modifier are captured as they were passed.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalStatusStyle = statusStyle;
            String finalSponsor = sponsor;
            long finalLiveIndicatorColor = liveIndicatorColor;
            final class MatchStatusRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                MatchStatusRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    matchStatusInfo(matchStatusLabel1, matchStatusLabel2, isLive, finalStatusStyle, finalSponsor,
                            modifier, finalLiveIndicatorColor, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new MatchStatusRecompose());
        }
    }

    /**
     * Wraps teamCardA in one node built on the caller's modifier. The flag slots are uiModel,
     * score, figure, teamCodeTextStyle, scoreTextStyle, detailTextStyle, isTestMatch and modifier
     * (0xe up to 0x1c00000). getTeamADetails is dereferenced without a null check, so uiModel must
     * carry team A details.
     */
    static final void teamASection(CricketScoreCardUiModel uiModel, String score, String figure,
            o0_2 teamCodeTextStyle, o0_2 scoreTextStyle, o0_2 detailTextStyle, boolean isTestMatch,
            androidx.compose.ui.e_2 modifier, s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(1571973006);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(uiModel) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(score) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(figure) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.V(teamCodeTextStyle) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.V(scoreTextStyle) ? 16384 : 8192;
        }
        // detailTextStyle is the only argument here with a replacement value. For the other
        // arguments, a default bit only marks the slot 6.
        o0_2 detailStyle = detailTextStyle;
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.V(detailTextStyle) ? 131072 : 65536;
        }
        if ((defaultMask & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.a(isTestMatch) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.V(modifier) ? 8388608 : 4194304;
        }
        // 0x16db6db keeps bit 0 and two bits of each of the eight slots, and 4793490 is 0x492492,
        // that is 2 in every slot.
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaultMask & 0x20) != 0) {
                detailStyle = (o0_2) restartComposer.X(m2_2.d());
                dirty &= ~0x70000;
            }
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(1571973006, dirty, -1,
                        "com.sylavel.commonui.composables.TeamASection (CricketScoreCardNew.kt:119)");
            }
            // boxChanged moves the modifier slot from 0x1c00000 down to 0xe. policyChanged is at
            // most 14 >> 3 = 1, so both masks give 0. layoutChanged is 6 for any boxChanged,
            // because the shifted 0x70 bits land above 0x1c00, and the content call gets 6 >> 3 &
            // 0x70 = 0.
            int boxChanged = dirty >> 21 & 0xe;
            restartComposer.A(733328855);
            e1.c_2 contentAlignment = e1.c_2.a.o();
            int policyChanged = boxChanged >> 3;
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.j(contentAlignment, false, restartComposer,
                    policyChanged & 0xe | policyChanged & 0x70);
            restartComposer.A(-1323940314);
            int boxKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 boxLocalMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = b2.x_2.d(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
            restartComposer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A null team code is turned into "" here, so teamCardA receives text rather than
            // null.
            String teamCode = uiModel.getTeamADetails().getTeamCode();
            teamCardA(teamCode == null ? "" : teamCode, score, figure, isTestMatch, scoreTextStyle, teamCodeTextStyle,
                    detailStyle, uiModel.getTeamADetails(), restartComposer,
                    dirty & 0x70 | dirty & 0x380 | dirty >> 9 & 0x1c00 | 0xe000 & dirty | dirty << 6 & 0x70000
                            | dirty << 3 & 0x380000, 0);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart captures finalDetailStyle, the value after resolution. The other arguments
        // are captured as passed.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalDetailStyle = detailStyle;
            final class TeamASectionRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TeamASectionRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    teamASection(uiModel, score, figure, teamCodeTextStyle, scoreTextStyle, finalDetailStyle,
                            isTestMatch, modifier, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TeamASectionRecompose());
        }
    }

    /**
     * Mirrors teamASection for team B, with the same slot order and the same single replacement
     * for detailTextStyle. It reads getTeamBDetails without a null check and passes its values to
     * teamCardB, whose parameter order differs.
     */
    static final void teamBSection(CricketScoreCardUiModel uiModel, String score, String figure,
            o0_2 teamCodeTextStyle, o0_2 scoreTextStyle, o0_2 detailTextStyle, boolean isTestMatch,
            androidx.compose.ui.e_2 modifier, s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(709668845);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(uiModel) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(score) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(figure) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.V(teamCodeTextStyle) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.V(scoreTextStyle) ? 16384 : 8192;
        }
        o0_2 detailStyle = detailTextStyle;
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.V(detailTextStyle) ? 131072 : 65536;
        }
        if ((defaultMask & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.a(isTestMatch) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.V(modifier) ? 8388608 : 4194304;
        }
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaultMask & 0x20) != 0) {
                detailStyle = (o0_2) restartComposer.X(m2_2.d());
                dirty &= ~0x70000;
            }
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(709668845, dirty, -1,
                        "com.sylavel.commonui.composables.TeamBSection (CricketScoreCardNew.kt:167)");
            }
            // This uses the same arithmetic as teamASection: boxChanged is the modifier slot moved
            // to 0xe, while policyChanged and the content flags come out as 0.
            int boxChanged = dirty >> 21 & 0xe;
            restartComposer.A(733328855);
            e1.c_2 contentAlignment = e1.c_2.a.o();
            int policyChanged = boxChanged >> 3;
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.j(contentAlignment, false, restartComposer,
                    policyChanged & 0xe | policyChanged & 0x70);
            restartComposer.A(-1323940314);
            int boxKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 boxLocalMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = b2.x_2.d(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
            restartComposer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            String teamCode = uiModel.getTeamBDetails().getTeamCode();
            String teamCodeText = teamCode == null ? "" : teamCode;
            CricketTeamDetailsModel teamModel = uiModel.getTeamBDetails();
            // Each style and isTestMatch moves one slot up (<< 3) into teamCardB's order.
            // teamCodeTextStyle goes from 0x1c00 to 0xe000, scoreTextStyle from 0xe000 to 0x70000,
            // detailStyle from 0x70000 to 0x380000, and isTestMatch from 0x380000 to 0x1c00000.
            // score and figure keep 0x70 and 0x380.
            int shiftedDirty = dirty << 3;
            teamCardB(teamCodeText, score, figure, teamModel, teamCodeTextStyle, scoreTextStyle, detailStyle,
                    isTestMatch, restartComposer,
                    dirty & 0x70 | dirty & 0x380 | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty
                            | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000, 0);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalDetailStyle = detailStyle;
            final class TeamBSectionRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TeamBSectionRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    teamBSection(uiModel, score, figure, teamCodeTextStyle, scoreTextStyle, finalDetailStyle,
                            isTestMatch, modifier, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TeamBSectionRecompose());
        }
    }

    /**
     * Team A card. The flag slots are teamCode, score, figure, isTestMatch (0x1c00),
     * scoreTextStyle (0xe000), teamCodeTextStyle (0x70000), detailTextStyle (0x380000) and
     * teamModel (0x1c00000). It takes no modifier. A constraint layout places the flag, team code,
     * score and figure against guidelines at half width and half height.
     */
    public static final void teamCardA(String teamCode, String score, String figure, boolean isTestMatch,
            o0_2 scoreTextStyle, o0_2 teamCodeTextStyle, o0_2 detailTextStyle, CricketTeamDetailsModel teamModel,
            s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(1299696706);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(teamCode) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(score) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(figure) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.a(isTestMatch) ? 2048 : 1024;
        }
        o0_2 scoreStyle = scoreTextStyle;
        if ((0xe000 & changed) == 0) {
            dirty |= (defaultMask & 0x10) == 0 && restartComposer.V(scoreTextStyle) ? 16384 : 8192;
        }
        o0_2 teamCodeStyle = teamCodeTextStyle;
        if ((0x70000 & changed) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.V(teamCodeTextStyle) ? 131072 : 65536;
        }
        o0_2 detailStyle = detailTextStyle;
        if ((0x380000 & changed) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.V(detailTextStyle) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.V(teamModel) ? 8388608 : 4194304;
        }
        // The skip check matches the eight-slot test in teamASection: 4793490 is 2 in every slot.
        if ((0x16db6db & dirty) == 4793490 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaultMask & 0x10) != 0) {
                    scoreStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    teamCodeStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    detailStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x380000;
                }
            }
            // Java local classes can only capture effectively final locals. The resolved dirty
            // word and styles are therefore copied here for TeamCardAContent, which reads them
            // when it runs.
            int contentDirty = dirty;
            o0_2 contentScoreStyle = scoreStyle;
            o0_2 contentTeamCodeStyle = teamCodeStyle;
            o0_2 contentDetailStyle = detailStyle;
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(1299696706, contentDirty, -1,
                        "com.sylavel.commonui.composables.TeamCardA (CricketScoreCardNew.kt:193)");
            }
            // The layout modifier starts from the bare companion, with x2.h_2.h(80) through t_2.i
            // and x2.h_2.h(8) through q_2.k, so the caller cannot change it.
            androidx.compose.ui.e_2 layoutModifier = androidx.compose.foundation.layout.q_2.k(
                    androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.f(
                            androidx.compose.ui.e_2.a_5, 0.0F, 1, null), x2.h_2.h(80)),
                    x2.h_2.h(8), 0.0F, 2, null);
            // The measurer, the layout scope and the Boolean.FALSE state are each built only when
            // B() yields composerCompanion.a(); any other slot value is cast and reused. The
            // measure policy, TeamCardASemantics and TeamCardAContent all rely on getting the same
            // measurer and scope.
            restartComposer.A(-270267499);
            restartComposer.A(-3687241);
            Object measurerSlot = restartComposer.B();
            s0.Composer.Empty composerCompanion = s0.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new androidx.constraintlayout.compose.Measurer();
                restartComposer.t(measurerSlot);
            }
            restartComposer.U();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerSlot;
            restartComposer.A(-3687241);
            Object scopeSlot = restartComposer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                restartComposer.t(scopeSlot);
            }
            restartComposer.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            restartComposer.A(-3687241);
            Object remeasureSlot = restartComposer.B();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = g3_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.t(remeasureSlot);
            }
            restartComposer.U();
            // The policy from rememberConstraintLayoutMeasurePolicy and its second value come from
            // one call over the shared constraintScope and measurer. The content lambda calls the
            // second value when the helper hash changes.
            kotlin.Pair measurePolicyPair = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (q1_2) remeasureSlot, measurer,
                    restartComposer, 4544);
            f0_2 measurePolicy = (f0_2) measurePolicyPair.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.getSecond();
            // Attaches the shared measurer to the node's semantics through
            // ToolingUtilsKt.setDesignInfoProvider. It needs the same measurer instance the
            // measure policy holds.
            final class TeamCardASemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public TeamCardASemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, measurer);
                }

                @Override
                public Object invoke(Object receiverArg) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg);
                    return Unit.INSTANCE;
                }
            }
            // Builds the card's constraints and children each time it runs. It works on the shared
            // constraintScope, which the measure policy reads too.
            final class TeamCardAContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public TeamCardAContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    // & binds tighter than ^, so this tests (contentChanged & 0xb) == 2. Example:
                    // a contentChanged of 2 with k() true is skipped, while 3 (bit 0 set) runs the
                    // body.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        // The helper hash is read before reset(), so the check at the end can
                        // compare it with the guidelines made in this pass.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        contentComposer.A(1195397307);
                        // Both guidelines sit at fraction 0.5: the vertical one from the start
                        // edge and the horizontal one from the top. Every constraint block below
                        // is keyed on one or both of them.
                        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor verticalGuideline = scope.createGuidelineFromStart(0.5F);
                        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor horizontalGuideline = scope.createGuidelineFromTop(0.5F);
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        // createRefs hands out references in order. In this card, the first is the
                        // flag, the second the team code, the third the score and the fourth the
                        // figure.
                        androidx.constraintlayout.compose.ConstrainedLayoutReference flagRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference teamCodeRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference scoreRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference figureRef = refs.component4();
                        CricketTeamDetailsModel flagTeamModel = teamModel;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        float flagSize = 32;
                        androidx.compose.ui.e_2 flagSizeModifier = androidx.compose.foundation.layout.t_2.q(companion,
                                x2.h_2.h(flagSize));
                        // Each constraint block is cached in its own group and is rebuilt only
                        // when V reports a true change on its guideline or reference, or when the
                        // slot is still empty.
                        contentComposer.A(731306239);
                        boolean topMarginChanged = contentComposer.V(verticalGuideline);
                        Object topMarginSlot = contentComposer.B();
                        if (topMarginChanged || topMarginSlot == s0.l_2.a.a()) {
                            topMarginSlot = new carousel.news.TopMarginConstrainBlock(verticalGuideline);
                            contentComposer.t(topMarginSlot);
                        }
                        kotlin.jvm.functions.Function1 topMarginConstrain = (kotlin.jvm.functions.Function1) topMarginSlot;
                        contentComposer.U();
                        // flagRef is constrained twice here: once through topMarginConstrain on
                        // the sized modifier, and again through topConstrain in the
                        // cricketTeamFlag call. teamCardB uses a single block for its flag.
                        androidx.compose.ui.e_2 flagModifier = androidx.compose.foundation.layout.t_2.q(
                                scope.constrainAs(flagSizeModifier, flagRef, topMarginConstrain), x2.h_2.h(flagSize));
                        contentComposer.A(731313167);
                        boolean topChanged = contentComposer.V(verticalGuideline);
                        Object topSlot = contentComposer.B();
                        if (topChanged || topSlot == s0.l_2.a.a()) {
                            topSlot = new carousel.news.TopConstrainBlock(verticalGuideline);
                            contentComposer.t(topSlot);
                        }
                        kotlin.jvm.functions.Function1 topConstrain = (kotlin.jvm.functions.Function1) topSlot;
                        contentComposer.U();
                        // contentDirty >> 21 & 0xe moves the teamModel slot from 0x1c00000 to slot
                        // 0, the flag's first argument.
                        cricketTeamFlag(flagTeamModel, scope.constrainAs(flagModifier, flagRef, topConstrain), contentComposer,
                                contentDirty >> 21 & 0xe, 0);
                        // String.valueOf turns a null teamCode into the text "null"; teamASection
                        // passes "" instead of null.
                        String teamCodeText = String.valueOf(teamCode);
                        androidx.compose.ui.e_2 teamCodeModifier = androidx.compose.foundation.layout.q_2.m(companion,
                                0.0F, x2.h_2.h(8), 0.0F, 0.0F, 13, null);
                        contentComposer.A(731324385);
                        // The team code's block depends on both flagRef and the vertical
                        // guideline, so a change to either of them rebuilds it.
                        boolean teamCodeChanged = contentComposer.V(flagRef) | contentComposer.V(verticalGuideline);
                        Object teamCodeSlot = contentComposer.B();
                        if (teamCodeChanged || teamCodeSlot == s0.l_2.a.a()) {
                            teamCodeSlot = new carousel.news.TopToAnchorBlock(flagRef, verticalGuideline);
                            contentComposer.t(teamCodeSlot);
                        }
                        kotlin.jvm.functions.Function1 teamCodeConstrain = (kotlin.jvm.functions.Function1) teamCodeSlot;
                        contentComposer.U();
                        // contentDirty << 3 & 0x380000 moves the team code style from 0x70000 to
                        // the slot that the second flag word gives to the style argument.
                        m2_2.b(teamCodeText, scope.constrainAs(teamCodeModifier, teamCodeRef, teamCodeConstrain), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentTeamCodeStyle,
                                contentComposer, 0, contentDirty << 3 & 0x380000, 65532);
                        String scoreText = score;
                        if (scoreText == null) {
                            scoreText = "";
                        }
                        contentComposer.A(731334649);
                        boolean scoreChanged = contentComposer.V(horizontalGuideline)
                                | contentComposer.V(verticalGuideline);
                        Object scoreSlot = contentComposer.B();
                        if (scoreChanged || scoreSlot == s0.l_2.a.a()) {
                            scoreSlot = new carousel.news.BottomToAnchorBlock(horizontalGuideline, verticalGuideline);
                            contentComposer.t(scoreSlot);
                        }
                        kotlin.jvm.functions.Function1 scoreConstrain = (kotlin.jvm.functions.Function1) scoreSlot;
                        contentComposer.U();
                        // contentDirty << 6 & 0x380000 moves the score style from 0xe000 to that
                        // same style slot.
                        m2_2.b(scoreText, scope.constrainAs(companion, scoreRef, scoreConstrain), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, contentScoreStyle, contentComposer, 0,
                                contentDirty << 6 & 0x380000, 65532);
                        // In a test match the figure holds a score and takes the score style;
                        // otherwise it holds overs and takes the detail style. Its style slot is
                        // passed as 0 because it may come from either slot.
                        o0_2 figureStyle = isTestMatch ? contentScoreStyle : contentDetailStyle;
                        String figureText = figure;
                        if (figureText == null) {
                            figureText = "";
                        }
                        contentComposer.A(731345718);
                        boolean figureChanged = contentComposer.V(horizontalGuideline)
                                | contentComposer.V(verticalGuideline);
                        Object figureSlot = contentComposer.B();
                        if (figureChanged || figureSlot == s0.l_2.a.a()) {
                            figureSlot = new carousel.news.BottomToAnchorFixedBlock(horizontalGuideline, verticalGuideline);
                            contentComposer.t(figureSlot);
                        }
                        kotlin.jvm.functions.Function1 figureConstrain = (kotlin.jvm.functions.Function1) figureSlot;
                        contentComposer.U();
                        m2_2.b(figureText, scope.constrainAs(companion, figureRef, figureConstrain), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, figureStyle, contentComposer, 0, 0, 65532);
                        contentComposer.U();
                        // Helper guidelines changed, so the layout has to be measured again.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The semantics modifier, the content lambda wrapped by a1.c_2.b, and measurePolicy
            // are handed over together. The content's reset and constrainAs calls fill the same
            // constraintScope that measurePolicy measures with.
            b2.x_2.a(i2.SemanticsModifierKt.d(layoutModifier, false, new TeamCardASemantics(), 1, null),
                    a1.c_2.b(restartComposer, -819893854, true, new TeamCardAContent()), measurePolicy,
                    restartComposer, 48, 0);
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart captures the resolved styles. The original defaultMask and changed | 1
        // decide whether they are kept.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalScoreStyle = scoreStyle;
            o0_2 finalTeamCodeStyle = teamCodeStyle;
            o0_2 finalDetailStyle = detailStyle;
            final class TeamCardARecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TeamCardARecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    teamCardA(teamCode, score, figure, isTestMatch, finalScoreStyle, finalTeamCodeStyle,
                            finalDetailStyle, teamModel, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TeamCardARecompose());
        }
    }

    /**
     * Team B card. Its slot order differs from teamCardA: teamModel sits at 0x1c00,
     * teamCodeTextStyle at 0xe000, scoreTextStyle at 0x70000, detailTextStyle at 0x380000 and
     * isTestMatch at 0x1c00000. It uses the same constraint layout setup, with its own constraint
     * blocks.
     */
    public static final void teamCardB(String teamCode, String score, String figure, CricketTeamDetailsModel teamModel,
            o0_2 teamCodeTextStyle, o0_2 scoreTextStyle, o0_2 detailTextStyle, boolean isTestMatch,
            s0.l_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(924014275);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(teamCode) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(score) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(figure) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.V(teamModel) ? 2048 : 1024;
        }
        // The three styles get the same X(m2_2.d()) replacement as in teamCardA; only their slot
        // positions differ.
        o0_2 teamCodeStyle = teamCodeTextStyle;
        if ((0xe000 & changed) == 0) {
            dirty |= (defaultMask & 0x10) == 0 && restartComposer.V(teamCodeTextStyle) ? 16384 : 8192;
        }
        o0_2 scoreStyle = scoreTextStyle;
        if ((0x70000 & changed) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.V(scoreTextStyle) ? 131072 : 65536;
        }
        o0_2 detailStyle = detailTextStyle;
        if ((0x380000 & changed) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.V(detailTextStyle) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.a(isTestMatch) ? 8388608 : 4194304;
        }
        if ((0x16db6db & dirty) == 4793490 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaultMask & 0x10) != 0) {
                    teamCodeStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    scoreStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    detailStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x380000;
                }
            }
            // These values are copied for capture by TeamCardBContent, for the same reason as in
            // teamCardA.
            int contentDirty = dirty;
            o0_2 contentTeamCodeStyle = teamCodeStyle;
            o0_2 contentScoreStyle = scoreStyle;
            o0_2 contentDetailStyle = detailStyle;
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(924014275, contentDirty, -1,
                        "com.sylavel.commonui.composables.TeamCardB (CricketScoreCardNew.kt:265)");
            }
            androidx.compose.ui.e_2 layoutModifier = androidx.compose.foundation.layout.q_2.k(
                    androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.f(
                            androidx.compose.ui.e_2.a_5, 0.0F, 1, null), x2.h_2.h(80)),
                    x2.h_2.h(8), 0.0F, 2, null);
            // The measurer, the scope and the Boolean.FALSE state are created once per empty slot,
            // as in teamCardA. The semantics and content lambdas depend on them.
            restartComposer.A(-270267499);
            restartComposer.A(-3687241);
            Object measurerSlot = restartComposer.B();
            s0.Composer.Empty composerCompanion = s0.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new androidx.constraintlayout.compose.Measurer();
                restartComposer.t(measurerSlot);
            }
            restartComposer.U();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerSlot;
            restartComposer.A(-3687241);
            Object scopeSlot = restartComposer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                restartComposer.t(scopeSlot);
            }
            restartComposer.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            restartComposer.A(-3687241);
            Object remeasureSlot = restartComposer.B();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = g3_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.t(remeasureSlot);
            }
            restartComposer.U();
            kotlin.Pair measurePolicyPair = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (q1_2) remeasureSlot, measurer,
                    restartComposer, 4544);
            f0_2 measurePolicy = (f0_2) measurePolicyPair.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.getSecond();
            final class TeamCardBSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public TeamCardBSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, measurer);
                }

                @Override
                public Object invoke(Object receiverArg) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg);
                    return Unit.INSTANCE;
                }
            }
            final class TeamCardBContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public TeamCardBContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    // (contentChanged & 0xb) == 2 together with k() skips the body, as in
                    // teamCardA.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        // The hash is read before reset() so that a change in helpers made in this
                        // pass triggers onHelpersChanged.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        contentComposer.A(687060906);
                        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor verticalGuideline = scope.createGuidelineFromStart(0.5F);
                        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor horizontalGuideline = scope.createGuidelineFromTop(0.5F);
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference flagRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference teamCodeRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference scoreRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference figureRef = refs.component4();
                        CricketTeamDetailsModel flagTeamModel = teamModel;
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        // The flag is sized once and constrained once, through
                        // TopMarginCenterBlock keyed on the vertical guideline.
                        androidx.compose.ui.e_2 flagSizeModifier = androidx.compose.foundation.layout.t_2.q(companion,
                                x2.h_2.h(32));
                        contentComposer.A(-2056036130);
                        boolean flagChanged = contentComposer.V(verticalGuideline);
                        Object flagSlot = contentComposer.B();
                        if (flagChanged || flagSlot == s0.l_2.a.a()) {
                            flagSlot = new carousel.news.TopMarginCenterBlock(verticalGuideline);
                            contentComposer.t(flagSlot);
                        }
                        kotlin.jvm.functions.Function1 flagConstrain = (kotlin.jvm.functions.Function1) flagSlot;
                        contentComposer.U();
                        // contentDirty >> 9 & 0xe moves the teamModel slot from 0x1c00 to slot 0.
                        cricketTeamFlag(flagTeamModel, scope.constrainAs(flagSizeModifier, flagRef, flagConstrain),
                                contentComposer, contentDirty >> 9 & 0xe, 0);
                        String teamCodeValue = teamCode;
                        // Unlike teamCardA, a null team code shows as "" here instead of "null".
                        String teamCodeText = teamCodeValue != null ? teamCodeValue : "";
                        androidx.compose.ui.e_2 teamCodeModifier = androidx.compose.foundation.layout.q_2.m(companion,
                                0.0F, x2.h_2.h(8), 0.0F, 0.0F, 13, null);
                        contentComposer.A(-2056024672);
                        boolean teamCodeChanged = contentComposer.V(flagRef) | contentComposer.V(verticalGuideline);
                        Object teamCodeSlot = contentComposer.B();
                        if (teamCodeChanged || teamCodeSlot == s0.l_2.a.a()) {
                            teamCodeSlot = new carousel.news.TopToAnchorCenterBlock(flagRef, verticalGuideline);
                            contentComposer.t(teamCodeSlot);
                        }
                        kotlin.jvm.functions.Function1 teamCodeConstrain = (kotlin.jvm.functions.Function1) teamCodeSlot;
                        contentComposer.U();
                        // contentDirty << 6 & 0x380000 moves the team code style from 0xe000 to
                        // the style slot of the second flag word.
                        m2_2.b(teamCodeText, scope.constrainAs(teamCodeModifier, teamCodeRef, teamCodeConstrain), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentTeamCodeStyle,
                                contentComposer, 0, contentDirty << 6 & 0x380000, 65532);
                        String scoreText = score;
                        if (scoreText == null) {
                            scoreText = "";
                        }
                        contentComposer.A(-2056013060);
                        boolean scoreChanged = contentComposer.V(horizontalGuideline)
                                | contentComposer.V(verticalGuideline);
                        Object scoreSlot = contentComposer.B();
                        if (scoreChanged || scoreSlot == s0.l_2.a.a()) {
                            scoreSlot = new carousel.news.StartToAnchorBlock(horizontalGuideline, verticalGuideline);
                            contentComposer.t(scoreSlot);
                        }
                        kotlin.jvm.functions.Function1 scoreConstrain = (kotlin.jvm.functions.Function1) scoreSlot;
                        contentComposer.U();
                        // contentDirty << 3 & 0x380000 moves the score style from 0x70000 to the
                        // style slot.
                        m2_2.b(scoreText, scope.constrainAs(companion, scoreRef, scoreConstrain), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, contentScoreStyle, contentComposer, 0,
                                contentDirty << 3 & 0x380000, 65532);
                        String figureText = figure;
                        if (figureText == null) {
                            figureText = "";
                        }
                        // The figure style depends on isTestMatch exactly as in teamCardA.
                        o0_2 figureStyle = isTestMatch ? contentScoreStyle : contentDetailStyle;
                        contentComposer.A(-2056000423);
                        boolean figureChanged = contentComposer.V(horizontalGuideline)
                                | contentComposer.V(verticalGuideline);
                        Object figureSlot = contentComposer.B();
                        if (figureChanged || figureSlot == s0.l_2.a.a()) {
                            figureSlot = new carousel.news.StartToAnchorFixedBlock(horizontalGuideline, verticalGuideline);
                            contentComposer.t(figureSlot);
                        }
                        kotlin.jvm.functions.Function1 figureConstrain = (kotlin.jvm.functions.Function1) figureSlot;
                        contentComposer.U();
                        m2_2.b(figureText, scope.constrainAs(companion, figureRef, figureConstrain), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, figureStyle, contentComposer, 0, 0, 65532);
                        contentComposer.U();
                        // Helper guidelines changed, so the layout has to be measured again.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Same wiring as teamCardA: the shared scope links the content lambda to
            // measurePolicy.
            b2.x_2.a(i2.SemanticsModifierKt.d(layoutModifier, false, new TeamCardBSemantics(), 1, null),
                    a1.c_2.b(restartComposer, -819893854, true, new TeamCardBContent()), measurePolicy,
                    restartComposer, 48, 0);
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            o0_2 finalTeamCodeStyle = teamCodeStyle;
            o0_2 finalScoreStyle = scoreStyle;
            o0_2 finalDetailStyle = detailStyle;
            final class TeamCardBRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TeamCardBRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    teamCardB(teamCode, score, figure, teamModel, finalTeamCodeStyle, finalScoreStyle,
                            finalDetailStyle, isTestMatch, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TeamCardBRecompose());
        }
    }

    /**
     * Wraps matchStatusInfo in one node built on the caller's modifier. The flag slots are
     * modifier, statusLabel1, statusLabel2, isLive (0x1c00), sponsorLogo (0xe000), textStyle
     * (0x70000) and liveIndicatorColor (0x380000). A left-out isLive becomes false and a left-out
     * sponsor becomes null.
     */
    static final void timeInfoSection(androidx.compose.ui.e_2 modifier, String statusLabel1, String statusLabel2,
            boolean isLive, String sponsorLogo, o0_2 textStyle, long liveIndicatorColor, s0.l_2 composer,
            int changed, int defaultMask) {
        int dirty = changed;
        s0.l_2 restartComposer = composer.j(-63304075);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(statusLabel1) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(statusLabel2) ? 256 : 128;
        }
        int isLiveDefault = defaultMask & 8;
        if (isLiveDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.a(isLive) ? 2048 : 1024;
        }
        int sponsorDefault = defaultMask & 0x10;
        String sponsor = sponsorLogo;
        if (sponsorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.V(sponsorLogo) ? 16384 : 8192;
        }
        o0_2 statusStyle = textStyle;
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.V(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.e(liveIndicatorColor) ? 1048576 : 524288;
        }
        if ((dirty & 0x2db6db) == 599186 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // isLive and sponsor are replaced only on this branch. On a restart with O()
                // false, the captured finalIsLive and finalSponsor already hold these
                // replacements.
                if (isLiveDefault != 0) {
                    isLive = false;
                }
                if (sponsorDefault != 0) {
                    sponsor = null;
                }
                if ((defaultMask & 0x20) != 0) {
                    statusStyle = (o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    liveIndicatorColor = s0_2.a.a(restartComposer, s0_2.b).F();
                    dirty &= ~0x380000;
                }
            }
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(-63304075, dirty, -1,
                        "com.sylavel.commonui.composables.TimeInfoSection (CricketScoreCardNew.kt:143)");
            }
            // boxChanged is the modifier's own slot 0xe. As in the team sections, policyChanged
            // and the content flags come out as 0.
            int boxChanged = dirty & 0xe;
            restartComposer.A(733328855);
            e1.c_2 contentAlignment = e1.c_2.a.o();
            int policyChanged = boxChanged >> 3;
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.j(contentAlignment, false, restartComposer,
                    policyChanged & 0x70 | policyChanged & 0xe);
            restartComposer.A(-1323940314);
            int boxKeyHash = s0.j_2.a(restartComposer, 0);
            s0.x_2 boxLocalMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = b2.x_2.d(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            s0.l_2 boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
            restartComposer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            int shiftedDirty = dirty >> 3;
            // The flag word maps this function's slots to matchStatusInfo's order. Each label
            // moves down one slot (>> 3). isLive moves from 0x1c00 to 0x380. textStyle moves from
            // 0x70000 to 0x1c00 (>> 6). sponsor stays at 0xe000. The modifier moves from 0xe to
            // 0x70000 (<< 15). The color stays at 0x380000.
            matchStatusInfo(statusLabel1, statusLabel2, isLive, statusStyle, sponsor, modifier, liveIndicatorColor,
                    restartComposer,
                    shiftedDirty & 0x380 | (shiftedDirty & 0xe | shiftedDirty & 0x70) | dirty >> 6 & 0x1c00
                            | 0xe000 & dirty | dirty << 15 & 0x70000 | 0x380000 & dirty, 0);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart captures isLive, the sponsor, the style and the color after resolution. The
        // modifier and labels are captured as passed.
        t2_2 recomposeScope = restartComposer.o();
        if (recomposeScope != null) {
            boolean finalIsLive = isLive;
            String finalSponsor = sponsor;
            o0_2 finalStatusStyle = statusStyle;
            long finalLiveIndicatorColor = liveIndicatorColor;
            final class TimeInfoRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                TimeInfoRecompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    timeInfoSection(modifier, statusLabel1, statusLabel2, finalIsLive, finalSponsor, finalStatusStyle,
                            finalLiveIndicatorColor, innerComposer, h2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.a(new TimeInfoRecompose());
        }
    }
}
