/*
 * Draws a recipe header section in a Compose UI: a column holding a row with a star rating bar and
 * a clickable count or "Rate Now" label, then a row of up to three timing and serving entries
 * separated by thin dividers. TitleScreen resolves defaulted arguments, builds the column and
 * rows, and calls CookingInfoItem for each entry that has a value, with CookInfoDivider between
 * entries. Each function folds its parameters into bit flags that decide whether its body runs or
 * is passed over. Before returning, each one hands a lambda to the scope returned by o() that
 * calls the same function again with the same arguments.
 */
package app.recipe3;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import v.RowKt;
import v.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.foundation.text.ClickableTextKt;
import i0.DividerKt;
import i0.TextKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import d2.ComposeUiNode;
import k2.AnnotatedString;
import k2.TextStyle;
import p2.FontFamily;
import p2.FontWeight;
import v2.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import x2.Dp;
import x2.TextUnitKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.component.RatingBarKt;

public abstract class TitleScreenKt {
   /**
    * Draws one light-gray divider between two info entries. The 24, 38 and 1 dp values are fed
    * through PaddingKt.m, SizeKt.i and SizeKt.v in that nesting order, so reordering the calls
    * changes which value applies to which step.
    */
   private static final void CookInfoDivider(Composer composer, final int changed) {
      Composer groupComposer = composer.j(195603964);
      // The body runs when any changed bit is set or when k() returns false; otherwise M() is
      // called and nothing is drawn.
      if(changed != 0 || !groupComposer.k()) {
         if(ComposerKt.H()) {
            ComposerKt.Q(195603964, changed, -1, "com.sylavel.torvitec.ui.recipe.topsection.CookInfoDivider (TitleScreen.kt:163)");
         }

         long dividerColor = ThemeColors.getLightGray();
         Modifier.Companion companion = Modifier.Companion;
         DividerKt.a(SizeKt.v(SizeKt.i(PaddingKt.m(companion, Dp.h(24), 0.0F, 0.0F, 0.0F, 14, null), Dp.h(38)), Dp.h(1)), dividerColor, 0.0F, 0.0F, groupComposer, 54, 12);
         if(ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         groupComposer.M();
      }

      // The lambda handed to the update scope calls CookInfoDividerPreview, which forwards
      // straight back to CookInfoDivider, so a restart redraws the same divider with changed | 1.
      ScopeUpdateScope updateScope = groupComposer.o();
      if(updateScope != null) {
         final class CookInfoDividerRestart extends Lambda implements Function2 {
            CookInfoDividerRestart() {
               super(2);
            }

            public final void RenderCookInfoDivider(Composer restartComposer, int force) {
               TitleScreenKt.CookInfoDividerPreview(restartComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               RenderCookInfoDivider((Composer)restartComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.a(new CookInfoDividerRestart());
      }

   }

   /**
    * Shows a two-line column with a title in the title color and a value in the secondary color,
    * both center-aligned with a 20 sp line height. Only title is checked for null; a null or empty
    * value draws nothing, not even the title.
    */
   public static final void CookingInfoItem(final String title, final String value, final long titleColor, final long secondaryColor, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(title, "title");
      Composer groupComposer = composer.j(1676686544);
      // Each parameter owns a 3-bit slot in dirty (title 14, value 112, titleColor 896,
      // secondaryColor 7168). A slot is filled from the V or e result only when the caller left it
      // at zero; for example, changed 0 and V(title) true gives dirty 4 before the value slot is
      // added.
      int dirty = changed;
      int flag;
      if((changed & 14) == 0) {
         if(groupComposer.V(title)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = flag | changed;
      }

      if((changed & 112) == 0) {
         if(groupComposer.V(value)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if((changed & 896) == 0) {
         if(groupComposer.e(titleColor)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if((changed & 7168) == 0) {
         if(groupComposer.e(secondaryColor)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      // 5851 keeps bit 0 plus the lowest and highest bit of each of the four slots, and 1170 is
      // 2+16+128+1024. So the body is passed over only when every slot holds exactly its lower
      // flag, bit 0 is clear and k() returns true; for example, dirty 1170 skips, while dirty 1172
      // (title slot 4) redraws.
      if((dirty & 5851) != 1170 || !groupComposer.k()) {
         if(ComposerKt.H()) {
            ComposerKt.Q(1676686544, dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.CookingInfoItem (TitleScreen.kt:135)");
         }

         // The column, both texts and the closing v() call all sit inside this check, so the node
         // calls stay balanced when the value is empty.
         if(value != null && value.length() > 0) {
            Arrangement arrangement = Arrangement.a;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), horizontalAlignment, groupComposer, 48);
            int keyHash = ComposablesKt.a(groupComposer, 0);
            CompositionLocalMap localMap = groupComposer.r();
            Modifier columnModifier = ComposedModifierKt.e(groupComposer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
            Function0 nodeFactory = nodeCompanion.a();
            // The same node sequence repeats for every column and row in this document: J(), then
            // l(factory) when h() is true or s() otherwise, then the measure policy, local map,
            // key hash and modifier are written through the updater, and the node is later closed
            // by a matching v().
            if(!(groupComposer.n() instanceof Applier)) {
               ComposablesKt.c();
            }

            groupComposer.J();
            if(groupComposer.h()) {
               groupComposer.l(nodeFactory);
            } else {
               groupComposer.s();
            }

            Composer updater = Updater.a(groupComposer);
            Updater.c(updater, columnPolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when h() is true or the stored value from B() differs,
            // so an unchanged hash causes no write on later passes.
            if(updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
               updater.t(Integer.valueOf(keyHash));
               updater.P(Integer.valueOf(keyHash), setKeyHash);
            }

            Updater.c(updater, columnModifier, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            long titleFontSize = ((TorviTecFontSizes)groupComposer.X(AppThemeLocals.getLocalFontSizes())).getRecipeTitleFontSize();
            FontWeight.a_2 fontWeightCompanion = FontWeight.e;
            FontWeight titleWeight = fontWeightCompanion.d();
            FontFamily titleFontFamily = ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
            TextAlign.a_2 textAlignCompanion = TextAlign.b;
            // The title is drawn with weight d() and the secondary regular family. dirty & 14
            // passes the title slot and dirty & 896 passes the titleColor slot into the positions
            // that TextKt.b uses for its text and color arguments.
            TextKt.b(title, null, titleColor, titleFontSize, null, titleWeight, titleFontFamily, 0L, null, TextAlign.h(textAlignCompanion.a()), TextUnitKt.g(20), 0, false, 0, 0, null, null, groupComposer, dirty & 14 | 196608 | dirty & 896, 6, 129426);
            long valueFontSize = ((TorviTecFontSizes)groupComposer.X(AppThemeLocals.getLocalFontSizes())).getRecipeTitleFontSize();
            FontWeight valueWeight = fontWeightCompanion.a();
            FontFamily valueFontFamily = ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
            TextAlign valueAlign = TextAlign.h(textAlignCompanion.a());
            long valueLineHeight = TextUnitKt.g(20);
            // Shifting right by 3 moves the value slot (bits 4 to 6) down to bits 1 to 3 and the
            // secondaryColor slot (bits 10 to 12) down to bits 7 to 9. The second text call can
            // then reuse the same masks as the first: 14 for its text and 896 for its color.
            int valueDirty = dirty >> 3;
            TextKt.b(value, null, secondaryColor, valueFontSize, null, valueWeight, valueFontFamily, 0L, null, valueAlign, valueLineHeight, 0, false, 0, 0, null, null, groupComposer, valueDirty & 14 | 196608 | valueDirty & 896, 6, 129426);
            // Closes the column node opened above, inside the non-empty check so it pairs with
            // that J() call.
            groupComposer.v();
         }

         if(ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         groupComposer.M();
      }

      ScopeUpdateScope updateScope = groupComposer.o();
      if(updateScope != null) {
         final class CookingInfoItemRestart extends Lambda implements Function2 {
            CookingInfoItemRestart() {
               super(2);
            }

            public final void RenderCookingInfoItem(Composer restartComposer, int force) {
               // The restart lambda ignores its force argument and calls CookingInfoItem again
               // with the captured title, value and colors, passing changed with bit 0 set through
               // RecomposeScopeImplKt.a.
               TitleScreenKt.CookingInfoItem(title, value, titleColor, secondaryColor, restartComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               RenderCookingInfoItem((Composer)restartComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.a(new CookingInfoItemRestart());
      }

   }

   /**
    * Builds the whole header. Bit i of defaults marks parameter i as omitted (bit 0 modifier
    * through bit 9 openReviewScreen); omitted values are replaced before drawing.
    * servingOrMakingLabel and openReviewScreen are checked for null at entry, and the other
    * strings may be null or empty, which hides their entries.
    */
   public static final void TitleScreen(final Modifier modifier, final int totalStarCount, final String title, final Double rating, final Integer ratingTotal, final String preparationTime, final String cookingTime, final String servingOrMakingValue, final String servingOrMakingLabel, final Function0 openReviewScreen, Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(servingOrMakingLabel, "servingOrMakingLabel");
      Intrinsics.checkNotNullParameter(openReviewScreen, "openReviewScreen");
      Composer groupComposer = composer.j(-1828066892);
      int dirty = changed;
      int flag;
      // An omitted parameter marks both low bits of its slot instead of asking the composer; for
      // example, defaults 2 makes dirty include 48 for totalStarCount. A supplied parameter with a
      // zero slot gets 32 or 16 from d(totalStarCount).
      int starCountDefault = defaults & 2;
      if(starCountDefault != 0) {
         dirty = changed | 48;
      } else if((changed & 112) == 0) {
         if(groupComposer.d(totalStarCount)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty = flag | changed;
      }

      int ratingDefault = defaults & 8;
      if(ratingDefault != 0) {
         dirty |= 3072;
      } else if((changed & 7168) == 0) {
         if(groupComposer.V(rating)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      int ratingTotalDefault = defaults & 16;
      if(ratingTotalDefault != 0) {
         dirty |= 24576;
      } else if((57344 & changed) == 0) {
         if(groupComposer.V(ratingTotal)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty |= flag;
      }

      int preparationDefault = defaults & 32;
      if(preparationDefault != 0) {
         dirty |= 196608;
      } else if((458752 & changed) == 0) {
         if(groupComposer.V(preparationTime)) {
            flag = 131072;
         } else {
            flag = 65536;
         }

         dirty |= flag;
      }

      int cookingDefault = defaults & 64;
      if(cookingDefault != 0) {
         dirty |= 1572864;
      } else if((changed & 3670016) == 0) {
         if(groupComposer.V(cookingTime)) {
            flag = 1048576;
         } else {
            flag = 524288;
         }

         dirty |= flag;
      }

      int servingDefault = defaults & 128;
      if(servingDefault != 0) {
         dirty |= 12582912;
      } else if((changed & 29360128) == 0) {
         if(groupComposer.V(servingOrMakingValue)) {
            flag = 8388608;
         } else {
            flag = 4194304;
         }

         dirty |= flag;
      }

      // The slots for servingOrMakingLabel (234881024) and openReviewScreen (1879048192) follow
      // the same pattern. The openReviewScreen slot is later compared with 536870912 to decide
      // whether the click lambda is rebuilt.
      if((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if((234881024 & changed) == 0) {
         if(groupComposer.V(servingOrMakingLabel)) {
            flag = 67108864;
         } else {
            flag = 33554432;
         }

         dirty |= flag;
      }

      if((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if((changed & 1879048192) == 0) {
         if(groupComposer.D(openReviewScreen)) {
            flag = 536870912;
         } else {
            flag = 268435456;
         }

         dirty |= flag;
      }

      // starCount, ratingValue and preparationValue start from the arguments so that the pass-over
      // branch below leaves them set. The other locals are assigned in both branches, which keeps
      // every value the restart lambda captures assigned on both paths.
      Modifier modifierValue;
      int starCount = totalStarCount;
      String titleValue;
      Double ratingValue = rating;
      Integer ratingTotalValue;
      String preparationValue = preparationTime;
      String cookingValue;
      String servingValue;
      // The body runs unless the masked dirty bits equal the fixed pattern and k() returns true;
      // otherwise the else branch calls M() and keeps the raw arguments.
      if((1533916241 & dirty) != 306783248 || !groupComposer.k()) {
         // Resolves omitted arguments: the modifier falls back to Modifier.Companion, the star
         // count to 5, and title, rating, ratingTotal, preparation, cooking and serving to null.
         if((defaults & 1) != 0) {
            modifierValue = Modifier.Companion;
         } else {
            modifierValue = modifier;
         }

         if(starCountDefault != 0) {
            starCount = 5;
         }

         if((defaults & 4) != 0) {
            titleValue = null;
         } else {
            titleValue = title;
         }

         if(ratingDefault != 0) {
            ratingValue = null;
         }

         if(ratingTotalDefault != 0) {
            ratingTotalValue = null;
         } else {
            ratingTotalValue = ratingTotal;
         }

         if(preparationDefault != 0) {
            preparationValue = null;
         }

         if(cookingDefault != 0) {
            cookingValue = null;
         } else {
            cookingValue = cookingTime;
         }

         if(servingDefault != 0) {
            servingValue = null;
         } else {
            servingValue = servingOrMakingValue;
         }

         if(ComposerKt.H()) {
            ComposerKt.Q(-1828066892, dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.TitleScreen (TitleScreen.kt:46)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Arrangement arrangement = Arrangement.a;
         Arrangement.Vertical verticalArrangement = arrangement.h();
         Alignment.a_2 alignmentCompanion = Alignment.a;
         // The outer column is built with Modifier.Companion rather than modifierValue, so the
         // caller's modifier is only carried into the restart lambda.
         MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), groupComposer, 0);
         int columnKeyHash = ComposablesKt.a(groupComposer, 0);
         CompositionLocalMap columnLocals = groupComposer.r();
         Modifier columnModifier = ComposedModifierKt.e(groupComposer, companion);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
         Function0 columnFactory = nodeCompanion.a();
         if(!(groupComposer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         groupComposer.J();
         if(groupComposer.h()) {
            groupComposer.l(columnFactory);
         } else {
            groupComposer.s();
         }

         Composer columnUpdater = Updater.a(groupComposer);
         Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
         Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
         Function2 columnSetKeyHash = nodeCompanion.b();
         if(columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.P(Integer.valueOf(columnKeyHash), columnSetKeyHash);
         }

         Updater.c(columnUpdater, columnModifier, nodeCompanion.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         float bottomPadding = 16;
         // bottomPadding 16 is reused for the info row below, so both rows get the same 16 dp
         // padding argument.
         Modifier ratingRowModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.h(bottomPadding), 7, null), 0.0F, 1, null);
         Alignment.Vertical ratingRowAlignment = alignmentCompanion.i();
         MeasurePolicy ratingRowPolicy = RowKt.b(arrangement.b(), ratingRowAlignment, groupComposer, 54);
         int ratingRowKeyHash = ComposablesKt.a(groupComposer, 0);
         CompositionLocalMap ratingRowLocals = groupComposer.r();
         Modifier ratingRowMaterialized = ComposedModifierKt.e(groupComposer, ratingRowModifier);
         Function0 ratingRowFactory = nodeCompanion.a();
         if(!(groupComposer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         groupComposer.J();
         if(groupComposer.h()) {
            groupComposer.l(ratingRowFactory);
         } else {
            groupComposer.s();
         }

         Composer ratingRowUpdater = Updater.a(groupComposer);
         Updater.c(ratingRowUpdater, ratingRowPolicy, nodeCompanion.e());
         Updater.c(ratingRowUpdater, ratingRowLocals, nodeCompanion.g());
         Function2 ratingRowSetKeyHash = nodeCompanion.b();
         if(ratingRowUpdater.h() || !Intrinsics.areEqual(ratingRowUpdater.B(), Integer.valueOf(ratingRowKeyHash))) {
            ratingRowUpdater.t(Integer.valueOf(ratingRowKeyHash));
            ratingRowUpdater.P(Integer.valueOf(ratingRowKeyHash), ratingRowSetKeyHash);
         }

         Updater.c(ratingRowUpdater, ratingRowMaterialized, nodeCompanion.f());
         RowScopeInstance rowScope = RowScopeInstance.a;
         // A null rating is drawn as 0.0. Shifting dirty left by 3 moves the starCount slot (112,
         // bits 4 to 6) up to bits 7 to 9, which the 896 mask keeps for RatingBar.
         RatingBarKt.RatingBar(null, ratingValue != null ? ratingValue.doubleValue() : 0.0, starCount, null, null, null, Composer.of(groupComposer), dirty << 3 & 896, 57);
         Modifier labelModifier = PaddingKt.m(companion, Dp.h(10), 0.0F, 0.0F, 0.0F, 14, null);
         AnnotatedString ratingLabel;
         // A count is shown in parentheses only when it is non-null and not "0". For example, 12
         // gives "(12)", while 0 or null gives "Rate Now".
         if(ratingTotalValue != null && !Intrinsics.areEqual(ratingTotalValue.toString(), "0") && !StringsKt.equals(ratingTotalValue.toString(), "null", true)) {
            ratingLabel = new AnnotatedString("(" + ratingTotalValue + ")", null, null, 6, null);
         } else {
            ratingLabel = new AnnotatedString("Rate Now", null, null, 6, null);
         }

         long labelLineHeight = TextUnitKt.g(15);
         TextDecoration labelDecoration;
         // The underline follows the same split without the "null" text check: "(12)" is drawn
         // plain, and "Rate Now" for a null or zero count is underlined.
         if(ratingTotalValue != null && !Intrinsics.areEqual(ratingTotalValue.toString(), "0")) {
            labelDecoration = TextDecoration.Companion.getNone();
         } else {
            labelDecoration = TextDecoration.Companion.getUnderline();
         }

         long labelFontSize = ((TorviTecFontSizes)groupComposer.X(AppThemeLocals.getLocalFontSizes())).getRatingCountFontSize();
         FontFamily labelFontFamily = ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
         long labelColor = ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(groupComposer, 0);
         TextStyle labelStyle = new TextStyle(labelColor, labelFontSize, null, null, null, labelFontFamily, null, 0L, null, null, null, 0L, labelDecoration, null, null, 0, 0, labelLineHeight, null, null, null, 0, 0, null, 16642012, null);
         // Each W call here carries its own key and is paired with the Q call that follows the
         // block it brackets, so the conditional sections below stay balanced whether or not they
         // draw.
         groupComposer.W(-281096494);
         boolean clickHandlerInvalid;
         // The click lambda is rebuilt when the openReviewScreen slot holds 536870912, the flag
         // set when D(openReviewScreen) returned true, or when B() returns the same value as
         // Composer.a.a(). The new lambda is stored with t(); otherwise the stored one from B() is
         // reused.
         if((dirty & 1879048192) == 536870912) {
            clickHandlerInvalid = true;
         } else {
            clickHandlerInvalid = false;
         }

         Object rememberedClick = groupComposer.B();
         if(clickHandlerInvalid || rememberedClick == Composer.a.a()) {
            final class OpenReviewOnClick extends Lambda implements Function1 {
               OpenReviewOnClick() {
                  super(1);
               }

               @Override
               public Object invoke(Object offset) {
                  this.invoke(((Number)offset).intValue());
                  return Unit.INSTANCE;
               }

               /**
                * The character offset passed by the clickable text is ignored, so a click anywhere
                * on the label calls openReviewScreen.
                */
               public final void invoke(int offset) {
                  openReviewScreen.invoke();
               }
            }
            rememberedClick = new OpenReviewOnClick();
            groupComposer.t(rememberedClick);
         }

         Function1 onLabelClick = (Function1)rememberedClick;
         groupComposer.Q();
         ClickableTextKt.a(ratingLabel, labelModifier, labelStyle, false, 0, 0, null, onLabelClick, groupComposer, 48, 120);
         // Closes the rating row; the info row that follows is a sibling inside the outer column.
         groupComposer.v();
         Modifier infoRowModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.h(bottomPadding), 7, null), 0.0F, 1, null);
         Alignment.Vertical infoRowAlignment = alignmentCompanion.i();
         MeasurePolicy infoRowPolicy = RowKt.b(arrangement.b(), infoRowAlignment, groupComposer, 54);
         int infoRowKeyHash = ComposablesKt.a(groupComposer, 0);
         CompositionLocalMap infoRowLocals = groupComposer.r();
         Modifier infoRowMaterialized = ComposedModifierKt.e(groupComposer, infoRowModifier);
         Function0 infoRowFactory = nodeCompanion.a();
         if(!(groupComposer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         groupComposer.J();
         if(groupComposer.h()) {
            groupComposer.l(infoRowFactory);
         } else {
            groupComposer.s();
         }

         Composer infoRowUpdater = Updater.a(groupComposer);
         Updater.c(infoRowUpdater, infoRowPolicy, nodeCompanion.e());
         Updater.c(infoRowUpdater, infoRowLocals, nodeCompanion.g());
         Function2 infoRowSetKeyHash = nodeCompanion.b();
         if(infoRowUpdater.h() || !Intrinsics.areEqual(infoRowUpdater.B(), Integer.valueOf(infoRowKeyHash))) {
            infoRowUpdater.t(Integer.valueOf(infoRowKeyHash));
            infoRowUpdater.P(Integer.valueOf(infoRowKeyHash), infoRowSetKeyHash);
         }

         Updater.c(infoRowUpdater, infoRowMaterialized, nodeCompanion.f());
         groupComposer.W(-281068629);
         // The "Prep" entry appears only for a non-null, non-empty preparation value, and each
         // entry gets its own row with a 24 dp padding argument.
         if(preparationValue != null && preparationValue.length() > 0) {
            Modifier itemModifier = PaddingKt.m(companion, Dp.h(24), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy itemPolicy = RowKt.b(arrangement.g(), alignmentCompanion.l(), groupComposer, 0);
            int itemKeyHash = ComposablesKt.a(groupComposer, 0);
            CompositionLocalMap itemLocals = groupComposer.r();
            Modifier itemMaterialized = ComposedModifierKt.e(groupComposer, itemModifier);
            Function0 itemFactory = nodeCompanion.a();
            if(!(groupComposer.n() instanceof Applier)) {
               ComposablesKt.c();
            }

            groupComposer.J();
            if(groupComposer.h()) {
               groupComposer.l(itemFactory);
            } else {
               groupComposer.s();
            }

            Composer itemUpdater = Updater.a(groupComposer);
            Updater.c(itemUpdater, itemPolicy, nodeCompanion.e());
            Updater.c(itemUpdater, itemLocals, nodeCompanion.g());
            Function2 itemSetKeyHash = nodeCompanion.b();
            if(itemUpdater.h() || !Intrinsics.areEqual(itemUpdater.B(), Integer.valueOf(itemKeyHash))) {
               itemUpdater.t(Integer.valueOf(itemKeyHash));
               itemUpdater.P(Integer.valueOf(itemKeyHash), itemSetKeyHash);
            }

            Updater.c(itemUpdater, itemMaterialized, nodeCompanion.f());
            // "Prep" is a constant, so its slot is marked with 6. Shifting dirty right by 12 moves
            // the preparation slot (bits 16 to 18) down to bits 4 to 6, the value slot of
            // CookingInfoItem.
            CookingInfoItem("Prep", preparationValue, ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(groupComposer, 0), ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(groupComposer, 0), groupComposer, dirty >> 12 & 112 | 6);
            groupComposer.W(-1849228664);
            // A divider follows "Prep" only if some entry comes after it: a non-empty cooking
            // value, or a serving value that is non-empty and not "0". For example, prep "10 min",
            // no cook time and serving "4" gives Prep, divider, serving entry.
            if(cookingValue != null && cookingValue.length() > 0 || servingValue != null && servingValue.length() > 0 && !Intrinsics.areEqual(servingValue, "0")) {
               CookInfoDivider(groupComposer, 0);
            }

            groupComposer.Q();
            groupComposer.v();
         }

         groupComposer.Q();
         groupComposer.W(-281048952);
         if(cookingValue != null && cookingValue.length() > 0) {
            Modifier itemModifier = PaddingKt.m(companion, Dp.h(24), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy itemPolicy = RowKt.b(arrangement.g(), alignmentCompanion.l(), groupComposer, 0);
            int itemKeyHash = ComposablesKt.a(groupComposer, 0);
            CompositionLocalMap itemLocals = groupComposer.r();
            Modifier itemMaterialized = ComposedModifierKt.e(groupComposer, itemModifier);
            Function0 itemFactory = nodeCompanion.a();
            if(!(groupComposer.n() instanceof Applier)) {
               ComposablesKt.c();
            }

            groupComposer.J();
            if(groupComposer.h()) {
               groupComposer.l(itemFactory);
            } else {
               groupComposer.s();
            }

            Composer itemUpdater = Updater.a(groupComposer);
            Updater.c(itemUpdater, itemPolicy, nodeCompanion.e());
            Updater.c(itemUpdater, itemLocals, nodeCompanion.g());
            Function2 itemSetKeyHash = nodeCompanion.b();
            if(itemUpdater.h() || !Intrinsics.areEqual(itemUpdater.B(), Integer.valueOf(itemKeyHash))) {
               itemUpdater.t(Integer.valueOf(itemKeyHash));
               itemUpdater.P(Integer.valueOf(itemKeyHash), itemSetKeyHash);
            }

            Updater.c(itemUpdater, itemMaterialized, nodeCompanion.f());
            // The shift by 15 moves the cooking slot (bits 19 to 21) into the value slot at bits 4
            // to 6.
            CookingInfoItem("Cook", cookingValue, ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(groupComposer, 0), ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(groupComposer, 0), groupComposer, dirty >> 15 & 112 | 6);
            groupComposer.W(-1849208956);
            // A divider follows "Cook" only when the serving entry below will also be drawn, using
            // exactly the serving check that guards that entry.
            if(servingValue != null && servingValue.length() > 0 && !Intrinsics.areEqual(servingValue, "0")) {
               CookInfoDivider(groupComposer, 0);
            }

            groupComposer.Q();
            groupComposer.v();
         }

         groupComposer.Q();
         groupComposer.W(-281030450);
         // A serving value of "0" hides the entry as if it were empty.
         if(servingValue != null && servingValue.length() > 0 && !Intrinsics.areEqual(servingValue, "0")) {
            Modifier itemModifier = PaddingKt.m(companion, Dp.h(24), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy itemPolicy = RowKt.b(arrangement.g(), alignmentCompanion.l(), groupComposer, 0);
            int itemKeyHash = ComposablesKt.a(groupComposer, 0);
            CompositionLocalMap itemLocals = groupComposer.r();
            Modifier itemMaterialized = ComposedModifierKt.e(groupComposer, itemModifier);
            Function0 itemFactory = nodeCompanion.a();
            if(!(groupComposer.n() instanceof Applier)) {
               ComposablesKt.c();
            }

            groupComposer.J();
            if(groupComposer.h()) {
               groupComposer.l(itemFactory);
            } else {
               groupComposer.s();
            }

            Composer itemUpdater = Updater.a(groupComposer);
            Updater.c(itemUpdater, itemPolicy, nodeCompanion.e());
            Updater.c(itemUpdater, itemLocals, nodeCompanion.g());
            Function2 itemSetKeyHash = nodeCompanion.b();
            if(itemUpdater.h() || !Intrinsics.areEqual(itemUpdater.B(), Integer.valueOf(itemKeyHash))) {
               itemUpdater.t(Integer.valueOf(itemKeyHash));
               itemUpdater.P(Integer.valueOf(itemKeyHash), itemSetKeyHash);
            }

            Updater.c(itemUpdater, itemMaterialized, nodeCompanion.f());
            // The serving slot (bits 22 to 24) is shifted right by 18 into the value slot, and the
            // label slot (bits 25 to 27) is shifted right by 24 into the title slot at bits 1 to
            // 3.
            CookingInfoItem(servingOrMakingLabel, servingValue, ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(groupComposer, 0), ((TorviTecDesignToken)groupComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(groupComposer, 0), groupComposer, dirty >> 18 & 112 | dirty >> 24 & 14);
            groupComposer.v();
         }

         groupComposer.Q();
         // The Q call closes the serving section, and the two v() calls then close the info row
         // and the outer column, in that order.
         groupComposer.v();
         groupComposer.v();
         if(ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         // When the body is passed over, the raw arguments are kept rather than the default
         // values. The restart lambda receives the same defaults mask, so omitted arguments are
         // resolved again on the next run.
         groupComposer.M();
         modifierValue = modifier;
         titleValue = title;
         ratingTotalValue = ratingTotal;
         servingValue = servingOrMakingValue;
         cookingValue = cookingTime;
      }

      ScopeUpdateScope updateScope = groupComposer.o();
      if(updateScope != null) {
         // The restart lambda captures the resolved values from this pass, along with the label,
         // callback, changed | 1 and the original defaults mask, and calls TitleScreen with them.
         final Modifier restartModifier = modifierValue;
         final int restartStarCount = starCount;
         final String restartTitle = titleValue;
         final Double restartRating = ratingValue;
         final Integer restartRatingTotal = ratingTotalValue;
         final String restartPreparation = preparationValue;
         final String restartCooking = cookingValue;
         final String restartServing = servingValue;
         final class TitleScreenRestart extends Lambda implements Function2 {
            TitleScreenRestart() {
               super(2);
            }

            public final void RenderTitleScreen(Composer restartComposer, int force) {
               TitleScreenKt.TitleScreen(restartModifier, restartStarCount, restartTitle, restartRating, restartRatingTotal, restartPreparation, restartCooking, restartServing, servingOrMakingLabel, openReviewScreen, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               RenderTitleScreen((Composer)restartComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.a(new TitleScreenRestart());
      }

   }

   /**
    * Forwards directly to the private CookInfoDivider with the same composer and flags, and is the
    * target that CookInfoDivider's own restart lambda calls.
    */
   public static final void CookInfoDividerPreview(Composer composer, int changed) {
      CookInfoDivider(composer, changed);
   }
}
