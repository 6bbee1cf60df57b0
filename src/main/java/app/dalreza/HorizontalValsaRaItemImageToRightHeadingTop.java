/*
 * Renders one list item: a column holding a top row (an optional caller slot, the category and the
 * date/time text), then the headline, then a constraint layout that places a box next to a text
 * column. The box shows an image from imageUrl or, when showVideo is set, a video block, with an
 * optional icon on top. The text column holds an optional subtitle, bullets when the list is
 * non-empty, and a comment block when showComments is set. ValsaRaItem packs change slots, then
 * either skips or resolves defaults, emits the nodes and registers Restart to call itself again.
 */
package app.dalreza;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.zenbenix.VideoSnippetBlock;

import b2.h_2;
import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.thedailytelegraph.R;

import carousel.news.CommentTimeBlockKt;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i0.IconKt;
import i0.TextKt;

import i1.e_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import v.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;

import v2.TextAlign;
import v2.TextOverflow;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

import kotlin.collections.CollectionsKt;

/**
 * Holds the single static method ValsaRaItem; the class is abstract and has no instance members.
 */
public abstract class HorizontalValsaRaItemImageToRightHeadingTop {
    /**
     * Takes 27 content parameters, then the composer, three change words and defaults. changed
     * holds 3-bit slots for the first ten parameters starting at bit 1, changed1 holds the next
     * ten and changed2 the last seven. defaults has bit i set when parameter i (modifier is 0)
     * should take its default; for example, bit 8 (256) is subtitle and bit 26 (67108864) is
     * bulletTextStyle. imageUrl, headline, category and dateTime go through checkNotNullParameter,
     * which throws on null.
     */
    public static final void ValsaRaItem(Modifier modifier, String imageUrl, boolean showIcon, boolean showComments,
            int iconRes, long iconBackgroundColor, String headline, String category, String subtitle, int commentCount,
            String dateTime, TextStyle headlineTextStyle, TextStyle categoryTextStyle, TextStyle subtitleTextStyle,
            TextStyle commentCountTextStyle, TextStyle dateTextStyle, float imageSize, float subtitleCornerRadius,
            boolean showVideo, float videoAspectRatio, Function3 stringsAction, String title, ExoPlayer player, String mediaId,
            Function2 iconTraySlot, List bullets, TextStyle bulletTextStyle, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        // One int per parameter group. Each starts from the caller's change word, and this method
        // writes 1 (false result), 2 (true result) or 3 (default given) into any slot the caller
        // left empty. The skip test and the flags passed to child calls read these slots.
        int dirty;
        int dirty1;
        int dirty2;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Every call below goes through the composer returned here. The same key appears in the
        // ComposerKt.Q trace call, and Restart passes a new composer back into this method.
        Composer restarted = composer.j(-1972094825);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier writes 3 into slot 0 (6 = 3 << 1) without calling restarted.V,
            // because the passed value is replaced during resolution below.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The check runs only when the caller left slot 0 empty; a slot the caller filled is
            // copied through unchanged.
            dirty = (restarted.V(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Each later slot sits three bits higher. imageUrl is slot 1 (mask 112 = 7 << 4), so a
            // true result writes 32 (2 << 4), a false one 16 (1 << 4) and a default 48 (3 << 4).
            dirty |= restarted.V(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.a(showIcon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.a(showComments) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restarted.d(iconRes) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restarted.e(iconBackgroundColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            // headline is slot 6 of dirty, with mask 3670016 = 7 << 19: true gives 1048576 (2 <<
            // 19), false 524288 (1 << 19) and default 1572864 (3 << 19). The headline text later
            // shifts this slot right by 18.
            dirty |= restarted.V(headline) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restarted.V(category) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restarted.V(subtitle) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restarted.d(commentCount) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            // dateTime is the first parameter of the second group, so it takes slot 0 of dirty1
            // and slot numbering restarts at bit 1.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 14) == 0) {
                dirty1 |= restarted.V(dateTime) ? 4 : 2;
            }
        }
        if ((changed1 & 112) == 0) {
            // The five text styles and bulletTextStyle follow a different rule. The check runs
            // only when the style's default bit is clear, so a defaulted style gets the false
            // value (16 here) instead of 3. Resolution below then zeroes the slot in both
            // branches.
            dirty1 |= (defaults & 2048) == 0 && restarted.V(headlineTextStyle) ? 32 : 16;
        }
        if ((changed1 & 896) == 0) {
            dirty1 |= ((defaults & 4096) == 0 && restarted.V(categoryTextStyle)) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            dirty1 |= ((defaults & 8192) == 0 && restarted.V(subtitleTextStyle)) ? 2048 : 1024;
        }
        if ((changed1 & 57344) == 0) {
            dirty1 |= ((defaults & 16384) == 0 && restarted.V(commentCountTextStyle)) ? 16384 : 8192;
        }
        if ((changed1 & 458752) == 0) {
            dirty1 |= ((defaults & 32768) == 0 && restarted.V(dateTextStyle)) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= restarted.b(imageSize) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= restarted.b(subtitleCornerRadius) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            dirty1 |= restarted.a(showVideo) ? 67108864 : 33554432;
        }
        if ((defaults & 524288) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 1879048192) == 0) {
            dirty1 |= restarted.b(videoAspectRatio) ? 536870912 : 268435456;
        }
        if ((defaults & 1048576) != 0) {
            dirty2 = changed2 | 6;
        } else {
            dirty2 = changed2;
            if ((changed2 & 14) == 0) {
                dirty2 |= restarted.D(stringsAction) ? 4 : 2;
            }
        }
        if ((defaults & 2097152) != 0) {
            dirty2 |= 48;
        } else if ((changed2 & 112) == 0) {
            dirty2 |= restarted.V(title) ? 32 : 16;
        }
        // player never goes through a check call. A defaulted player writes 128 (2 << 6) into slot
        // 2 of dirty2; a passed player keeps whatever changed2 carried.
        if ((defaults & 4194304) != 0) {
            dirty2 |= 128;
        }
        if ((defaults & 8388608) != 0) {
            dirty2 |= 3072;
        } else if ((changed2 & 7168) == 0) {
            dirty2 |= restarted.V(mediaId) ? 2048 : 1024;
        }
        if ((defaults & 16777216) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 57344) == 0) {
            dirty2 |= restarted.D(iconTraySlot) ? 16384 : 8192;
        }
        // bullets also has no check call; only its default bit adds 65536 (1 << 16) to slot 5 of
        // dirty2.
        if ((defaults & 33554432) != 0) {
            dirty2 |= 65536;
        }
        if ((changed2 & 3670016) == 0) {
            // bulletTextStyle is slot 6 of dirty2 (mask 3670016) and follows the same
            // default-aware rule as the other styles.
            dirty2 |= (defaults & 67108864) == 0 && restarted.V(bulletTextStyle) ? 1048576 : 524288;
        }
        // These hold the values actually used for layout and for the restart. Every branch below
        // assigns all of them, either straight from the parameters or from defaults.
        Modifier resolvedModifier;
        String resolvedSubtitle;
        TextStyle resolvedHeadlineStyle;
        TextStyle resolvedCategoryStyle;
        TextStyle resolvedSubtitleStyle;
        TextStyle resolvedCommentCountStyle;
        TextStyle resolvedDateStyle;
        Function3 resolvedStringsAction;
        String resolvedTitle;
        ExoPlayer resolvedPlayer;
        String resolvedMediaId;
        Function2 resolvedIconTraySlot;
        List resolvedBullets;
        TextStyle resolvedBulletStyle;
        // Nothing changed since the last composition: skip the body
        if ((defaults & 37748736) == 37748736 && (1533916891 & dirty) == 306783378
                && (1533916891 & dirty1) == 306783378 && (2995931 & dirty2) == 599186 && restarted.k()) {
            // Skipping resolves no defaults, so Restart receives the parameters exactly as they
            // were passed.
            restarted.M();
            resolvedModifier = modifier;
            resolvedSubtitle = subtitle;
            resolvedHeadlineStyle = headlineTextStyle;
            resolvedCategoryStyle = categoryTextStyle;
            resolvedSubtitleStyle = subtitleTextStyle;
            resolvedCommentCountStyle = commentCountTextStyle;
            resolvedDateStyle = dateTextStyle;
            resolvedStringsAction = stringsAction;
            resolvedTitle = title;
            resolvedPlayer = player;
            resolvedMediaId = mediaId;
            resolvedIconTraySlot = iconTraySlot;
            resolvedBullets = bullets;
            resolvedBulletStyle = bulletTextStyle;
        } else {
            restarted.H();
            // This branch is taken when bit 0 of changed is set and restarted.O() returns false.
            // Restart builds its changed from changed | 1 and passes in the values resolved on the
            // earlier pass. The parameters are therefore kept as they are, and only the style
            // slots whose default bit is set are zeroed.
            if ((changed & 1) != 0 && !restarted.O()) {
                restarted.M();
                if ((defaults & 2048) != 0) {
                    // -113 is ~112, so this zeroes slot 1 of dirty1 (headlineTextStyle). In the
                    // same way, -897, -7169, -57345, -458753 and -3670017 are ~896, ~7168, ~57344,
                    // ~458752 and ~3670016 for the other style slots.
                    dirty1 &= -113;
                }
                if ((defaults & 4096) != 0) {
                    dirty1 &= -897;
                }
                if ((defaults & 8192) != 0) {
                    dirty1 &= -7169;
                }
                if ((defaults & 16384) != 0) {
                    dirty1 &= -57345;
                }
                if ((defaults & 32768) != 0) {
                    dirty1 &= -458753;
                }
                if ((defaults & 67108864) != 0) {
                    dirty2 &= -3670017;
                }
                resolvedModifier = modifier;
                resolvedSubtitle = subtitle;
                resolvedHeadlineStyle = headlineTextStyle;
                resolvedCategoryStyle = categoryTextStyle;
                resolvedSubtitleStyle = subtitleTextStyle;
                resolvedCommentCountStyle = commentCountTextStyle;
                resolvedDateStyle = dateTextStyle;
                resolvedStringsAction = stringsAction;
                resolvedTitle = title;
                resolvedPlayer = player;
                resolvedMediaId = mediaId;
                resolvedIconTraySlot = iconTraySlot;
                resolvedBullets = bullets;
                resolvedBulletStyle = bulletTextStyle;
            } else {
                // On this path each default bit swaps in a fixed value. Parameters such as iconRes
                // and imageSize are overwritten in place, so they are no longer effectively final
                // and must be copied before the local classes can capture them.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                iconRes = (defaults & 16) != 0 ? R.drawable.play_sharp_filled : iconRes;
                iconBackgroundColor = (defaults & 32) != 0 ? Color.b.h() : iconBackgroundColor;
                // A defaulted subtitle becomes null. ConstraintContent emits the subtitle spacer
                // and text only for a non-null value.
                if ((defaults & 256) != 0) {
                    resolvedSubtitle = null;
                } else {
                    resolvedSubtitle = subtitle;
                }
                if ((defaults & 2048) != 0) {
                    // All six default text styles come from the same restarted.X(m2_2.d()) call.
                    // The mask that follows zeroes the style's slot after its value is read.
                    resolvedHeadlineStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty1 &= -113;
                } else {
                    resolvedHeadlineStyle = headlineTextStyle;
                }
                if ((defaults & 4096) != 0) {
                    resolvedCategoryStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty1 &= -897;
                } else {
                    resolvedCategoryStyle = categoryTextStyle;
                }
                if ((defaults & 8192) != 0) {
                    resolvedSubtitleStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty1 &= -7169;
                } else {
                    resolvedSubtitleStyle = subtitleTextStyle;
                }
                if ((defaults & 16384) != 0) {
                    resolvedCommentCountStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty1 &= -57345;
                } else {
                    resolvedCommentCountStyle = commentCountTextStyle;
                }
                if ((defaults & 32768) != 0) {
                    resolvedDateStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty1 &= -458753;
                } else {
                    resolvedDateStyle = dateTextStyle;
                }
                // Further defaults: imageSize 0.3F and a corner radius of Dp.h(0). After these
                // come no video, aspect ratio 1.7777778F, and null title, player, mediaId and icon
                // tray slot.
                imageSize = (defaults & 65536) != 0 ? 0.3F : imageSize;
                if ((defaults & 131072) != 0) {
                    subtitleCornerRadius = Dp.h(0);
                }
                showVideo = (defaults & 262144) != 0 ? false : showVideo;
                videoAspectRatio = (defaults & 524288) != 0 ? 1.7777778F : videoAspectRatio;
                // A defaulted stringsAction becomes NoOpTriStringAction.INSTANCE rather than null,
                // so the video block receives an action object when defaults are used.
                resolvedStringsAction = (defaults & 1048576) != 0 ? NoOpTriStringAction.INSTANCE : stringsAction;
                resolvedTitle = (defaults & 2097152) != 0 ? null : title;
                resolvedPlayer = (defaults & 4194304) != 0 ? null : player;
                resolvedMediaId = (defaults & 8388608) != 0 ? null : mediaId;
                resolvedIconTraySlot = (defaults & 16777216) != 0 ? null : iconTraySlot;
                // A defaulted bullets becomes an empty list, which the isEmpty test in
                // ConstraintContent treats as "no bullet block". A null passed without the default
                // bit makes that isEmpty call throw NullPointerException.
                resolvedBullets = (defaults & 33554432) != 0 ? CollectionsKt.emptyList() : bullets;
                if ((defaults & 67108864) != 0) {
                    resolvedBulletStyle = (TextStyle) restarted.X(m2_2.d());
                    dirty2 &= -3670017;
                } else {
                    resolvedBulletStyle = bulletTextStyle;
                }
            }
            restarted.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-1972094825, dirty, dirty1,
                        "com.sylavel.handset.ui.composables.dalreza.HorizontalValsaRaItemImageToRightHeadingTop (HorizontalValsaRaItemImageToRightHeadingTop.kt:71)");
            }
            // modifierFlags is at most 14, so columnFlags is 0 or 1 (14 >> 3 = 1, 6 >> 3 = 0).
            // Masking with 14 and with 112 then gives 0 for both terms, so ColumnKt.a always
            // receives 0 here.
            int modifierFlags = dirty & 14;
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.a_2 alignments = Alignment.a;
            Alignment.Horizontal horizontalAlignment = alignments.k();
            int columnFlags = modifierFlags >> 3;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restarted,
                    columnFlags & 14 | columnFlags & 112);
            // Outer column node. The hash, the locals and a modifier from ComposedModifierKt.e are
            // gathered first. The node is then created with columnFactory when restarted.h()
            // returns true; otherwise restarted.s() is called. Policy, locals, hash and modifier
            // are written through the updater. The row, both boxes and the text column repeat this
            // sequence.
            int columnHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap columnLocals = restarted.r();
            Modifier columnModifier = ComposedModifierKt.e(restarted, resolvedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.i3;
            Function0 columnFactory = node.a();
            if (!(restarted.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.J();
            if (restarted.h()) {
                restarted.l(columnFactory);
            } else {
                restarted.s();
            }
            Composer columnUpdater = Updater.a(restarted);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            // The hash is written only when columnUpdater.h() returns true or the value from B()
            // differs from columnHash, so an equal hash is not written again.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            Updater.c(columnUpdater, columnModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Top row: optional slot, category and date
            Alignment.Vertical verticalAlignment = alignments.i();
            Modifier.Companion companion = Modifier.Companion;
            // The top row is built the same way with RowKt.b. Its restarted.J() is matched by the
            // restarted.v() after the date text; the column's J() is matched by the v() near the
            // end of the body.
            MeasurePolicy rowPolicy = RowKt.b(arrangement.g(), verticalAlignment, restarted, 48);
            int rowHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap rowLocals = restarted.r();
            Modifier rowModifier = ComposedModifierKt.e(restarted, companion);
            Function0 rowFactory = node.a();
            if (!(restarted.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.J();
            if (restarted.h()) {
                restarted.l(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = Updater.a(restarted);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            Updater.c(rowUpdater, rowModifier, node.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // W and Q run on both paths. The slot, invoked with restarted and 0, and its trailing
            // Dp.h(8) spacer are emitted between them only when iconTraySlot is non-null.
            restarted.W(-357874749);
            if (resolvedIconTraySlot != null) {
                resolvedIconTraySlot.invoke(restarted, 0);
                SpacerKt.a(SizeKt.v(companion, Dp.h(8)), restarted, 6);
                Unit unit = Unit.INSTANCE;
            }
            restarted.Q();
            TextAlign.a_2 textAligns = TextAlign.b;
            // Category flags: slot 7 of dirty (bits 22-24) is shifted right by 21 into bits 1-3
            // (mask 14). categoryTextStyle's slot 2 of dirty1 (bits 7-9) is shifted left by 12
            // into bits 19-21 (mask 3670016).
            TextKt.b(category, companion, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAligns.f()), 0L, 0, false,
                    0, 0, null, resolvedCategoryStyle, restarted, dirty >> 21 & 14 | 48, dirty1 << 12 & 3670016,
                    65020);
            SpacerKt.a(SizeKt.v(companion, Dp.h(8)), restarted, 6);
            // The date text reads dateTime directly from slot 0 of dirty1 (mask 14). It moves
            // dateTextStyle's slot 5 (bits 16-18) left by 3 into bits 19-21.
            TextKt.b(dateTime, SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, resolvedDateStyle, restarted, dirty1 & 14 | 48, dirty1 << 3 & 3670016, 65532);
            restarted.v();
            SpacerKt.a(SizeKt.i(companion, Dp.h(12)), restarted, 6);
            // The headline sits below a Dp.h(12) spacer, outside the row. Its flags move
            // headline's slot 6 (bits 19-21) right by 18 into bits 1-3, and headlineTextStyle's
            // slot 1 (bits 4-6) left by 15 into bits 19-21.
            TextKt.b(headline, SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null,
                    TextAlign.h(textAligns.f()), 0L, 0, true, 0, 0, null, resolvedHeadlineStyle, restarted,
                    dirty >> 18 & 14 | 48, dirty1 << 15 & 3670016 | 384, 60924);
            // fullWidth is the base modifier of the constraint layout; the semantics wrapper below
            // is added on top of it.
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            // A(-270267499) opens a bracket that the restarted.U() after LayoutKt.a closes. The
            // three A(-3687241)/U() pairs inside it hold the remembered Measurer,
            // ConstraintLayoutScope and state.
            restarted.A(-270267499);
            restarted.A(-3687241);
            // Each remembered object is built only when restarted.B() returns
            // composerCompanion.a(), and it is then stored with restarted.t. Otherwise, the object
            // that B() returned is cast and used.
            Object rememberedMeasurer = restarted.B();
            Composer.Empty composerCompanion = Composer.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                restarted.t(rememberedMeasurer);
            }
            restarted.U();
            Measurer measurer = (Measurer) rememberedMeasurer;
            restarted.A(-3687241);
            Object rememberedScope = restarted.B();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new ConstraintLayoutScope();
                restarted.t(rememberedScope);
            }
            restarted.U();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            restarted.A(-3687241);
            // The third object is a state made by SnapshotStateKt.i from Boolean.FALSE. It is
            // passed to the measure policy along with the scope and the measurer.
            Object rememberedState = restarted.B();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                restarted.t(rememberedState);
            }
            restarted.U();
            // The returned pair holds the measure policy that LayoutKt.a uses and a callback.
            // ConstraintContent invokes that callback when the scope's helpers hash changes during
            // a run.
            Pair policyAndHelpersChanged = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) rememberedState, measurer,
                    restarted, 4544);
            MeasurePolicy constraintPolicy = (MeasurePolicy) policyAndHelpersChanged.getFirst();
            Function0 onHelpersChanged = (Function0) policyAndHelpersChanged.getSecond();
            // Semantics block that sets the remembered measurer as design info provider. measurer
            // is assigned once, so this local class can capture it.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    applySemantics((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            // The semantics block wraps fullWidth, so the design info is attached to the whole
            // constraint layout.
            Modifier semanticsModifier = SemanticsModifierKt.d(fullWidth, false, new DesignInfoSemantics(), 1, null);
            // dirty, dirty1, dirty2, imageSize, showVideo and the other reassigned values cannot
            // be captured by a local class, so ConstraintContent reads these single-assignment
            // copies instead.
            int flags1 = dirty1;
            float cornerRadius = subtitleCornerRadius;
            float imageWidth = imageSize;
            boolean playVideo = showVideo;
            int flags = dirty;
            String videoTitle = resolvedTitle;
            String videoMediaId = resolvedMediaId;
            ExoPlayer videoPlayer = resolvedPlayer;
            float aspectRatio = videoAspectRatio;
            Function3 videoAction = resolvedStringsAction;
            int flags2 = dirty2;
            long iconBackground = iconBackgroundColor;
            int icon = iconRes;
            String subtitleText = resolvedSubtitle;
            List bulletItems = resolvedBullets;
            TextStyle bulletStyle = resolvedBulletStyle;
            TextStyle commentStyle = resolvedCommentCountStyle;
            TextStyle subtitleStyle = resolvedSubtitleStyle;
            // Image (or video) box and the text column constrained against it
            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                /**
                 * Runs the constraint content. It resets the shared scope, creates two references,
                 * emits the image or video box bound to imageRef and the text column bound to
                 * textRef, and finally compares the helpers hash.
                 */
                public final void invoke(Composer contentComposer, int changedFlags) {
                    // & binds tighter than ^, so the test reads (changedFlags & 11) == 2. For
                    // example, changedFlags 2 passes and 3 does not; skipping also needs
                    // contentComposer.k() to return true.
                    if ((changedFlags & 11 ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        // The helpers hash is read before scope.reset() so it can be compared with
                        // the value left after every constraint is rebuilt.
                        int helpersHashCode = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        contentComposer.W(1791713711);
                        // createRefs yields the references in order: the first is used for the
                        // text column and the second for the image box.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference imageRef = refs.component2();
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        contentComposer.W(-357843734);
                        // imageSize is slot 6 of dirty1 (bits 19-21). The width constraint is
                        // rebuilt when that slot reads 2 (1048576 = 2 << 19) or when nothing is
                        // stored yet. cornerRadius is read again on every run.
                        int imageWidthChanged = (flags1 & 3670016) == 1048576 ? 1 : 0;
                        Object rememberedWidth = contentComposer.B();
                        if (imageWidthChanged != 0 || rememberedWidth == Composer.a.a()) {
                            rememberedWidth = new ConstrainStartWidth(imageWidth);
                            contentComposer.t(rememberedWidth);
                        }
                        Function1 constrainImage = (Function1) rememberedWidth;
                        contentComposer.Q();
                        // The box modifier applies the ConstrainStartWidth block to imageRef. It
                        // then passes that modifier, together with a RoundedCornerShapeKt.c shape
                        // built from cornerRadius, to i1.e_2.a.
                        Modifier imageBoxModifier = i1.e_2.a(layoutScope.constrainAs(contentCompanion, imageRef, constrainImage),
                                RoundedCornerShapeKt.c(cornerRadius));
                        Alignment.a_2 contentAlignments = Alignment.a;
                        MeasurePolicy boxPolicy = BoxKt.h(contentAlignments.o(), false);
                        int boxHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap boxLocals = contentComposer.r();
                        Modifier boxModifier = ComposedModifierKt.e(contentComposer, imageBoxModifier);
                        ComposeUiNode.Companion contentNode = ComposeUiNode.i3;
                        Function0 boxFactory = contentNode.a();
                        if (!(contentComposer.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(boxFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer boxUpdater = Updater.a(contentComposer);
                        Updater.c(boxUpdater, boxPolicy, contentNode.e());
                        Updater.c(boxUpdater, boxLocals, contentNode.g());
                        Function2 boxSetHash = contentNode.b();
                        if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
                            boxUpdater.t(boxHash);
                            boxUpdater.P(boxHash, boxSetHash);
                        }
                        Updater.c(boxUpdater, boxModifier, contentNode.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // The box holds either the image (showVideo false, the default) or the
                        // video block, and each branch has its own W/Q key pair.
                        if (!playVideo) {
                            contentComposer.W(548063943);
                            Modifier imageModifier = SizeKt.z(SizeKt.h(contentCompanion, 0.0F, 1, null), null, false,
                                    3, null);
                            h_2 contentScale = h_2.a.d();
                            // The same drawable is loaded twice and passed as both the placeholder
                            // painter and the error painter.
                            Painter placeholder = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp,
                                    contentComposer, 6);
                            Painter errorPainter = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp,
                                    contentComposer, 6);
                            // imageUrl's slot 1 of dirty (bits 4-6) is shifted right by 3 into
                            // bits 1-3 for this call.
                            c8.t_2.b(imageUrl, null, imageModifier, placeholder, errorPainter, null, null, null, null,
                                    null, contentScale, 0.0F, null, 0, false, null, contentComposer,
                                    flags >> 3 & 14 | 37296, 6, 64480);
                            contentComposer.Q();
                        } else {
                            contentComposer.W(548603219);
                            String titleValue = videoTitle;
                            // A null title is replaced before the call, so videoSnippetBlock never
                            // gets null for this argument from here. The title is passed in the
                            // second position, as videoUrl.
                            String videoUrl = titleValue == null ? "" : titleValue;
                            String mediaIdValue = videoMediaId;
                            ExoPlayer playerValue = videoPlayer;
                            float ratio = aspectRatio;
                            Function3 action = videoAction;
                            int videoFlags = flags2;
                            // mediaId's slot 3 of dirty2 (bits 10-12) >> 9 gives bits 1-3.
                            // videoAspectRatio's slot 9 of dirty1 (bits 28-30) >> 18 gives bits
                            // 10-12 for the fourth argument. stringsAction's slot 0 of dirty2 <<
                            // 12 gives bits 13-15 for the fifth argument. The player's bits are
                            // fixed at 512.
                            VideoSnippetBlock.videoSnippetBlock(mediaIdValue, videoUrl, playerValue, ratio, action,
                                    contentComposer,
                                    videoFlags >> 9 & 14 | 512 | flags1 >> 18 & 7168 | videoFlags << 12 & 57344, 0);
                            contentComposer.Q();
                        }
                        contentComposer.W(1126087269);
                        // When showIcon is set, a box sized from Dp.h(32) with iconBackground
                        // behind it is emitted inside the image box. It holds the icon drawn with
                        // Color.b.i(), and iconRes defaults to R.drawable.play_sharp_filled.
                        if (showIcon) {
                            Modifier iconBoxModifier = boxScope.a(BackgroundKt.d(SizeKt.q(contentCompanion,
                                    Dp.h(32)), iconBackground, null, 2, null), contentAlignments.d());
                            MeasurePolicy iconBoxPolicy = BoxKt.h(contentAlignments.o(), false);
                            int iconBoxHash = ComposablesKt.a(contentComposer, 0);
                            CompositionLocalMap iconBoxLocals = contentComposer.r();
                            Modifier iconBoxMaterialized = ComposedModifierKt.e(contentComposer, iconBoxModifier);
                            Function0 iconBoxFactory = contentNode.a();
                            if (!(contentComposer.n() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            contentComposer.J();
                            if (contentComposer.h()) {
                                contentComposer.l(iconBoxFactory);
                            } else {
                                contentComposer.s();
                            }
                            Composer iconBoxUpdater = Updater.a(contentComposer);
                            Updater.c(iconBoxUpdater, iconBoxPolicy, contentNode.e());
                            Updater.c(iconBoxUpdater, iconBoxLocals, contentNode.g());
                            Function2 iconBoxSetHash = contentNode.b();
                            if (iconBoxUpdater.h() || !Intrinsics.areEqual(iconBoxUpdater.B(), iconBoxHash)) {
                                iconBoxUpdater.t(iconBoxHash);
                                iconBoxUpdater.P(iconBoxHash, iconBoxSetHash);
                            }
                            Updater.c(iconBoxUpdater, iconBoxMaterialized, contentNode.f());
                            Modifier iconModifier = boxScope.a(contentCompanion, contentAlignments.e());
                            // iconRes's slot 4 of dirty (bits 13-15) >> 12 lands in bits 1-3 for
                            // the painter load.
                            IconKt.a(PainterResources_androidKt.c(icon, contentComposer, flags >> 12 & 14), null,
                                    iconModifier, Color.b.i(), contentComposer, 3128, 0);
                            // This v() matches the icon box's J(). The contentComposer.v() after
                            // the following Q() matches the image box's J(), so the text column is
                            // emitted beside the box, not inside it.
                            contentComposer.v();
                        }
                        contentComposer.Q();
                        contentComposer.v();
                        contentComposer.W(-357781740);
                        // The text column's constraint is a ConstrainBelowReference on imageRef.
                        // It is rebuilt when contentComposer.V(imageRef) returns true or when
                        // nothing is stored yet.
                        boolean imageRefChanged = contentComposer.V(imageRef);
                        Object rememberedBelow = contentComposer.B();
                        if (imageRefChanged || rememberedBelow == Composer.a.a()) {
                            rememberedBelow = new ConstrainBelowReference(imageRef);
                            contentComposer.t(rememberedBelow);
                        }
                        Function1 constrainText = (Function1) rememberedBelow;
                        contentComposer.Q();
                        Modifier textColumnModifier = layoutScope.constrainAs(contentCompanion, textRef, constrainText);
                        MeasurePolicy textColumnPolicy = ColumnKt.a(Arrangement.a.h(), contentAlignments.k(),
                                contentComposer, 0);
                        int textColumnHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap textColumnLocals = contentComposer.r();
                        Modifier textColumnMaterialized = ComposedModifierKt.e(contentComposer, textColumnModifier);
                        Function0 textColumnFactory = contentNode.a();
                        if (!(contentComposer.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(textColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer textColumnUpdater = Updater.a(contentComposer);
                        Updater.c(textColumnUpdater, textColumnPolicy, contentNode.e());
                        Updater.c(textColumnUpdater, textColumnLocals, contentNode.g());
                        Function2 textColumnSetHash = contentNode.b();
                        if (textColumnUpdater.h() || !Intrinsics.areEqual(textColumnUpdater.B(), textColumnHash)) {
                            textColumnUpdater.t(textColumnHash);
                            textColumnUpdater.P(textColumnHash, textColumnSetHash);
                        }
                        Updater.c(textColumnUpdater, textColumnMaterialized, contentNode.f());
                        ColumnScopeInstance textColumnScope = ColumnScopeInstance.a;
                        contentComposer.W(1126120547);
                        // Each optional block gets its own Dp.h(12) spacer: the subtitle when it
                        // is non-null, the bullets when the list is non-empty, and the comment
                        // block when showComments is true. With all three off, the column has no
                        // children.
                        String subtitleValue = subtitleText;
                        if (subtitleValue != null) {
                            SpacerKt.a(SizeKt.i(contentCompanion, Dp.h(12)), contentComposer, 6);
                            int subtitleAlign = TextAlign.b.f();
                            int subtitleOverflow = TextOverflow.a.b();
                            TextKt.b(subtitleValue, null, 0L, 0L, null, null, null, 0L, null,
                                    TextAlign.h(subtitleAlign), 0L, subtitleOverflow, false, 0, 0,
                                    CommentLambda.INSTANCE, subtitleStyle, contentComposer, 0,
                                    flags1 << 9 & 3670016 | 196656, 30206);
                            Unit unit = Unit.INSTANCE;
                        }
                        contentComposer.Q();
                        contentComposer.W(1126133551);
                        if (!bulletItems.isEmpty()) {
                            SpacerKt.a(SizeKt.i(contentCompanion, Dp.h(12)), contentComposer, 6);
                            // bulletTextStyle's slot 6 of dirty2 (bits 19-21) >> 12 lands in bits
                            // 7-9 (mask 896), the slot for the third argument.
                            BulletListKt.BulletList(null, bulletItems, bulletStyle, s0.Composer.of(contentComposer),
                                    flags2 >> 12 & 896 | 64, 1);
                        }
                        contentComposer.Q();
                        contentComposer.W(1126143080);
                        if (showComments) {
                            SpacerKt.a(SizeKt.i(contentCompanion, Dp.h(12)), contentComposer, 6);
                            // The comment colour comes from commentStyle.h() and is passed next to
                            // the style itself.
                            long commentColor = commentStyle.h();
                            int count = commentCount;
                            TextStyle countStyle = commentStyle;
                            // commentCount's slot 9 of dirty (bits 28-30) >> 24 gives bits 4-6 for
                            // the second argument. commentCountTextStyle's slot 4 of dirty1 (bits
                            // 13-15) >> 3 gives bits 10-12 for the fourth.
                            int commentFlags = flags >> 24 & 112 | 384;
                            CommentTimeBlockKt.CommentTimeBlock(null, count, "", countStyle, null, commentColor, 0L,
                                    contentComposer, flags1 >> 3 & 7168 | commentFlags, 81);
                        }
                        contentComposer.Q();
                        contentComposer.v();
                        contentComposer.Q();
                        // If rebuilding the constraints changed the helpers hash, the callback
                        // from the policy pair is invoked. This comparison must stay after every
                        // constrainAs call above.
                        if (scope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ConstraintContent is wrapped by ComposableLambdaKt.b with key -819893854 and runs
            // under constraintPolicy inside the semantics-wrapped modifier.
            LayoutKt.a(semanticsModifier, ComposableLambdaKt.b(restarted, -819893854, true, new ConstraintContent()),
                    constraintPolicy, restarted, 48, 0);
            // This closes the A(-270267499) bracket; the restarted.v() that follows matches the
            // outer column's J().
            restarted.U();
            restarted.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // A restart is registered only when restarted.o() returns a scope; the body above runs
        // either way.
        ScopeUpdateScope updateScope = restarted.o();
        if (updateScope != null) {
            // These copies let Restart read the resolved values. imageUrl, showIcon, showComments,
            // headline, category, commentCount and dateTime are never reassigned, so Restart
            // captures them directly.
            Modifier argModifier = resolvedModifier;
            int argIconRes = iconRes;
            long argIconBackground = iconBackgroundColor;
            String argSubtitle = resolvedSubtitle;
            TextStyle argHeadlineStyle = resolvedHeadlineStyle;
            TextStyle argCategoryStyle = resolvedCategoryStyle;
            TextStyle argSubtitleStyle = resolvedSubtitleStyle;
            TextStyle argCommentCountStyle = resolvedCommentCountStyle;
            TextStyle argDateStyle = resolvedDateStyle;
            float argImageSize = imageSize;
            float argCornerRadius = subtitleCornerRadius;
            boolean argShowVideo = showVideo;
            float argAspectRatio = videoAspectRatio;
            Function3 argStringsAction = resolvedStringsAction;
            String argTitle = resolvedTitle;
            ExoPlayer argPlayer = resolvedPlayer;
            String argMediaId = resolvedMediaId;
            Function2 argIconTraySlot = resolvedIconTraySlot;
            List argBullets = resolvedBullets;
            TextStyle argBulletStyle = resolvedBulletStyle;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Calls ValsaRaItem again with the resolved values and the original defaults. Its
                 * changed is changed | 1, and all three change words pass through
                 * RecomposeScopeImplKt.a first.
                 */
                public final void invoke(Composer restartComposer, int force) {
                    HorizontalValsaRaItemImageToRightHeadingTop.ValsaRaItem(argModifier, imageUrl, showIcon,
                            showComments, argIconRes, argIconBackground, headline, category, argSubtitle,
                            commentCount, dateTime, argHeadlineStyle, argCategoryStyle, argSubtitleStyle,
                            argCommentCountStyle, argDateStyle, argImageSize, argCornerRadius, argShowVideo,
                            argAspectRatio, argStringsAction, argTitle, argPlayer, argMediaId, argIconTraySlot,
                            argBullets, argBulletStyle, restartComposer, RecomposeScopeImplKt.a(changed | 1),
                            RecomposeScopeImplKt.a(changed1), RecomposeScopeImplKt.a(changed2), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new Restart());
        }
    }
}
