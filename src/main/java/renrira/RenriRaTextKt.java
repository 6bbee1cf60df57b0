/*
 * Renders an HTML string as a styled Android TextView inside a Compose column. The text is limited
 * to four lines with a gradient overlay and a read more or read less toggle row, and a divider
 * follows. Two boolean states drive this: expandedState sets the line limit and the toggle label,
 * while shouldShowState is set from the TextView's line count inside the view update lambda and
 * decides whether the overlay and row appear. Link spans in the parsed HTML are swapped for
 * RecipeLinkSpan. The optional readMoreAction runs each time the user expands the text.
 */
package renrira;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import b1.b_2;

import b2.MeasurePolicy;

import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import ui.component.HorizontalDividerNCAKt;

import g2.i_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecPadding;

import java.util.List;

import l1.i1_2;
import l1.Color;
import l1.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import p2.FontWeight;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import torvitec.utils.ExtensionsKt2;
import torvitec.utils.HtmlImageGetter;

import v.Arrangement;
import androidx.compose.foundation.layout.h_2;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.text.StringsKt;

import kotlin.Unit;
import x2.d_2;
import x2.Dp;
import x2.TextUnitKt;

import kotlin.collections.CollectionsKt;

/**
 * Holds the composable and the accessors that its local lambdas use to read and write the two
 * flags.
 */
public abstract class RenriRaTextKt {
  /**
   * text may be null and is parsed as HTML, and displayedRenriRaTextLength goes to the image
   * getter. Bits 1, 2 and 4 of defaults mark the three parameters as defaulted. Only a defaulted
   * action changes the value used, which becomes null.
   */
  public static final void RenriRaText(final String text, Function0 readMoreAction, final int displayedRenriRaTextLength, Composer composer, final int changed, final int defaults) {
    int changedFlags;
    int flags;
    Function0 action = readMoreAction;
    List colors;
    Composer currentComposer = composer.j(-651541606);
    // Each parameter owns three bits of changed, with masks 14, 112 and 896. A defaulted parameter
    // is marked 6, 48 or 384. Otherwise, when its bits are empty, a composer check picks 4 or 2,
    // 32 or 16, and 256 or 128.
    int textDefault = defaults & 1;
    if(textDefault != 0) {
      changedFlags = changed | 6;
    } else if((changed & 14) == 0) {
      changedFlags = (currentComposer.V(text) ? 4 : 2) | changed;
    } else {
      changedFlags = changed;
    }
    int actionDefault = defaults & 2;
    if(actionDefault != 0) {
      changedFlags |= 48;
    } else if((changed & 112) == 0) {
      changedFlags |= currentComposer.D(readMoreAction) ? 32 : 16;
    }
    if((defaults & 4) != 0) {
      flags = changedFlags | 384;
    } else {
      flags = changedFlags;
      if((changed & 896) == 0) {
        flags = changedFlags | (currentComposer.d(displayedRenriRaTextLength) ? 256 : 128);
      }
    }
    // Mask 731 keeps bit 0 and two bits per parameter. The result is 146 (2 + 16 + 128) only when
    // bit 0 is clear and every parameter was marked unchanged or defaulted; a parameter marked 4,
    // 32 or 256 breaks it. The body is then skipped if currentComposer.k() is true.
    if((flags & 731) == 146 && currentComposer.k()) {
      currentComposer.M();
    } else {
      // A defaulted readMoreAction becomes null, so expanding runs nothing; the toggle and the
      // restart lambda capture this same value.
      if(actionDefault != 0) {
        action = null;
      }
      if(ComposerKt.H()) {
        ComposerKt.Q(-651541606, flags, -1, "com.sylavel.torvitec.ui.recipe.recipeIntrotext.RenriRaText (RenriRaText.kt:58)");
      }
      // Both flags come from b_2.c with an initializer singleton, so each starts false.
      // expandedState follows the user's toggling, and shouldShowState records whether the text
      // has more than four lines.
      final MutableState shouldShowState = (MutableState) b_2.c(new Object[0], null, null, ReadMoreShownState.INSTANCE, currentComposer, 3080, 6);
      final MutableState expandedState = (MutableState) b_2.c(new Object[0], null, null, ReadMoreExpandedState.INSTANCE, currentComposer, 3080, 6);
      Context context = (Context) currentComposer.X(AndroidCompositionLocals_androidKt.g());
      // Converted to an int color because the TextView, not Compose, draws the text.
      final int textColor = ColorKt.k(((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(currentComposer, 0));
      // Font loaded through the Android context from the design token's secondary normal font
      // resource.
      final Typeface typeface = ResourcesCompat.g(context, ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getFontSecondaryNormal());
      // Horizontal page padding for the whole column; only the horizontal value is supplied.
      Modifier paddedModifier = PaddingKt.k(androidx.compose.ui.e_2.a_5, ((TorviTecPadding) currentComposer.X(AppThemeLocals.getLocalPadding())).getRecipeDetailPageHorizontalPadding(), 0.0f, 2, null);
      Arrangement arrangement = Arrangement.a;
      MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), Alignment.a.k(), currentComposer, 0);
      int columnKeyHash = ComposablesKt.a(currentComposer, 0);
      CompositionLocalMap columnLocalMap = currentComposer.r();
      Modifier columnModifier = ComposedModifierKt.e(currentComposer, paddedModifier);
      ComposeUiNode.Companion node = ComposeUiNode.i3;
      Function0 columnConstructor = node.a();
      if(!(currentComposer.n() instanceof Applier)) {
        ComposablesKt.c();
      }
      currentComposer.J();
      if(currentComposer.h()) {
        currentComposer.l(columnConstructor);
      } else {
        currentComposer.s();
      }
      // Policy, local map, key hash and modifier are written to the node through Updater; the box
      // and the row below repeat these same steps.
      Composer columnUpdater = Updater.a(currentComposer);
      Updater.c(columnUpdater, columnPolicy, node.e());
      Updater.c(columnUpdater, columnLocalMap, node.g());
      Function2 columnSetHash = node.b();
      // The key hash is written again only when columnUpdater.h() is true or the stored value
      // differs from columnKeyHash, which avoids a redundant write.
      if(columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
        columnUpdater.t(columnKeyHash);
        columnUpdater.P(columnKeyHash, columnSetHash);
      }
      Updater.c(columnUpdater, columnModifier, node.f());
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      currentComposer.W(1133809694);
      // With a null text no box, TextView or overlay is emitted. The toggle row still depends on
      // shouldShowState, and the divider is always added.
      if(text != null) {
        Modifier companion = androidx.compose.ui.e_2.a_5;
        MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false);
        int boxKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap boxLocalMap = currentComposer.r();
        Modifier boxModifier = ComposedModifierKt.e(currentComposer, companion);
        Function0 boxConstructor = node.a();
        if(!(currentComposer.n() instanceof Applier)) {
          ComposablesKt.c();
        }
        currentComposer.J();
        if(currentComposer.h()) {
          currentComposer.l(boxConstructor);
        } else {
          currentComposer.s();
        }
        Composer boxUpdater = Updater.a(currentComposer);
        Updater.c(boxUpdater, boxPolicy, node.e());
        Updater.c(boxUpdater, boxLocalMap, node.g());
        Function2 boxSetHash = node.b();
        if(boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
          boxUpdater.t(boxKeyHash);
          boxUpdater.P(boxKeyHash, boxSetHash);
        }
        Updater.c(boxUpdater, boxModifier, node.f());
        h_2 boxScope = h_2.a;
        Modifier viewModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        // Local factory that captures textColor, typeface, text and displayedRenriRaTextLength,
        // then builds a TextView and fills it from the HTML.
        class TextViewFactory extends Lambda implements Function1 {
          @Override
          public Object invoke(Object obj) {
            return createTextView((Context) obj);
          }

          public final TextView createTextView(Context viewContext) {
            Intrinsics.checkNotNullParameter(viewContext, "ctx");
            TextView textView = new TextView(viewContext);
            int color = textColor;
            Typeface font = typeface;
            String html = text;
            int length = displayedRenriRaTextLength;
            textView.setTextColor(color);
            textView.setTypeface(font);
            // Size 18 in the TextView's default unit, scaled pixels, with line spacing of 1.2
            // times the font height.
            textView.setTextSize(18.0f);
            textView.setLineSpacing(0.0f, 1.2f);
            // Mode 1 is inter-word justification, applied only from SDK 29 up; text alignment 5 is
            // view start.
            if(Build.VERSION.SDK_INT >= 29) {
              textView.setJustificationMode(1);
            }
            textView.setTextAlignment(5);
            // LinkMovementMethod lets the RecipeLinkSpan objects receive taps; without it the
            // links would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence charSequence = "";
            if(html != null) {
              // Trimmed before parsing so that whitespace around the HTML does not reach the
              // displayed text.
              String trimmed = StringsKt.trim(html).toString();
              // displayedRenriRaTextLength is used only here, passed to the image getter together
              // with the TextView.
              HtmlImageGetter htmlImageGetter = new HtmlImageGetter(textView, null, null, length, 6, null);
              // Flag 0 is the legacy HTML mode, and no tag handler is given.
              Spanned spanned = HtmlCompat.fromHtml(trimmed, 0, htmlImageGetter, null);
              Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
              // Copied into a mutable builder because the Spanned result cannot have spans removed
              // or added.
              SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
              URLSpan[] spans = (URLSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
              Intrinsics.checkNotNull(spans);
              // Replace the plain URL spans so that clicks go through RecipeLinkSpan.
              for(URLSpan urlSpan : spans) {
                // Range and flags are read before removeSpan, since they are lost once the span is
                // detached; the replacement reuses them exactly.
                int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
                int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
                spannableStringBuilder.removeSpan(urlSpan);
                spannableStringBuilder.setSpan(new RecipeLinkSpan(urlSpan), spanStart, spanEnd, spanFlags);
              }
              charSequence = spannableStringBuilder;
            }
            textView.setText(charSequence);
            return textView;
          }

          TextViewFactory() {
            super(1);
          }
        }
        TextViewFactory textViewFactory = new TextViewFactory();
        currentComposer.W(1489663586);
        // A new ReadMoreLinesUpdater is built only when statesChanged is true or the stored value
        // equals Composer.a.a(). Otherwise the stored one is reused, which keeps updateView the
        // same object across recompositions.
        boolean statesChanged = currentComposer.V(expandedState) | currentComposer.V(shouldShowState);
        Object remembered = currentComposer.B();
        if(statesChanged || remembered == Composer.a.a()) {
          class ReadMoreLinesUpdater extends Lambda implements Function1 {
            // Collapsed text shows at most four lines.
            public final void applyMaxLines(final TextView textView) {
              Intrinsics.checkNotNullParameter(textView, "textView");
              // expandedState is read each time the updater runs, so the limit switches between 4
              // and Integer.MAX_VALUE to follow the toggle.
              textView.setMaxLines(RenriRaTextKt.isReadMoreExpanded(expandedState) ? Integer.MAX_VALUE : 4);
              // Deferred with post so that getLineCount runs after this call returns, once the
              // view has had a chance to lay out with the new limit.
              textView.post(() -> updateShouldShow(shouldShowState, textView));
            }

            private static void updateShouldShow(MutableState shouldShowDelegate, TextView textView) {
              Intrinsics.checkNotNullParameter(shouldShowDelegate, "$isReadMoreShouldShow$delegate");
              Intrinsics.checkNotNullParameter(textView, "$textView");
              // Six lines give true and four give false. Setting the flag here feeds the overlay
              // and toggle conditions on the next composition.
              RenriRaTextKt.setReadMoreShouldShow(shouldShowDelegate, textView.getLineCount() > 4);
            }

            @Override
            public Object invoke(Object obj) {
              applyMaxLines((TextView) obj);
              return Unit.INSTANCE;
            }

            ReadMoreLinesUpdater() {
              super(1);
            }
          }
          remembered = new ReadMoreLinesUpdater();
          currentComposer.t(remembered);
        }
        final Function1 updateView = (Function1) remembered;
        currentComposer.Q();
        // The factory, viewModifier and updateView are handed to the view interop call; updateView
        // is the only place that sets shouldShowState.
        androidx.compose.ui.viewinterop.e_2.b(textViewFactory, viewModifier, updateView, currentComposer, 48, 0);
        currentComposer.W(1489675949);
        // Overlay drawn over the collapsed text while more lines are hidden.
        if(!isReadMoreExpanded(expandedState) && isReadMoreShouldShow(shouldShowState)) {
          i1_2.a_2 brushCompanion = i1_2.b;
          // The brush colors are Color.b.g() and the surface color passed through Color.o with
          // 0.9f; the box also gets the plain surface color as a background.
          colors = CollectionsKt.listOf(new Object[]{Color.k(Color.b.g()), Color.k(Color.o(((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(currentComposer, 0), 0.9f, 0.0f, 0.0f, 0.0f, 14, null))});
          // The brush receives 0.7 × density × 100 dp and density × 100 dp; at density 3 these are
          // 210 and 300 px.
          float density = 0.7f * ((d_2) currentComposer.X(androidx.compose.ui.platform.g1_2.e())).getDensity();
          float height = 100;
          BoxKt.a(BackgroundKt.d(ExtensionsKt2.drawWithBrush(boxScope.c(companion), i1_2.a_2.f(brushCompanion, colors, density * Dp.h(height), ((d_2) currentComposer.X(androidx.compose.ui.platform.g1_2.e())).getDensity() * Dp.h(height), 0, 8, null)), ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(currentComposer, 0), null, 2, null), currentComposer, 0);
        }
        currentComposer.Q();
        currentComposer.v();
      }
      currentComposer.Q();
      currentComposer.W(1133960828);
      // The toggle row depends only on shouldShowState, so after expanding it stays visible and
      // shows the read less label.
      if(isReadMoreShouldShow(shouldShowState)) {
        Modifier companion2 = androidx.compose.ui.e_2.a_5;
        // Gives a 16 dp top gap below the collapsed text and none when expanded.
        Modifier topPadded = PaddingKt.m(companion2, 0.0f, !isReadMoreExpanded(expandedState) ? Dp.h(16) : Dp.h(0), 0.0f, 0.0f, 13, null);
        Modifier rowFillModifier = SizeKt.h(topPadded, 0.0f, 1, null);
        MeasurePolicy rowPolicy = RowKt.b(arrangement.g(), Alignment.a.l(), currentComposer, 0);
        int rowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap rowLocalMap = currentComposer.r();
        Modifier rowModifier = ComposedModifierKt.e(currentComposer, rowFillModifier);
        Function0 rowConstructor = node.a();
        if(!(currentComposer.n() instanceof Applier)) {
          ComposablesKt.c();
        }
        currentComposer.J();
        if(currentComposer.h()) {
          currentComposer.l(rowConstructor);
        } else {
          currentComposer.s();
        }
        Composer rowUpdater = Updater.a(currentComposer);
        Updater.c(rowUpdater, rowPolicy, node.e());
        Updater.c(rowUpdater, rowLocalMap, node.g());
        Function2 rowSetHash = node.b();
        if(rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
          rowUpdater.t(rowKeyHash);
          rowUpdater.P(rowKeyHash, rowSetHash);
        }
        Updater.c(rowUpdater, rowModifier, node.f());
        RowScopeInstance rowScope = RowScopeInstance.a;
        currentComposer.W(208328850);
        // The toggle is rebuilt when expandedState differs or the action bits equal 32, that is,
        // when the caller passed a changed readMoreAction. A value of 16 or 48 keeps the stored
        // toggle.
        boolean toggleChanged = currentComposer.V(expandedState) | ((flags & 112) == 32);
        Object rememberedToggle = currentComposer.B();
        if(toggleChanged || rememberedToggle == Composer.a.a()) {
          final Function0 actionOnExpand = action;
          class ReadMoreToggleAction extends Lambda implements Function0 {
            // The action only runs when the text gets expanded.
            public final void onToggle() {
              // The flag is flipped first, so the test below reads the new value. When false
              // becomes true the action runs; when true becomes false nothing runs.
              RenriRaTextKt.setReadMoreExpanded(expandedState, !RenriRaTextKt.isReadMoreExpanded(expandedState));
              if(RenriRaTextKt.isReadMoreExpanded(expandedState)) {
                Function0 function = actionOnExpand;
                if(function != null) {
                  function.invoke();
                }
              }
            }

            @Override
            public Object invoke() {
              onToggle();
              return Unit.INSTANCE;
            }

            ReadMoreToggleAction() {
              super(0);
            }
          }
          rememberedToggle = new ReadMoreToggleAction();
          currentComposer.t(rememberedToggle);
        }
        Function0 toggle = (Function0) rememberedToggle;
        currentComposer.Q();
        Modifier clickModifier = ClickableKt.d(companion2, false, null, null, toggle, 7, null);
        int labelRes;
        // When expanded the label is read_less, and when collapsed it is read_more; each branch
        // opens its own group key.
        if(isReadMoreExpanded(expandedState)) {
          currentComposer.W(208336000);
          labelRes = R.string.read_less;
        } else {
          currentComposer.W(208337486);
          labelRes = R.string.read_more;
        }
        String label = i_2.a(labelRes, currentComposer, 0);
        currentComposer.Q();
        // Label drawn with the primary text color and font at 18 sp; clickModifier sends taps to
        // the toggle.
        TextKt.b(label, clickModifier, ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(currentComposer, 0), TextUnitKt.g(18), null, FontWeight.e.d(), ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 130960);
        currentComposer.v();
      }
      currentComposer.Q();
      // The divider, with a 16 dp top gap, ends the column whatever the text or the flags are.
      HorizontalDividerNCAKt.HorizontalDividerNCA(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0f, Dp.h(16), 0.0f, 0.0f, 13, null), currentComposer, 6, 0);
      currentComposer.v();
      if(ComposerKt.H()) {
        ComposerKt.P();
      }
    }
    // When a scope is returned, a restart lambda is registered. It calls RenriRaText again with
    // the same text, length and defaults, and with restartAction, which is null if the action was
    // defaulted.
    ScopeUpdateScope scope = currentComposer.o();
    if(scope != null) {
      final Function0 restartAction = action;
      class RecomposeAction extends Lambda implements Function2 {
        RecomposeAction() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void recompose(Composer composer2, int force) {
          // changed | 1 sets the lowest bit before the value passes through
          // RecomposeScopeImplKt.a; defaults is passed on unchanged.
          RenriRaTextKt.RenriRaText(text, restartAction, displayedRenriRaTextLength, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
        }
      }
      scope.a(new RecomposeAction());
    }
  }

  /**
   * The four accessors unbox the Boolean held by the given state. The two pairs are alike and
   * differ only in the state they are called with.
   */
  private static final boolean isReadMoreExpanded(MutableState state) {
    return ((Boolean) state.getValue()).booleanValue();
  }

  private static final void setReadMoreExpanded(MutableState state, boolean value) {
    state.setValue(Boolean.valueOf(value));
  }

  private static final boolean isReadMoreShouldShow(MutableState state) {
    return ((Boolean) state.getValue()).booleanValue();
  }

  private static final void setReadMoreShouldShow(MutableState state, boolean value) {
    state.setValue(Boolean.valueOf(value));
  }
}
