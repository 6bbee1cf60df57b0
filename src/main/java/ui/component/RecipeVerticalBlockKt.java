/*
 * Renders one recipe card: a clickable card of width imageWidth whose content stacks a fixed-size
 * image with an optional play icon, an optional new-recipe tag and the title, followed by a
 * details column with star rating, score, review count and combined preparation and cooking time.
 * RecipeVerticalBlock first folds every argument into two flag words, dirty and dirty1, three bits
 * per parameter, using the caller's changed words and the defaults mask. If every slot reads as
 * unchanged and group.k() agrees, it takes a branch that only calls group.M(). Otherwise it
 * resolves the defaulted arguments, keeps a ClickAction that is rebuilt only when recipeId or
 * onClick is flagged, and hands a CardContent lambda to the card. At the end it registers a
 * Restart lambda that calls the method again with the resolved values and the original flags.
 */
package ui.component;

import b2.f0_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;

import com.sylavel.torvitec.R;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import i0.e1_2;
import i0.t2_2;

import p2.a0_2;

import s0.h2_2;
import s0.w3_2;

import v.s0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Unit;

/**
 * Only holds the static RecipeVerticalBlock function; nothing in it keeps state between calls.
 */
public abstract class RecipeVerticalBlockKt {
   /**
    * The defaults mask has one bit per parameter in declaration order, from bit 0 for modifier to
    * bit 14 for onClick. Only modifier, showPlayIcon, maxLines and onClick get substitute values
    * when their bit is set. For the other parameters the bit only changes the flag slot.
    * imageWidth sets both the card width and the image width.
    */
   public static final void RecipeVerticalBlock(androidx.compose.ui.e_2 modifier, String recipeId, String imageUrl, Boolean isFree, String title, Double rating, Integer ratingCount, Integer prepTime, Integer cookTime, float imageWidth, float horizontalPadding, float imageHeight, boolean showPlayIcon, Integer maxLines, kotlin.jvm.functions.Function1 onClick, s0.l_2 composer, int changed, int changed1, int defaults) {
      // dirty holds ten 3-bit slots starting at bit 1, one each for modifier through imageWidth;
      // slot k is masked by 14 shifted left by 3k, so recipeId's slot is 112 and imageWidth's is
      // 1879048192 (bits 28 to 30).
      int dirty = changed;
      // dirty1 uses the same layout, starting again at bit 1, for the remaining five parameters
      // from horizontalPadding to onClick.
      int dirty1 = changed1;
      int flag;
      // A null recipeId is rejected with an exception before any flag is computed, because
      // ClickAction later passes it to the listener.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeId, "recipeId");
      s0.l_2 group = composer.j(506349340);
      int defaultModifier = defaults & 1;
      // A defaulted parameter forces its whole slot to 6 (both low bits set), whatever the caller
      // put there.
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (group.V(modifier)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      }

      // Same rule one slot up for recipeId: 48 when defaulted, otherwise 32 or 16 from group.V,
      // and only if the caller's slot (mask 112) was zero.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         if (group.V(recipeId)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (group.V(imageUrl)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         if (group.V(isFree)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         if (group.V(title)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty |= flag;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         if (group.V(rating)) {
            flag = 131072;
         } else {
            flag = 65536;
         }

         dirty |= flag;
      }

      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         if (group.V(ratingCount)) {
            flag = 1048576;
         } else {
            flag = 524288;
         }

         dirty |= flag;
      }

      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         if (group.V(prepTime)) {
            flag = 8388608;
         } else {
            flag = 4194304;
         }

         dirty |= flag;
      }

      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         if (group.V(cookTime)) {
            flag = 67108864;
         } else {
            flag = 33554432;
         }

         dirty |= flag;
      }

      // imageWidth is a primitive float, so it is checked with group.b instead of group.V. Its
      // slot is the last whole slot that fits in the int.
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         if (group.b(imageWidth)) {
            flag = 536870912;
         } else {
            flag = 268435456;
         }

         dirty |= flag;
      }

      // horizontalPadding opens dirty1 at slot 0, with the same 6, 4 and 2 values that modifier
      // used in dirty.
      if ((defaults & 1024) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 14) == 0) {
         if (group.b(horizontalPadding)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty1 = changed1 | flag;
      }

      if ((defaults & 2048) != 0) {
         dirty1 |= 48;
      } else if ((changed1 & 112) == 0) {
         if (group.b(imageHeight)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty1 |= flag;
      }

      if ((defaults & 4096) != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 896) == 0) {
         // The boolean showPlayIcon is checked with group.a, the function value onClick further
         // down with group.D; the slot values follow the same pattern.
         if (group.a(showPlayIcon)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty1 |= flag;
      }

      if ((defaults & 8192) != 0) {
         dirty1 |= 3072;
      } else if ((changed1 & 7168) == 0) {
         if (group.V(maxLines)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty1 |= flag;
      }

      if ((defaults & 16384) != 0) {
         dirty1 |= 24576;
      } else if ((changed1 & 57344) == 0) {
         if (group.D(onClick)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty1 |= flag;
      }

      androidx.compose.ui.e_2 usedModifier;
      Integer usedMaxLines;
      kotlin.jvm.functions.Function1 usedOnClick;
      // Each of dirty's ten slots must have its low bit set and its top bit clear, and bit 0 must
      // be clear. For example, slot 0 reading 2 or 6 passes, but 4 fails because bit 3 is masked
      // and bit 1 is expected. dirty1 is checked the same way over its five slots: 46811 masks
      // them and 9362 is the expected pattern.
      if ((dirty & 1533916891) == 306783378 && (dirty1 & 46811) == 9362 && group.k()) {
         // In the skipping branch the raw arguments are used as the resolved ones, so the Restart
         // lambda at the end receives exactly what the caller passed.
         group.M();
         usedModifier = modifier;
         usedMaxLines = maxLines;
         usedOnClick = onClick;
      } else {
         // Default substitution looks only at the defaults mask, not at the dirty slots; a caller
         // that passes null without the default bit keeps null.
         if (defaultModifier != 0) {
            usedModifier = androidx.compose.ui.e_2.a_5;
         } else {
            usedModifier = modifier;
         }

         if ((defaults & 4096) != 0) {
            // The parameter itself is overwritten, so both CardContent and Restart see true for a
            // defaulted showPlayIcon.
            showPlayIcon = true;
         }

         if ((defaults & 8192) != 0) {
            // Three lines applies only when maxLines was defaulted; an explicit null is kept and
            // later becomes Integer.MAX_VALUE, i.e. no line limit.
            usedMaxLines = 3;
         } else {
            usedMaxLines = maxLines;
         }

         if ((defaults & 16384) != 0) {
            usedOnClick = null;
         } else {
            usedOnClick = onClick;
         }

         if (s0.o_2.H()) {
            s0.o_2.Q(506349340, dirty, dirty1, "com.sylavel.torvitec.ui.component.RecipeVerticalBlock (RecipeVerticalBlock.kt:58)");
         }

         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         group.W(1559606462);
         boolean callbackChanged;
         // Counts as changed only when onClick's slot is exactly 16384, the value set when group.D
         // returned true. A defaulted 24576 or the lower 8192 both count as unchanged.
         if ((dirty1 & 57344) == 16384) {
            callbackChanged = true;
         } else {
            callbackChanged = false;
         }

         boolean idChanged;
         // Likewise recipeId counts only at exactly 32; the defaulted 48 or 16 leave the stored
         // ClickAction in place.
         if ((dirty & 112) == 32) {
            idChanged = true;
         } else {
            idChanged = false;
         }

         Object remembered = group.B();
         // A new ClickAction is built when either flag is set or when group.B() returns the value
         // of s0.l_2.a.a(); otherwise the previously handed-over instance is reused.
         if (callbackChanged | idChanged || remembered == s0.l_2.a.a()) {
            kotlin.jvm.functions.Function1 clickListener = usedOnClick;
            // Captures clickListener and recipeId when it is built, so a new onClick or id takes
            // effect only through the rebuild condition above. invoke runs perform and returns
            // Unit.
            final class ClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               ClickAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.perform();
                  return Unit.INSTANCE;
               }

               public final void perform() {
                  kotlin.jvm.functions.Function1 listener = clickListener;
                  // With no listener, for example the default null onClick, the card still
                  // receives the action, but a click does nothing.
                  if (listener != null) {
                     listener.invoke(recipeId);
                  }

               }
            }

            remembered = new ClickAction();
            group.t(remembered);
         }

         kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
         group.Q();
         // The card modifier starts from the empty companion and is built inside out: clickAction
         // goes to the innermost call, then a value of 2 in q_2.m's first float, then imageWidth
         // through t_2.v and horizontalPadding through t_2.k.
         androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, clickAction, 7, null), x2.h_2.h(2), 0.0F, 0.0F, 0.0F, 14, null), imageWidth), horizontalPadding, 0.0F, 2, null);
         // The card shape is a RoundedCornerShape built from a value of 8; elevation is 6 and the
         // colour is the design token's surface colour.
         androidx.compose.foundation.shape.RoundedCornerShape shape = a0.g_2.c(x2.h_2.h(8));
         long cardColor = ((TorviTecDesignToken) group.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(group, 0);
         float elevation = x2.h_2.h(6);
         // Local copies of the resolved values, which CardContent captures; showPlayIcon was
         // already replaced by the default above.
         boolean playIconShown = showPlayIcon;
         androidx.compose.ui.e_2 playIconModifier = usedModifier;
         Integer lineLimit = usedMaxLines;
         // Lambda that renders the whole inside of the card. It is created on each pass through
         // this branch, so it always captures the current arguments.
         final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            CardContent() {
               super(2);
            }

            public final void render(s0.l_2 content, int contentChanged) {
               // The skip test here uses bits 0, 1 and 3 of contentChanged: a value of exactly 2
               // under mask 11 plus content.k() returning true leads to content.M() only.
               if ((contentChanged & 11) == 2 && content.k()) {
                  content.M();
               } else {
                  if (s0.o_2.H()) {
                     s0.o_2.Q(-946383207, contentChanged, -1, "com.sylavel.torvitec.ui.component.RecipeVerticalBlock.<anonymous> (RecipeVerticalBlock.kt:69)");
                  }

                  float width = imageWidth;
                  float height = imageHeight;
                  String url = imageUrl;
                  boolean withPlayIcon = playIconShown;
                  androidx.compose.ui.e_2 iconModifier = playIconModifier;
                  Boolean free = isFree;
                  String titleText = title;
                  Integer lines = lineLimit;
                  Number ratingValue = rating;
                  Integer count = ratingCount;
                  Integer prep = prepTime;
                  Integer cook = cookTime;
                  androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                  e1.c_2.a_2 alignment = e1.c_2.a;

                  // outer box
                  f0_2 outerBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                  // Every layout node below follows the same sequence: measure policy, hash from
                  // s0.j_2.a, locals from content.r(), modifier from c_2.e, then factory node.a().
                  // The matching content.v() further down must stay paired with each content.J()
                  // when blocks are moved.
                  int outerBoxHash = s0.j_2.a(content, 0);
                  s0.x_2 outerBoxLocals = content.r();
                  androidx.compose.ui.e_2 outerBoxModifier = androidx.compose.ui.c_2.e(content, companion);
                  d2.g_2.a_2 node = d2.g_2.i3;
                  kotlin.jvm.functions.Function0 outerBoxFactory = node.a();
                  // The check on content.n() runs before every node; when it is not an s0.f_2,
                  // s0.j_2.c() is called first.
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  // After J(), content.h() chooses between l(factory) and s(); the policy, locals,
                  // hash and modifier are then written in that fixed order through the updater
                  // from w3_2.a.
                  content.J();
                  if (content.h()) {
                     content.l(outerBoxFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 outerBoxUpdater = w3_2.a(content);
                  w3_2.c(outerBoxUpdater, outerBoxPolicy, node.e());
                  w3_2.c(outerBoxUpdater, outerBoxLocals, node.g());
                  kotlin.jvm.functions.Function2 outerBoxSetHash = node.b();
                  // The hash is written only when h() is true or the value from B() differs, so an
                  // unchanged hash is not written twice.
                  if (outerBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(outerBoxUpdater.B(), outerBoxHash)) {
                     outerBoxUpdater.t(outerBoxHash);
                     outerBoxUpdater.P(outerBoxHash, outerBoxSetHash);
                  }

                  w3_2.c(outerBoxUpdater, outerBoxModifier, node.f());
                  androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                  v.b_2 arrangement = v.b_2.a;

                  // main column
                  f0_2 columnPolicy = v.g_2.a(arrangement.h(), alignment.k(), content, 0);
                  // The main column uses the same sequence; everything up to its closing v()
                  // stacks vertically under the image.
                  int columnHash = s0.j_2.a(content, 0);
                  s0.x_2 columnLocals = content.r();
                  androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(content, companion);
                  kotlin.jvm.functions.Function0 columnFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(columnFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 columnUpdater = w3_2.a(content);
                  w3_2.c(columnUpdater, columnPolicy, node.e());
                  w3_2.c(columnUpdater, columnLocals, node.g());
                  kotlin.jvm.functions.Function2 columnSetHash = node.b();
                  if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                     columnUpdater.t(columnHash);
                     columnUpdater.P(columnHash, columnSetHash);
                  }

                  w3_2.c(columnUpdater, columnModifier, node.f());
                  v.j_2 columnScope = v.j_2.a;

                  // image box
                  f0_2 imageBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                  // The image box holds the image and, optionally, the play-icon box on top of it.
                  int imageBoxHash = s0.j_2.a(content, 0);
                  s0.x_2 imageBoxLocals = content.r();
                  androidx.compose.ui.e_2 imageBoxModifier = androidx.compose.ui.c_2.e(content, companion);
                  kotlin.jvm.functions.Function0 imageBoxFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(imageBoxFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 imageBoxUpdater = w3_2.a(content);
                  w3_2.c(imageBoxUpdater, imageBoxPolicy, node.e());
                  w3_2.c(imageBoxUpdater, imageBoxLocals, node.g());
                  kotlin.jvm.functions.Function2 imageBoxSetHash = node.b();
                  if (imageBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(imageBoxUpdater.B(), imageBoxHash)) {
                     imageBoxUpdater.t(imageBoxHash);
                     imageBoxUpdater.P(imageBoxHash, imageBoxSetHash);
                  }

                  w3_2.c(imageBoxUpdater, imageBoxModifier, node.f());
                  // The image is sized exactly width by height, using the same imageWidth as the
                  // card width, so the image spans the card.
                  androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion, width), height);
                  int placeholder = R.drawable.taste_background_temp;
                  // c8.t_2.d receives url, the sized modifier and the taste_background_temp
                  // painter twice, in two separate argument positions.
                  c8.t_2.d(url, null, imageModifier, g2.e_2.c(placeholder, content, 0), g2.e_2.c(placeholder, content, 0), null, null, null, null, null, b2.h_2.a.a(), 0.0F, null, 0, content, 36912, 6, 15328);
                  // The W call with key 839175005 is paired with the Q call after the if, so both
                  // branches leave the nesting balanced.
                  content.W(839175005);
                  if (withPlayIcon) {
                     // play icon at the bottom start, with a larger inset on large screens
                     androidx.compose.ui.e_2 iconBoxModifier = boxScope.a(androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(ExtensionsKt2.isTablet(content, 0) ? (float) 16 : 8), 0.0F, 0.0F, x2.h_2.h(ExtensionsKt2.isTablet(content, 0) ? (float) 16 : 8), 6, null), alignment.d());
                     f0_2 iconBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                     int iconBoxHash = s0.j_2.a(content, 0);
                     s0.x_2 iconBoxLocals = content.r();
                     androidx.compose.ui.e_2 iconBoxMaterialized = androidx.compose.ui.c_2.e(content, iconBoxModifier);
                     kotlin.jvm.functions.Function0 iconBoxFactory = node.a();
                     if (!(content.n() instanceof s0.f_2)) {
                        s0.j_2.c();
                     }

                     content.J();
                     if (content.h()) {
                        content.l(iconBoxFactory);
                     } else {
                        content.s();
                     }

                     s0.l_2 iconBoxUpdater = w3_2.a(content);
                     w3_2.c(iconBoxUpdater, iconBoxPolicy, node.e());
                     w3_2.c(iconBoxUpdater, iconBoxLocals, node.g());
                     kotlin.jvm.functions.Function2 iconBoxSetHash = node.b();
                     if (iconBoxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(iconBoxUpdater.B(), iconBoxHash)) {
                        iconBoxUpdater.t(iconBoxHash);
                        iconBoxUpdater.P(iconBoxHash, iconBoxSetHash);
                     }

                     w3_2.c(iconBoxUpdater, iconBoxMaterialized, node.f());
                     CommonUtilsKt.playVideoIcon(iconModifier, content, 0, 0);
                     // Closes the icon box inside the branch, pairing with the J() of the same
                     // branch; the next v() closes the image box.
                     content.v();
                  }

                  content.Q();
                  content.v();

                  // badge and title
                  float padding16 = 16;
                  androidx.compose.ui.e_2 infoModifier = androidx.compose.foundation.layout.q_2.i(companion, x2.h_2.h(padding16));
                  // The info column holds the optional tag and the title, with padding16 passed to
                  // q_2.i.
                  f0_2 infoPolicy = v.g_2.a(arrangement.h(), alignment.k(), content, 0);
                  int infoHash = s0.j_2.a(content, 0);
                  s0.x_2 infoLocals = content.r();
                  androidx.compose.ui.e_2 infoMaterialized = androidx.compose.ui.c_2.e(content, infoModifier);
                  kotlin.jvm.functions.Function0 infoFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(infoFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 infoUpdater = w3_2.a(content);
                  w3_2.c(infoUpdater, infoPolicy, node.e());
                  w3_2.c(infoUpdater, infoLocals, node.g());
                  kotlin.jvm.functions.Function2 infoSetHash = node.b();
                  if (infoUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(infoUpdater.B(), infoHash)) {
                     infoUpdater.t(infoHash);
                     infoUpdater.P(infoHash, infoSetHash);
                  }

                  w3_2.c(infoUpdater, infoMaterialized, node.f());
                  // Nested W and Q pairs with keys 839199335 and 839200243 surround the badge; the
                  // inner pair opens only when free is non-null.
                  content.W(839199335);
                  // A null isFree shows no badge. Only an explicit false (a recipe still inside its
                  // "new" window) shows the new-recipe tag, followed by a 4dp spacer.
                  if (free != null) {
                     free.booleanValue();
                     content.W(839200243);
                     if (!free) {
                        // The tag background comes from getNewRecipeTagTextBg of the current
                        // design token.
                        CommonUtilsKt.recipeNewTagText(((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg(), null, content, 0, 2);
                        w0_2.a(androidx.compose.foundation.layout.q_2.m(companion, 0.0F, 0.0F, 0.0F, x2.h_2.h(4), 7, null), content, 6);
                     }

                     content.Q();
                     kotlin.Unit freeResult = Unit.INSTANCE;
                  }

                  content.Q();
                  // The title's modifier goes through t_2.h and then q_2.m, which receives 55 as
                  // its fourth float.
                  androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, x2.h_2.h(55), 7, null);
                  String empty = "";
                  String shownTitle;
                  // A null title becomes the empty string, so the text call always gets a non-null
                  // value.
                  if (titleText == null) {
                     shownTitle = "";
                  } else {
                     shownTitle = titleText;
                  }

                  long titleSize = ((TorviTecFontSizes) content.X(AppThemeLocals.getLocalFontSizes())).getRecipeTitleFontSize();
                  long titleColor = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(content, 0);
                  v2.j_2.a_2 textAlignCompanion = v2.j_2.b;
                  int titleAlign = textAlignCompanion.f();
                  a0_2.a_2 weights = a0_2.e;
                  a0_2 titleWeight = weights.a();
                  p2.FontFamily titleFont = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                  // Line height is 23 on tablets and 20 otherwise; font size, colour, weight and
                  // family come from the theme locals.
                  long titleLineHeight = x2.w_2.g(ExtensionsKt2.isTablet(content, 0) ? 23 : 20);
                  int titleOverflow = v2.t_2.a.b();
                  // Example: the default maxLines 3 gives three lines, an explicit 1 gives one,
                  // and an explicit null gives Integer.MAX_VALUE; titleOverflow then applies to
                  // the cut text.
                  int titleMaxLines = lines != null ? lines.intValue() : Integer.MAX_VALUE;
                  t2_2.b(shownTitle, titleModifier, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, v2.j_2.h(titleAlign), titleLineHeight, titleOverflow, false, titleMaxLines, 0, null, null, content, 196656, 48, 119184);
                  // These two v() calls close the info column and then the main column. The
                  // details column that follows is therefore a direct child of the outer box and
                  // not part of the column.
                  content.v();
                  content.v();

                  // rating and time details
                  androidx.compose.ui.e_2 detailsModifier = boxScope.a(androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(padding16), 0.0F, x2.h_2.h(padding16), 0.0F, 10, null), alignment.d());
                  f0_2 detailsPolicy = v.g_2.a(arrangement.h(), alignment.k(), content, 0);
                  int detailsHash = s0.j_2.a(content, 0);
                  s0.x_2 detailsLocals = content.r();
                  androidx.compose.ui.e_2 detailsMaterialized = androidx.compose.ui.c_2.e(content, detailsModifier);
                  kotlin.jvm.functions.Function0 detailsFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(detailsFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 detailsUpdater = w3_2.a(content);
                  w3_2.c(detailsUpdater, detailsPolicy, node.e());
                  w3_2.c(detailsUpdater, detailsLocals, node.g());
                  kotlin.jvm.functions.Function2 detailsSetHash = node.b();
                  if (detailsUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(detailsUpdater.B(), detailsHash)) {
                     detailsUpdater.t(detailsHash);
                     detailsUpdater.P(detailsHash, detailsSetHash);
                  }

                  w3_2.c(detailsUpdater, detailsMaterialized, node.f());
                  float padding4 = 4;
                  androidx.compose.ui.e_2 ratingRowModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, x2.h_2.h(padding4), 0.0F, 0.0F, 13, null);
                  // The rating row lines up the RatingBar, score and count in a row; padding4 is
                  // passed as q_2.m's second value.
                  f0_2 ratingRowPolicy = s0_2.b(arrangement.g(), alignment.l(), content, 0);
                  int ratingRowHash = s0.j_2.a(content, 0);
                  s0.x_2 ratingRowLocals = content.r();
                  androidx.compose.ui.e_2 ratingRowMaterialized = androidx.compose.ui.c_2.e(content, ratingRowModifier);
                  kotlin.jvm.functions.Function0 ratingRowFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(ratingRowFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 ratingRowUpdater = w3_2.a(content);
                  w3_2.c(ratingRowUpdater, ratingRowPolicy, node.e());
                  w3_2.c(ratingRowUpdater, ratingRowLocals, node.g());
                  kotlin.jvm.functions.Function2 ratingRowSetHash = node.b();
                  if (ratingRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(ratingRowUpdater.B(), ratingRowHash)) {
                     ratingRowUpdater.t(ratingRowHash);
                     ratingRowUpdater.P(ratingRowHash, ratingRowSetHash);
                  }

                  w3_2.c(ratingRowUpdater, ratingRowMaterialized, node.f());
                  v0_2 rowScope = v0_2.a;
                  content.W(839245855);
                  // A null rating leaves the row empty but still laid out; the W and Q pairs with
                  // keys 839245855 and 839246763 stay balanced in every case.
                  if (ratingValue != null) {
                     double ratingScore = ratingValue.doubleValue();
                     content.W(839246763);
                     // Only a positive score draws anything: 4.5 draws the bar and the text "4.5",
                     // while 0.0 or a negative value leaves the row empty.
                     if (ratingScore > 0.0) {
                        RatingBarKt.RatingBar(androidx.compose.foundation.layout.q_2.m(companion, 0.0F, x2.h_2.h(1), 0.0F, 0.0F, 13, null), ratingScore, 0, null, null, null, content, 6, 60);
                        androidx.compose.ui.e_2 scoreModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.D(companion, null, false, 3, null), x2.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null);
                        // String.valueOf on a double prints the full value, so 4.0 shows as "4.0"
                        // and 4.333333 as "4.333333".
                        String scoreText = String.valueOf(ratingScore);
                        long scoreColor = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(content, 0);
                        long scoreSize = ((TorviTecFontSizes) content.X(AppThemeLocals.getLocalFontSizes())).getRatingCountFontSize();
                        int scoreAlign = textAlignCompanion.f();
                        a0_2 scoreWeight = weights.e();
                        p2.FontFamily scoreFont = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
                        long scoreLineHeight = x2.w_2.g(15);
                        t2_2.b(scoreText, scoreModifier, scoreColor, scoreSize, null, scoreWeight, scoreFont, 0L, null, v2.j_2.h(scoreAlign), scoreLineHeight, 0, false, 0, 0, null, null, content, 196656, 6, 129424);
                        androidx.compose.ui.e_2 countModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.D(companion, null, false, 3, null), x2.h_2.h(padding4), 0.0F, 0.0F, 0.0F, 14, null);
                        // String.valueOf on a null Integer gives "null", so this works as a null
                        // check: a count of 12 shows "(12)", a null count shows the empty string.
                        String countText = !kotlin.text.StringsKt.equals(String.valueOf(count), "null", true) ? "(" + count + ")" : empty;
                        long countColor = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(content, 0);
                        long countSize = ((TorviTecFontSizes) content.X(AppThemeLocals.getLocalFontSizes())).getRatingCountFontSize();
                        int countAlign = textAlignCompanion.f();
                        a0_2 countWeight = weights.d();
                        p2.FontFamily countFont = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                        long countLineHeight = x2.w_2.g(15);
                        t2_2.b(countText, countModifier, countColor, countSize, null, countWeight, countFont, 0L, null, v2.j_2.h(countAlign), countLineHeight, 0, false, 0, 0, null, null, content, 196656, 6, 129424);
                     }

                     content.Q();
                     kotlin.Unit ratingResult = Unit.INSTANCE;
                  }

                  content.Q();
                  // Closes the rating row; the time row below is the second child of the details
                  // column.
                  content.v();
                  float padding8 = 8;
                  // The time row passes padding8 as q_2.m's second value and padding16 as its
                  // fourth.
                  androidx.compose.ui.e_2 timeRowModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, x2.h_2.h(padding8), 0.0F, x2.h_2.h(padding16), 5, null);
                  f0_2 timeRowPolicy = s0_2.b(arrangement.g(), alignment.l(), content, 0);
                  int timeRowHash = s0.j_2.a(content, 0);
                  s0.x_2 timeRowLocals = content.r();
                  androidx.compose.ui.e_2 timeRowMaterialized = androidx.compose.ui.c_2.e(content, timeRowModifier);
                  kotlin.jvm.functions.Function0 timeRowFactory = node.a();
                  if (!(content.n() instanceof s0.f_2)) {
                     s0.j_2.c();
                  }

                  content.J();
                  if (content.h()) {
                     content.l(timeRowFactory);
                  } else {
                     content.s();
                  }

                  s0.l_2 timeRowUpdater = w3_2.a(content);
                  w3_2.c(timeRowUpdater, timeRowPolicy, node.e());
                  w3_2.c(timeRowUpdater, timeRowLocals, node.g());
                  kotlin.jvm.functions.Function2 timeRowSetHash = node.b();
                  if (timeRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(timeRowUpdater.B(), timeRowHash)) {
                     timeRowUpdater.t(timeRowHash);
                     timeRowUpdater.P(timeRowHash, timeRowSetHash);
                  }

                  w3_2.c(timeRowUpdater, timeRowMaterialized, node.f());
                  content.W(839312993);
                  // total of preparation and cooking time, shown only when positive
                  if ((prep != null ? prep.intValue() : 0) + (cook != null ? cook.intValue() : 0) > 0) {
                     // The clock icon is tinted with the token's image tint colour and is drawn
                     // only inside the positive-total branch together with the text.
                     e1_2.a(g2.e_2.c(R.drawable.ic_time, content, 0), null, null, ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getImageTintColor(content, 0), content, 56, 4);
                     androidx.compose.ui.e_2 timeModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(padding8), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
                     // Example: prep 15 with cook null gives 15 > 0 and shows the row; both null
                     // gives 0; prep 10 with cook -20 gives -10. The last two draw nothing. The
                     // helper receives the raw Integers, so one of them can be null here.
                     String timeText = CommonUtilsKt.buildAnnotatedPrepTime(prep, cook, content, 0);
                     long timeColor = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(content, 0);
                     long timeSize = ((TorviTecFontSizes) content.X(AppThemeLocals.getLocalFontSizes())).getCookTimeFontSize();
                     int timeAlign = textAlignCompanion.f();
                     a0_2 timeWeight = weights.d();
                     p2.FontFamily timeFont = ((TorviTecDesignToken) content.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                     long timeLineHeight = x2.w_2.g(15);
                     t2_2.b(timeText, timeModifier, timeColor, timeSize, null, timeWeight, timeFont, 0L, null, v2.j_2.h(timeAlign), timeLineHeight, 0, false, 0, 0, null, null, content, 196656, 6, 129424);
                  }

                  // Closes, in order: the W pair with key 839312993, the time row, the details
                  // column and the outer box, so every J() since the outer box is paired.
                  content.Q();
                  content.v();
                  content.v();
                  content.v();
                  if (s0.o_2.H()) {
                     s0.o_2.P();
                  }
               }

            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               // Unpacks the boxed composer and flag word and passes them to render.
               this.render((s0.l_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         CardContent cardContent;
         // The card receives the modifier, shape, colour, elevation and CardContent, wrapped by
         // a1.c_2.e with key -946383207, the same key that render passes to s0.o_2.Q.
         i0.m_2.a(cardModifier, shape, cardColor, 0L, null, elevation, a1.c_2.e(-946383207, true, cardContent = new CardContent(), group, 54), group, 1769472, 24);
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

      // group.o() can return null; only a non-null scope receives the Restart lambda.
      s0.t2_2 scope = group.o();
      if (scope != null) {
         // Restart captures the resolved modifier, showPlayIcon, maxLines and onClick, not the raw
         // arguments; the other parameters are captured as they were passed.
         androidx.compose.ui.e_2 restartModifier = usedModifier;
         boolean restartShowPlayIcon = showPlayIcon;
         Integer restartMaxLines = usedMaxLines;
         kotlin.jvm.functions.Function1 restartOnClick = usedOnClick;
         final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            public final void recompose(s0.l_2 restartComposer, int restartChanged) {
               // The call passes the caller's original changed with bit 0 set and changed1
               // unchanged, both through h2_2.a, not the computed dirty words. defaults is passed
               // unchanged, so defaulted parameters are substituted again on the next call.
               RecipeVerticalBlockKt.RecipeVerticalBlock(restartModifier, recipeId, imageUrl, isFree, title, rating, ratingCount, prepTime, cookTime, imageWidth, horizontalPadding, imageHeight, restartShowPlayIcon, restartMaxLines, restartOnClick, restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.recompose((s0.l_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // Only after this registration can the group use Restart to run the whole function again
         // with the same arguments.
         scope.a(new Restart());
      }

   }
}
