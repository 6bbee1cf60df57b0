/*
 * Draws an author header: a column holding a row, then a divider under the row. The row has an
 * optional picture loaded from a URL and a text column with the author name and a date line.
 * AuthorScreen builds that tree and hands the date line to CreatedDatedWithLogo, which draws the
 * date, an optional separator string and an optional tinted logo drawable. Both functions fold
 * per-parameter bits into a dirty mask and skip the body when the mask says nothing changed.
 * Otherwise they emit their nodes, then register a lambda that calls the same function again with
 * the same arguments.
 */
package app.recipe3;

import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;

import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import a0.RoundedCornerShapeKt;

import b2.h_2;
import b2.MeasurePolicy;

import c8.t_2;

import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;
import g2.i_2;

import i0.TextKt;

import i1.e_2;

import l1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import p2.FontFamily;
import p2.FontWeight;

import q.f0_2;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import torvitec.utils.ExtensionsKt2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import ui.component.HorizontalDividerNCAKt;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

/**
 * Holds only static functions; being abstract, the class itself cannot be instantiated.
 */
public abstract class RecipeTopSectionKt {

    /**
     * Bits 1, 2, 4 and 8 of defaults mark authorName, formattedDate, authorProfileImage and logo
     * as omitted. The first three then become null inside the body, while logo keeps whatever was
     * passed.
     */
    public static final void AuthorScreen(String authorName, String formattedDate, String authorProfileImage, final Integer logo, Composer composer, final int changed, final int defaults) {
        // dirty gives each parameter a three-bit slot: bits 1-3 for the name, 4-6 for the date,
        // 7-9 for the image and 10-12 for the logo. Bit 0 stays as the caller set it.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.j(1628554587);
        int nameDefault = defaults & 1;
        String name;
        // An omitted argument sets its slot to 6 (0x30, 0x180 and 0xc00 for the later slots). A
        // slot the caller left at 0 is filled from V: true gives 4 and false gives 2, so for the
        // date true gives 32 and false 16. A nonzero slot from the caller is kept as is.
        if (nameDefault != 0) {
            dirty = changed | 6;
            name = authorName;
        } else if ((changed & 0xe) == 0) {
            name = authorName;
            dirty = (composerStartRestartGroup.V(authorName) ? 4 : 2) | changed;
        } else {
            name = authorName;
        }
        int dateDefault = defaults & 2;
        String date;
        if (dateDefault != 0) {
            dirty |= 0x30;
            date = formattedDate;
        } else if ((changed & 0x70) == 0) {
            date = formattedDate;
            dirty |= composerStartRestartGroup.V(formattedDate) ? 32 : 16;
        } else {
            date = formattedDate;
        }
        int imageDefault = defaults & 4;
        String imageUrl;
        if (imageDefault != 0) {
            dirty |= 0x180;
            imageUrl = authorProfileImage;
        } else if ((changed & 0x380) == 0) {
            imageUrl = authorProfileImage;
            dirty |= composerStartRestartGroup.V(authorProfileImage) ? 256 : 128;
        } else {
            imageUrl = authorProfileImage;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerStartRestartGroup.V(logo) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x16db) == 1170 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.M();
        } else {
            // The nulling happens only when the body runs, and it comes before name, date and
            // imageUrl are read or captured by the restart lambda.
            if (nameDefault != 0) {
                name = null;
            }
            if (dateDefault != 0) {
                date = null;
            }
            if (imageDefault != 0) {
                imageUrl = null;
            }
            // The trace call with this key and label runs only when ComposerKt.H() is true. It is
            // paired with ComposerKt.P() at the end of the body.
            if (ComposerKt.H()) {
                ComposerKt.Q(1628554587, dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.AuthorScreen (AuthorScreen.kt:35)");
            }
            Modifier modifierCompanion = androidx.compose.ui.e_2.a_5;
            // This spacing of 16 is reused three times: in the outer column's modifier, in the
            // image's modifier, and twice in the divider's modifier.
            float spacing = 16;
            Modifier padding = PaddingKt.m(modifierCompanion, 0.0F, Dp.h(spacing), 0.0F, 0.0F, 13, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 vertical = arrangement.h();
            Alignment.a_2 alignmentCompanion = Alignment.a;

            // Outer column
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, alignmentCompanion.k(), composerStartRestartGroup, 0);
            // Each layout node in this function repeats one sequence. It takes the key hash and
            // local map, builds the modifier, then calls l(constructor) when h() is true or s()
            // otherwise. It then writes the measure policy, locals, key hash and modifier through
            // the updater. The key-hash setter runs only when h() is true or B() differs from the
            // new hash.
            int currentCompositeKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.r();
            Modifier modifierMaterializeModifier = ComposedModifierKt.e(composerStartRestartGroup, padding);
            ComposeUiNode.a_2 companion = ComposeUiNode.i3;
            Function0 constructor = companion.a();
            if (!(composerStartRestartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.J();
            if (composerStartRestartGroup.h()) {
                composerStartRestartGroup.l(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            Composer columnUpdater = Updater.a(composerStartRestartGroup);
            Updater.c(columnUpdater, columnMeasurePolicy, companion.e());
            Updater.c(columnUpdater, currentCompositionLocalMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), currentCompositeKeyHash)) {
                columnUpdater.t(currentCompositeKeyHash);
                columnUpdater.P(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(columnUpdater, modifierMaterializeModifier, companion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;

            // Row with the author image and the text column
            Alignment.c_3 rowAlignment = alignmentCompanion.i();
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.g(), rowAlignment, composerStartRestartGroup, 48);
            int currentCompositeKeyHash2 = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.r();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.e(composerStartRestartGroup, modifierCompanion);
            Function0 constructor2 = companion.a();
            if (!(composerStartRestartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.J();
            if (composerStartRestartGroup.h()) {
                composerStartRestartGroup.l(constructor2);
            } else {
                composerStartRestartGroup.s();
            }
            Composer rowUpdater = Updater.a(composerStartRestartGroup);
            Updater.c(rowUpdater, rowMeasurePolicy, companion.e());
            Updater.c(rowUpdater, currentCompositionLocalMap2, companion.g());
            Function2 setCompositeKeyHash2 = companion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), currentCompositeKeyHash2)) {
                rowUpdater.t(currentCompositeKeyHash2);
                rowUpdater.P(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            Updater.c(rowUpdater, modifierMaterializeModifier2, companion.f());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // Each W call with its own numeric key is matched by a later Q. The optional image,
            // the optional name and each date branch sit inside such a pair, so dropping either
            // half leaves the calls that follow unbalanced.
            composerStartRestartGroup.W(1428935278);
            // A null imageUrl, which includes an omitted authorProfileImage, emits nothing here,
            // so the text column is the row's only content.
            if (imageUrl != null) {
                Modifier clippedModifier = e_2.a(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, Dp.h(spacing), 0.0F, 11, null), RoundedCornerShapeKt.f());
                float imageSize = 64;
                // 64 goes through both SizeKt calls, applied on top of the modifier that already
                // carries the spacing and the shape from RoundedCornerShapeKt.f().
                Modifier imageModifier = SizeKt.i(SizeKt.v(clippedModifier, Dp.h(imageSize)), Dp.h(imageSize));
                h_2 contentScale = h_2.a.c();
                // The same drawable becomes two separate painters, passed as the fourth and fifth
                // arguments next to the URL.
                int placeholderRes = R.drawable.taste_background_temp;
                t_2.d(imageUrl, null, imageModifier, PainterResources_androidKt.c(placeholderRes, composerStartRestartGroup, 0),
                        PainterResources_androidKt.c(placeholderRes, composerStartRestartGroup, 0), null, null, null, null, null, contentScale, 0.0F, null, 0, composerStartRestartGroup,
                        36912, 6, 15328);
                Unit unit = Unit.INSTANCE;
            }
            composerStartRestartGroup.Q();

            // Text column with the name and the date row
            MeasurePolicy textColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash3 = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.r();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.e(composerStartRestartGroup, modifierCompanion);
            Function0 constructor3 = companion.a();
            if (!(composerStartRestartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.J();
            if (composerStartRestartGroup.h()) {
                composerStartRestartGroup.l(constructor3);
            } else {
                composerStartRestartGroup.s();
            }
            Composer textColumnUpdater = Updater.a(composerStartRestartGroup);
            Updater.c(textColumnUpdater, textColumnMeasurePolicy, companion.e());
            Updater.c(textColumnUpdater, currentCompositionLocalMap3, companion.g());
            Function2 setCompositeKeyHash3 = companion.b();
            if (textColumnUpdater.h() || !Intrinsics.areEqual(textColumnUpdater.B(), currentCompositeKeyHash3)) {
                textColumnUpdater.t(currentCompositeKeyHash3);
                textColumnUpdater.P(currentCompositeKeyHash3, setCompositeKeyHash3);
            }
            Updater.c(textColumnUpdater, modifierMaterializeModifier3, companion.f());
            composerStartRestartGroup.W(-1761015581);
            // An empty name is treated like null: no text node and no 6 of spacing are emitted, so
            // only the date line remains in this column.
            if (name != null && name.length() != 0) {
                Modifier nameModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(6), 7, null);
                long nameFontSize = TextUnitKt.g(16);
                FontWeight nameFontWeight = FontWeight.e.e();
                FontFamily nameFontFamily = ((TorviTecDesignToken) composerStartRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
                // dirty & 0xe hands the name's slot to TextKt.b as its first slot, so the text
                // call sees the same bits this function computed for the string.
                TextKt.b(name, nameModifier, ((TorviTecDesignToken) composerStartRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(composerStartRestartGroup, 0), nameFontSize, null, nameFontWeight, nameFontFamily, 0L, null, null, TextUnitKt.g(20), 0,
                        false, 0, 0, null, null, composerStartRestartGroup, dirty & 0xe | 0x30c30, 6, 129936);
            }
            composerStartRestartGroup.Q();
            // The device check picks the date-line layout. Tablets get a row, the separator shown
            // and a 22-size modifier for the logo. Other devices get a column, no separator and
            // the plain companion modifier.
            if (ExtensionsKt2.isTablet(composerStartRestartGroup, 0)) {
                composerStartRestartGroup.W(1243629131);
                Modifier dateRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                Alignment.c_3 dateRowAlignment = alignmentCompanion.i();
                MeasurePolicy dateRowMeasurePolicy = RowKt.b(arrangement.g(), dateRowAlignment, composerStartRestartGroup, 48);
                int currentCompositeKeyHash4 = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composerStartRestartGroup.r();
                Modifier modifierMaterializeModifier4 = ComposedModifierKt.e(composerStartRestartGroup, dateRowModifier);
                Function0 constructor4 = companion.a();
                if (!(composerStartRestartGroup.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.J();
                if (composerStartRestartGroup.h()) {
                    composerStartRestartGroup.l(constructor4);
                } else {
                    composerStartRestartGroup.s();
                }
                Composer dateUpdater = Updater.a(composerStartRestartGroup);
                Updater.c(dateUpdater, dateRowMeasurePolicy, companion.e());
                Updater.c(dateUpdater, currentCompositionLocalMap4, companion.g());
                Function2 setCompositeKeyHash4 = companion.b();
                if (dateUpdater.h() || !Intrinsics.areEqual(dateUpdater.B(), currentCompositeKeyHash4)) {
                    dateUpdater.t(currentCompositeKeyHash4);
                    dateUpdater.P(currentCompositeKeyHash4, setCompositeKeyHash4);
                }
                Updater.c(dateUpdater, modifierMaterializeModifier4, companion.f());
                // dirty >> 3 & 0xe moves the date slot (bits 4-6) into the callee's first slot,
                // and dirty >> 6 & 0x70 moves the logo slot (bits 10-12) into its second. A
                // changed date at 32 therefore arrives as 4. 0xd80 is 0x180 | 0xc00, which fills
                // the showSeparator and modifier slots.
                CreatedDatedWithLogo(date, logo, true, SizeKt.i(modifierCompanion, Dp.h(22)), composerStartRestartGroup,
                        dirty >> 3 & 0xe | 0xd80 | dirty >> 6 & 0x70, 0);
                composerStartRestartGroup.v();
                composerStartRestartGroup.Q();
            } else {
                composerStartRestartGroup.W(1244059969);
                MeasurePolicy dateColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), composerStartRestartGroup, 0);
                int currentCompositeKeyHash4 = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composerStartRestartGroup.r();
                Modifier modifierMaterializeModifier4 = ComposedModifierKt.e(composerStartRestartGroup, modifierCompanion);
                Function0 constructor4 = companion.a();
                if (!(composerStartRestartGroup.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.J();
                if (composerStartRestartGroup.h()) {
                    composerStartRestartGroup.l(constructor4);
                } else {
                    composerStartRestartGroup.s();
                }
                Composer dateUpdater = Updater.a(composerStartRestartGroup);
                Updater.c(dateUpdater, dateColumnMeasurePolicy, companion.e());
                Updater.c(dateUpdater, currentCompositionLocalMap4, companion.g());
                Function2 setCompositeKeyHash4 = companion.b();
                if (dateUpdater.h() || !Intrinsics.areEqual(dateUpdater.B(), currentCompositeKeyHash4)) {
                    dateUpdater.t(currentCompositeKeyHash4);
                    dateUpdater.P(currentCompositeKeyHash4, setCompositeKeyHash4);
                }
                Updater.c(dateUpdater, modifierMaterializeModifier4, companion.f());
                // Only 0xc00 is added here. defaults 4 marks showSeparator as omitted, so the
                // callee sets that slot to 384 and uses false, the same value passed explicitly.
                CreatedDatedWithLogo(date, logo, false, modifierCompanion, composerStartRestartGroup, dirty >> 3 & 0xe | 0xc00 | dirty >> 6 & 0x70, 4);
                composerStartRestartGroup.v();
                composerStartRestartGroup.Q();
            }
            // These two v() calls close the text column and then the row, in reverse order of
            // opening. The divider therefore lands in the outer column below the row, and the last
            // v() closes that column.
            composerStartRestartGroup.v();
            composerStartRestartGroup.v();
            HorizontalDividerNCAKt.HorizontalDividerNCA(PaddingKt.m(modifierCompanion, 0.0F, Dp.h(spacing), 0.0F, Dp.h(spacing), 5, null), composerStartRestartGroup, 6, 0);
            composerStartRestartGroup.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // No restart lambda is registered when endRestartGroup is null.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.o();
        if (endRestartGroup != null) {
            // name, date and imageUrl are reassigned above, so they are copied to final locals
            // that the anonymous class can capture. After the body has run, these copies hold the
            // nulled values for omitted arguments.
            final String nameArg = name;
            final String dateArg = date;
            final String imageArg = imageUrl;
            endRestartGroup.a(new Function2() {
                public final void invoke(Composer composer2, int force) {
                    // Bit 0 of changed is set before passing through RecomposeScopeImplKt.a. Bit 0
                    // is inside the skip mask, and the skip test needs it clear.
                    RecipeTopSectionKt.AuthorScreen(nameArg, dateArg, imageArg, logo, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Bit 4 of defaults marks showSeparator as omitted, in which case it becomes false inside the
     * body. The modifier is applied only to the logo, never to the date or separator text.
     */
    public static final void CreatedDatedWithLogo(final String formattedDate, final Integer logo, boolean showSeparator, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer composer2;
        final Modifier modifier2;
        // This null check runs before any group is started, so a null modifier throws even when
        // bit 8 of defaults is set.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerStartRestartGroup = composer.j(-1137313092);
        int dirty;
        // The slots sit under masks 14, 112, 896 and 7168 for formattedDate, logo, showSeparator
        // and modifier, and use the same 2/4/6 pattern as AuthorScreen. showSeparator is filled
        // through the boolean overload a.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.V(formattedDate) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.V(logo) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.a(showSeparator) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.V(modifier) ? 2048 : 1024;
        }
        // This is the negation of AuthorScreen's skip test, with 5851 equal to 0x16db. The body
        // runs when any slot or bit 0 breaks the 1170 pattern, or when k() is false.
        if ((dirty & 5851) != 1170 || !composerStartRestartGroup.k()) {
            if ((defaults & 4) != 0) {
                showSeparator = false;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-1137313092, dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.CreatedDatedWithLogo (AuthorScreen.kt:96)");
            }
            composer2 = composerStartRestartGroup;
            long dateFontSize = TextUnitKt.g(12);
            // A null date still emits a text node, holding an empty string.
            String dateText = formattedDate == null ? "" : formattedDate;
            FontWeight.a_2 fontWeightCompanion = FontWeight.e;
            FontWeight dateFontWeight = fontWeightCompanion.d();
            FontFamily dateFontFamily = ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
            TextKt.b(dateText, null, ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(composer2, 0), dateFontSize, null, dateFontWeight, dateFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130962);
            composer2.W(484458897);
            // The separator comes from R.string.small_circle_point, with 8 passed for two of the
            // four positions in its modifier.
            if (showSeparator) {
                Modifier modifierCompanion = androidx.compose.ui.e_2.a_5;
                float separatorPadding = 8;
                Modifier separatorModifier = PaddingKt.m(modifierCompanion, Dp.h(separatorPadding), 0.0F, Dp.h(separatorPadding), 0.0F, 10, null);
                long separatorFontSize = TextUnitKt.g(12);
                String separator = i_2.a(R.string.small_circle_point, composer2, 0);
                FontWeight separatorFontWeight = fontWeightCompanion.d();
                FontFamily separatorFontFamily = ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                TextKt.b(separator, separatorModifier, ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(composer2, 0), separatorFontSize, null, separatorFontWeight, separatorFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130960);
            }
            composer2.Q();
            // No logo node is emitted for a null logo, so the passed modifier then has no effect.
            if (logo != null) {
                final int logoRes = logo.intValue();
                // The logo's second value is 0 beside a separator (tablet row) and 6 without one
                // (column). With defaults 4, showSeparator is false, so 6 is used.
                Modifier logoModifier = PaddingKt.m(modifier, 0.0F, Dp.h(showSeparator ? (float) 0 : 6), 0.0F, 0.0F, 13, null);
                // (dirty >> 3) & 14 moves the logo slot into the painter call's first slot; for
                // example, 32 becomes 4.
                Painter logoPainter = PainterResources_androidKt.c(logoRes, composer2, (dirty >> 3) & 14);
                // The tint color comes from the design token's image tint, so the drawable's own
                // colors are overridden by the theme.
                androidx.compose.ui.graphics.ColorFilter logoTint = t1_2.a_2.b(t1_2.b, ((TorviTecDesignToken) composer2.X(AppThemeLocals.getLocalDesignToken())).getImageTintColor(composer2, 0), 0, 2, null);
                f0_2.a(logoPainter, "RecipeDetail Logo", logoModifier, null, h_2.a.c(), 0.0F, logoTint, composer2, 24632, 40);
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            modifier2 = modifier;
        } else {
            composerStartRestartGroup.M();
            composer2 = composerStartRestartGroup;
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.o();
        if (endRestartGroup != null) {
            // showSeparator may have been reassigned above, so it is copied to a final local that
            // the lambda can capture.
            final boolean showSeparatorArg = showSeparator;
            endRestartGroup.a(new Function2() {
                public final void invoke(Composer composer3, int force) {
                    RecipeTopSectionKt.CreatedDatedWithLogo(formattedDate, logo, showSeparatorArg, modifier2, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
