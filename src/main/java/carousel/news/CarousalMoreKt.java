/*
 * Draws a carousel "more" card and its default arrow icon with Jetpack Compose. CarousalMoreItem
 * first folds the per-parameter bits of changed, changed1 and the defaults mask into dirty and
 * dirty1. It then either skips drawing, or fills each defaulted argument from theme or resource
 * values and emits the content through o0.o_2.a. That content is a clickable box holding a second
 * node with the message, the title, a 16 dp gap and the icon slot. A click runs an ItemClickAction
 * that hands the item to onClick, and both functions end by registering a restart lambda that
 * calls them again.
 */
package carousel.news;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import com.sylavel.commonui.R;

import k2.o0_2;

import o0.q0_2;
import o0.s0_2;

import s0.h2_2;
import s0.t2_2;
import s0.v2_2;
import s0.w3_2;

import v.w0_2;

import kotlin.Unit;

/**
 * Holds only the two static composable functions and keeps no state; being abstract, it cannot be
 * instantiated.
 */
public abstract class CarousalMoreKt {
   /**
    * Builds a 36 by 36 dp box with a themed background in the shape from a0.g_2.a(100), adds 8 dp
    * padding and tints ic_chevron_right with colorPrimaryVariant; drawing is skipped when changed
    * is 0 and restartComposer.k() is true.
    */
   public static final void CarousalMoreDefaultIcon(s0.l_2 composer, int changed) {
      s0.l_2 restartComposer = composer.j(1553139974);
      if (changed == 0 && restartComposer.k()) {
         restartComposer.M();
      } else {
         if (s0.o_2.H()) {
            s0.o_2.Q(1553139974, changed, -1, "com.sylavel.commonui.composables.CarousalMoreDefaultIcon (CarousalMoreItem.kt:105)");
         }

         Modifier.Companion companion = Modifier.Companion;
         float iconSize = 36;
         Modifier sizeModifier = SizeKt.v(SizeKt.i(companion, x2.h_2.h(iconSize)), x2.h_2.h(iconSize));
         androidx.compose.foundation.shape.CornerBasedShape circleShape = a0.g_2.a(100);
         Modifier iconModifier = PaddingKt.i(BackgroundKt.c(sizeModifier, s0_2.a.a(restartComposer, s0_2.b).I(), circleShape), x2.h_2.h(8));
         q0_2.a(g2.e_2.c(R.drawable.ic_chevron_right, restartComposer, 0), "Carousel Arrow", iconModifier, g2.b_2.a(R.color.colorPrimaryVariant, restartComposer, 0), restartComposer, 56, 0);
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

      // The restart lambda is only registered when o() returns a scope; it passes changed with bit
      // 0 set, through h2_2.a.
      t2_2 scope = restartComposer.o();
      if (scope != null) {
         final class DefaultIconRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            DefaultIconRestart() {
               super(2);
            }

            public final void invoke(s0.l_2 nextComposer, int ignored) {
               CarousalMoreKt.CarousalMoreDefaultIcon(nextComposer, h2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new DefaultIconRestart());
      }

   }

   /**
    * title and message must be non-null. Each parameter has one bit in defaults in declaration
    * order, from title = 1 up to onClick = 0x1000. changed holds a 3-bit group per parameter from
    * bit 1 for the first ten parameters, and changed1 does the same for item, stretchToMaxWidth
    * and onClick.
    */
   public static final void CarousalMoreItem(String title, String message, o0_2 titleTextStyle, o0_2 messageTextStyle, float width, float height, float cornerRadius, float elevation, long backgroundColor, kotlin.jvm.functions.Function2 icon, Object item, boolean stretchToMaxWidth, kotlin.jvm.functions.Function1 onClick, s0.l_2 composer, int changed, int changed1, int defaults) {
      int dirty = changed;
      int dirty1 = changed1;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      s0.l_2 restartComposer = composer.j(1475518987);
      // change-tracking flags per parameter, used to decide whether recomposition can be skipped
      if ((defaults & 1) != 0) {
         // In every group the code writes the low value (2 shifted) or the high value (4 shifted)
         // from the V, b, e, D or a result, or both (6) when the parameter is defaulted; for
         // message that is 16, 32 or 0x30.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.V(title) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.V(message) ? 32 : 16;
      }

      // titleTextStyle has no separate default branch: a defaulted style gets 128, the same as a
      // false V() result.
      if ((changed & 0x380) == 0) {
         dirty |= (defaults & 4) == 0 && restartComposer.V(titleTextStyle) ? 256 : 128;
      }

      o0_2 messageStyle;
      // messageStyle is assigned messageTextStyle on every path here; only the flag differs: 2048
      // when not defaulted and V() is true, otherwise 1024.
      if ((changed & 0x1c00) == 0) {
         int messageStyleFlag;
         if ((defaults & 8) == 0) {
            messageStyle = messageTextStyle;
            if (restartComposer.V(messageTextStyle)) {
               messageStyleFlag = 2048;
            } else {
               messageStyleFlag = 1024;
            }
         } else {
            messageStyle = messageTextStyle;
            messageStyleFlag = 1024;
         }

         dirty |= messageStyleFlag;
      } else {
         messageStyle = messageTextStyle;
      }

      if ((0xe000 & changed) == 0) {
         dirty |= (defaults & 0x10) == 0 && restartComposer.b(width) ? 16384 : 8192;
      }

      if ((changed & 0x70000) == 0) {
         dirty |= (defaults & 0x20) == 0 && restartComposer.b(height) ? 131072 : 65536;
      }

      int cornerRadiusDefault = defaults & 0x40;
      if (cornerRadiusDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x380000) == 0) {
         dirty |= restartComposer.b(cornerRadius) ? 1048576 : 524288;
      }

      int elevationDefault = defaults & 0x80;
      if (elevationDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0x1c00000) == 0) {
         dirty |= restartComposer.b(elevation) ? 8388608 : 4194304;
      }

      if ((changed & 0xe000000) == 0) {
         dirty |= (defaults & 0x100) == 0 && restartComposer.e(backgroundColor) ? 67108864 : 33554432;
      }

      int iconDefault = defaults & 0x200;
      if (iconDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x70000000) == 0) {
         dirty |= restartComposer.D(icon) ? 536870912 : 268435456;
      }

      // item is never compared; a defaulted item ORs 2 into dirty1, otherwise dirty1 keeps
      // changed1's item bits.
      int itemDefault = defaults & 0x400;
      if (itemDefault != 0) {
         dirty1 = changed1 | 2;
      }

      int stretchDefault = defaults & 0x800;
      if (stretchDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x70) == 0) {
         dirty1 |= restartComposer.a(stretchToMaxWidth) ? 32 : 16;
      }

      int onClickDefault = defaults & 0x1000;
      if (onClickDefault != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x380) == 0) {
         dirty1 |= restartComposer.D(onClick) ? 256 : 128;
      }

      o0_2 titleStyle;
      kotlin.jvm.functions.Function1 clickHandler;
      kotlin.jvm.functions.Function2 iconContent;
      Object itemValue;
      // Skipping needs a defaulted item, bit 0 clear in both words, and in every group the low bit
      // set with the high bit clear, plus k() true. For example, message at 16 (V false) or 0x30
      // (defaulted) leaves 0x10 under mask 0x50 and passes, while 32 (V true) leaves 0 and forces
      // the body to run.
      if (itemDefault == 1024 && (0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146 && restartComposer.k()) {
         restartComposer.M();
         titleStyle = titleTextStyle;
         clickHandler = onClick;
         iconContent = icon;
         itemValue = item;
      } else {
         restartComposer.H();
         boolean stretch;
         // Taken when bit 0 of changed is set and O() is false. It keeps every argument as passed
         // and only clears the groups of the defaulted style, size and colour parameters.
         if ((changed & 1) != 0 && !restartComposer.O()) {
            restartComposer.M();
            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            titleStyle = titleTextStyle;
            itemValue = item;
            stretch = stretchToMaxWidth;
            clickHandler = onClick;
            // 0xf1ffffff clears bits 25 to 27, the backgroundColor group tested with 0xe000000
            // above.
            dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            iconContent = icon;
         } else {
            if ((defaults & 4) != 0) {
               // Default title and message styles come from i() and j() on s0_2.a.c(...), and
               // their groups are zeroed after the substitution.
               titleStyle = s0_2.a.c(restartComposer, s0_2.b).i();
               dirty &= ~0x380;
            } else {
               titleStyle = titleTextStyle;
            }

            if ((defaults & 8) != 0) {
               messageStyle = s0_2.a.c(restartComposer, s0_2.b).j();
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x10) != 0) {
               // Default width and height come from the carousal_width and carousal_height
               // dimensions, while cornerRadius and elevation default to 8 dp and keep the group
               // bits set earlier.
               width = g2.f_2.a(R.dimen.carousal_width, restartComposer, 0);
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               height = g2.f_2.a(R.dimen.carousal_height, restartComposer, 0);
               dirty &= ~0x70000;
            }

            if (cornerRadiusDefault != 0) {
               cornerRadius = x2.h_2.h(8);
            }

            if (elevationDefault != 0) {
               elevation = x2.h_2.h(8);
            }

            if ((defaults & 0x100) != 0) {
               backgroundColor = g2.b_2.a(R.color.background, restartComposer, 0);
               dirty &= 0xf1ffffff;
               // stretch starts false on both paths and takes stretchToMaxWidth only when that
               // parameter is not defaulted, so the default is false.
               stretch = false;
            } else {
               stretch = false;
            }

            iconContent = iconDefault != 0 ? (kotlin.jvm.functions.Function2) CarousalMoreItemSingletons.instance.getCarousalMoreItemLambda1() : icon;
            // A defaulted onClick stays null, making the click action a no-op; a defaulted item
            // becomes null.
            clickHandler = null;
            itemValue = itemDefault != 0 ? null : item;
            if (stretchDefault == 0) {
               stretch = stretchToMaxWidth;
            }

            if (onClickDefault == 0) {
               clickHandler = onClick;
            }
         }

         restartComposer.w();
         if (s0.o_2.H()) {
            s0.o_2.Q(1475518987, dirty, dirty1, "com.sylavel.commonui.composables.CarousalMoreItem (CarousalMoreItem.kt:59)");
         }

         // Elevation's group sits in bits 22 to 24; shifting right by 21 and masking with 0xe
         // moves it to bits 1 to 3, the first argument's slot.
         o0.n_2 cardElevation = o0.m_2.a.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, dirty >> 21 & 0xe | o0.m_2.b << 18, 62);
         androidx.compose.foundation.shape.CornerBasedShape cardShape = a0.g_2.c(cornerRadius);
         // The resolved values are copied to locals so CardContent reads the values chosen above,
         // not the raw parameters.
         boolean stretchValue = stretch;
         float heightValue = height;
         float widthValue = width;
         long colorValue = backgroundColor;
         kotlin.jvm.functions.Function1 clickValue = clickHandler;
         Object clickedItem = itemValue;
         o0_2 messageStyleValue = messageStyle;
         o0_2 titleStyleValue = titleStyle;
         kotlin.jvm.functions.Function2 iconValue = iconContent;
         final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            CardContent() {
               super(3);
            }

            /**
             * Drawing is skipped when contentChanged & 0x51 equals 16 and k() is true.
             */
            public final void invoke(v.i_2 cardScope, s0.l_2 contentComposer, int contentChanged) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
               if ((contentChanged & 0x51) == 16 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (s0.o_2.H()) {
                     s0.o_2.Q(969897305, contentChanged, -1, "com.sylavel.commonui.composables.CarousalMoreItem.<anonymous> (CarousalMoreItem.kt:64)");
                  }

                  // When stretchValue is true, SizeKt.d replaces the fixed heightValue size.
                  // Either way the chain adds the ItemClickAction click, widthValue, colorValue,
                  // then q.e_2.f with 1 dp, the borderColor resource and an 8 dp shape.
                  Modifier boxModifier = q.e_2.f(BackgroundKt.d(SizeKt.v(ClickableKt.d(stretchValue
                        ? SizeKt.d(Modifier.Companion, 0.0F, 1, null)
                        : SizeKt.i(Modifier.Companion, heightValue), false, null, null, new ItemClickAction(clickValue, clickedItem), 7, null), widthValue), colorValue, null, 2, null), x2.h_2.h(1), g2.b_2.a(R.color.borderColor, contentComposer, 0), a0.g_2.c(x2.h_2.h(8)));
                  e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
                  e1.c_2 boxAlignment = alignmentCompanion.e();
                  String messageText = message;
                  o0_2 messageTextStyleValue = messageStyleValue;
                  String titleText = title;
                  o0_2 titleTextStyleValue = titleStyleValue;
                  kotlin.jvm.functions.Function2 iconSlot = iconValue;
                  contentComposer.A(733328855);
                  f0_2 boxPolicy = BoxKt.j(boxAlignment, false, contentComposer, 6);
                  contentComposer.A(-1323940314);
                  int boxKeyHash = s0.j_2.a(contentComposer, 0);
                  s0.x_2 boxLocals = contentComposer.r();
                  d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                  kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
                  kotlin.jvm.functions.Function3 boxContent = b2.x_2.d(boxModifier);
                  // s0.j_2.c() runs only when n() is not an s0.f_2.
                  if (!(contentComposer.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  contentComposer.J();
                  // h() selects between passing boxFactory to l() and calling s().
                  if (contentComposer.h()) {
                     contentComposer.l(boxFactory);
                  } else {
                     contentComposer.s();
                  }

                  s0.l_2 boxUpdater = w3_2.a(contentComposer);
                  w3_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
                  w3_2.c(boxUpdater, boxLocals, nodeCompanion.g());
                  kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.b();
                  // The key hash is written only when h() is true or the stored B() differs, so an
                  // unchanged hash causes no write.
                  if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                     boxUpdater.t(boxKeyHash);
                     boxUpdater.P(boxKeyHash, setBoxKeyHash);
                  }

                  boxContent.invoke(v2_2.a(v2_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.A(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  e1.c_2.b_2 horizontalAlignment = alignmentCompanion.g();
                  v.b_2.f_2 verticalArrangement = v.b_2.a.b();
                  contentComposer.A(-483455358);
                  Modifier.Companion companion = Modifier.Companion;
                  // Repeats the box node sequence for a second node whose policy comes from
                  // v.g_2.a, built from the vertical arrangement and horizontal alignment above.
                  f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, contentComposer, 54);
                  contentComposer.A(-1323940314);
                  int columnKeyHash = s0.j_2.a(contentComposer, 0);
                  s0.x_2 columnLocals = contentComposer.r();
                  kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
                  kotlin.jvm.functions.Function3 columnContent = b2.x_2.d(companion);
                  if (!(contentComposer.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  contentComposer.J();
                  if (contentComposer.h()) {
                     contentComposer.l(columnFactory);
                  } else {
                     contentComposer.s();
                  }

                  s0.l_2 columnUpdater = w3_2.a(contentComposer);
                  w3_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                  w3_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                  kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.b();
                  if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                     columnUpdater.t(columnKeyHash);
                     columnUpdater.P(columnKeyHash, setColumnKeyHash);
                  }

                  columnContent.invoke(v2_2.a(v2_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.A(2058660585);
                  v.j_2 columnScope = v.j_2.a;
                  Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
                  float textPadding = 16;
                  Modifier messageModifier = PaddingKt.k(fullWidth, x2.h_2.h(textPadding), 0.0F, 2, null);
                  v2.j_2.a_2 textAlignCompanion = v2.j_2.b;
                  // The message is emitted before the title. Both fill the width with 16 dp
                  // padding and the same alignment, differing only in text and style.
                  ScalableTextKt.ScalableText(messageText, messageModifier, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, null, messageTextStyleValue, contentComposer, 48, 0, 32252);
                  ScalableTextKt.ScalableText(titleText, PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), x2.h_2.h(textPadding), 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, v2.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, null, titleTextStyleValue, contentComposer, 48, 0, 32252);
                  // w0_2.a gets a 16 dp height modifier, placed between the texts and the icon
                  // slot.
                  w0_2.a(SizeKt.i(companion, x2.h_2.h(textPadding)), contentComposer, 6);
                  iconSlot.invoke(contentComposer, 0);
                  // These close what was opened above, innermost first. There are six A() calls
                  // matched by six U() and two J() matched by two v(), and any change to the
                  // nested content must keep these pairs balanced.
                  contentComposer.U();
                  contentComposer.v();
                  contentComposer.U();
                  contentComposer.U();
                  contentComposer.U();
                  contentComposer.v();
                  contentComposer.U();
                  contentComposer.U();
                  if (s0.o_2.H()) {
                     s0.o_2.P();
                  }
               }

            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               invoke((v.i_2) scopeArg, (s0.l_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // The content lambda is wrapped by a1.c_2.b with key 969897305, the same key CardContent
         // passes to s0.o_2.Q.
         o0.o_2.a(null, cardShape, null, cardElevation, null, a1.c_2.b(restartComposer, 969897305, true, new CardContent()), restartComposer, 196608, 21);
         if (s0.o_2.H()) {
            s0.o_2.P();
         }

         // The resolved stretch is written back so the restart lambda captures the value actually
         // used; on the skip path it stays as passed.
         stretchToMaxWidth = stretch;
      }

      // ItemRestart calls CarousalMoreItem again with the resolved styles, sizes, colour, icon,
      // item, stretch and handler, the same defaults mask, changed with bit 0 set and changed1,
      // each passed through h2_2.a.
      t2_2 scope = restartComposer.o();
      if (scope != null) {
         o0_2 titleStyleArg = titleStyle;
         o0_2 messageStyleArg = messageStyle;
         float widthArg = width;
         float heightArg = height;
         float cornerRadiusArg = cornerRadius;
         float elevationArg = elevation;
         long backgroundColorArg = backgroundColor;
         kotlin.jvm.functions.Function2 iconArg = iconContent;
         Object itemArg = itemValue;
         boolean stretchArg = stretchToMaxWidth;
         kotlin.jvm.functions.Function1 onClickArg = clickHandler;
         final class ItemRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ItemRestart() {
               super(2);
            }

            public final void invoke(s0.l_2 nextComposer, int ignored) {
               CarousalMoreKt.CarousalMoreItem(title, message, titleStyleArg, messageStyleArg, widthArg, heightArg, cornerRadiusArg, elevationArg, backgroundColorArg, iconArg, itemArg, stretchArg, onClickArg, nextComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new ItemRestart());
      }

   }
}
