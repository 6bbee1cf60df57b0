/*
 * Renders one paragraph of HTML-marked text as an Android TextView inside a layout node, styled
 * from the theme's composition locals. HtmlParagraph resolves its default arguments and picks a
 * bold or normal font depending on isHeaderHtml. It builds a ScalableTextView with colors, size
 * and a custom link movement method, then passes a factory and an updater to the view interop
 * call. The updater sets the text from toHtmlText(rowText) and copies the movement method, so a
 * tapped link goes either to onArticleClick with an id taken from the URL path or to the platform
 * URI handler. A restart lambda re-enters HtmlParagraph with the resolved arguments.
 */
package selritia.ui.component;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.o3_2;

import app.selritia.mapper.HtmlTextKt;
import app.selritia.theme.SelriTiaFontSizes;

import b2.f0_2;

import java.util.List;

import l1.u1_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import kotlin.Unit;

public abstract class HtmlParagraphRowKt {
   /**
    * $changed holds per-argument state in 3-bit slots: rowText 0xe, modifier 0x70, width 0x380,
    * paddingBottom 0x1c00, paddingHorizontal 0xe000 and onArticleClick 0x70000. $default has one
    * bit per omitted argument, from 1 for rowText up to 0x20 for onArticleClick. rowText must be
    * non-null.
    */
   public static final void HtmlParagraph(String rowText, androidx.compose.ui.e_2 modifier, x2.h_2 width, float paddingBottom, float paddingHorizontal, kotlin.jvm.functions.Function2 onArticleClick, s0.l_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowText, "rowText");
      s0.l_2 composer = $composer.j(1763292965);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         // When the caller supplied no slot state, the test here writes 4 when V(rowText) is true
         // and 2 when it is false. The branches below follow the same true/false pattern with
         // 32/16, 2048/1024, 16384/8192 and 131072/65536.
         $dirty = (composer.V(rowText) ? 4 : 2) | $changed;
      }

      int modifierDefault = $default & 2;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         currentModifier = modifier;
      } else if (($changed & 0x70) == 0) {
         currentModifier = modifier;
         $dirty |= composer.V(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int paddingBottomDefault = $default & 8;
      if (paddingBottomDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         $dirty |= composer.b(paddingBottom) ? 2048 : 1024;
      }

      int paddingHorizontalDefault = $default & 0x10;
      if (paddingHorizontalDefault != 0) {
         $dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         $dirty |= composer.b(paddingHorizontal) ? 16384 : 8192;
      }

      int onArticleClickDefault = $default & 0x20;
      kotlin.jvm.functions.Function2 currentOnArticleClick;
      if (onArticleClickDefault != 0) {
         $dirty |= 0x30000;
         currentOnArticleClick = onArticleClick;
      } else if ((0x70000 & $changed) == 0) {
         currentOnArticleClick = onArticleClick;
         $dirty |= composer.D(onArticleClick) ? 131072 : 65536;
      } else {
         currentOnArticleClick = onArticleClick;
      }

      x2.h_2 currentWidth;
      // 74770 equals 2 + 16 + 1024 + 8192 + 65536, the codes written above when each test returns
      // false. The body is therefore skipped only when all five tracked arguments produce those
      // codes, bit 0 is clear and k() is true. Width's slot is not part of the mask.
      if ((0x5b45b & $dirty) == 74770 && composer.k()) {
         composer.M();
         currentWidth = width;
      } else {
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.e_2.a_5;
         }

         currentWidth = ($default & 4) != 0 ? null : width;
         if (paddingBottomDefault != 0) {
            // The defaults are paddingBottom h(8), paddingHorizontal h(24) and a null click
            // callback. They are assigned only on this non-skipped path, so the restart lambda
            // receives the resolved values.
            paddingBottom = x2.h_2.h(8);
         }

         if (paddingHorizontalDefault != 0) {
            paddingHorizontal = x2.h_2.h(24);
         }

         if (onArticleClickDefault != 0) {
            currentOnArticleClick = null;
         }

         if (s0.o_2.H()) {
            s0.o_2.Q(1763292965, $dirty, -1, "com.sylavel.selritia.ui.component.HtmlParagraphRow (HtmlParagraphRow.kt:45)");
         }

         Context context = (Context)composer.X(AndroidCompositionLocals_androidKt.g());
         o3_2 uriHandler = (o3_2)composer.X(g1_2.q());
         Typeface font;
         // Header rows get the token's bold primary font and every other row gets the normal one.
         // Each branch sits in its own W/Q pair with a distinct key.
         if (HtmlTextKt.isHeaderHtml(rowText)) {
            composer.W(-264187778);
            font = androidx.core.content.res.ResourcesCompat.getFont(context, ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryBold());
            composer.Q();
         } else {
            composer.W(-264184128);
            font = androidx.core.content.res.ResourcesCompat.getFont(context, ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryNormal());
            composer.Q();
         }

         float textSize = x2.v_2.h(((SelriTiaFontSizes)composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getBodyFontSize());
         long textColor = ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(composer), 0);
         long linkTextColor = ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getColorPrimary();
         // A new ScalableTextView is built on every non-skipped pass, and the factory below hands
         // out this instance.
         ScalableTextView textView = new ScalableTextView(context);
         textView.setTypeface(font);
         textView.setTextColor(u1_2.k(textColor));
         textView.setMovementMethod(new LinkMovementMethod());
         textView.setLinkTextColor(u1_2.k(linkTextColor));
         // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so bodyFontSize is applied as scaled pixels.
         textView.setTextSize(2, textSize);
         // Adds 10 px of extra space between lines and keeps the line-height multiplier at 1.
         textView.setLineSpacing(10.0F, 1.0F);
         // Copied into a local so the touch handler captures the click callback resolved in this
         // pass.
         kotlin.jvm.functions.Function2 articleClickListener = currentOnArticleClick;
         // Article links on an allowed host open in the app, every other link goes to the browser.
         textView.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "buffer");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
               // An exception during hit testing or routing is printed and leaves handled false.
               // Otherwise the method returns true for every event, including events other than
               // ACTION_UP.
               boolean handled = false;

               try {
                  touch: {
                     // Action 1 is MotionEvent.ACTION_UP, so links fire only when the finger is
                     // released.
                     if (event.getAction() == 1) {
                        int x = (int)event.getX();
                        int y = (int)event.getY();
                        Layout layout = widget.getLayout();
                        // The touched character offset comes from the line at y and the horizontal
                        // position x on that line. Only spans covering that exact offset are
                        // returned, and the first one wins when several overlap.
                        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), (float)x);
                        URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(link);
                        if (link.length != 0) {
                           String url = link[0].getURL();
                           // A null or blank URL leads to no navigation at all.
                           if (url != null && !kotlin.text.StringsKt.isBlank(url)) {
                              Log.d("HtmlParagraph", "url: " + url);
                              kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                              Uri uri = Uri.parse(url);
                              String host = uri.getHost();
                              external: {
                                 // When Uri.parse yields no host, for example for a relative URL,
                                 // control skips straight to the external-browser branch below.
                                 if (host != null) {
                                    Context widgetContext = widget.getContext();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(widgetContext, "getContext(...)");
                                    if (HtmlTextKt.isHostAllowed(host, widgetContext)) {
                                       String path = uri.getPath();
                                       // The keyword checks run in the order news-story,
                                       // image-gallery, video, live-coverage. A path on an allowed
                                       // host that matches none of them breaks out of the external
                                       // block and still opens in the browser.
                                       if (path == null || !HtmlTextKt.matchesKeyword(path, "news-story")) {
                                          String galleryPath = uri.getPath();
                                          if (galleryPath == null || !HtmlTextKt.matchesKeyword(galleryPath, "image-gallery")) {
                                             String videoPath = uri.getPath();
                                             if (videoPath == null || !HtmlTextKt.matchesKeyword(videoPath, "video")) {
                                                String calviNexPath = uri.getPath();
                                                if (calviNexPath == null || !HtmlTextKt.matchesKeyword(calviNexPath, "live-coverage")) {
                                                   break external;
                                                }
                                             }
                                          }
                                       }

                                       String articlePath = uri.getPath();
                                       List segments;
                                       String capiId;
                                       // capiId is the last "/"-separated segment. For example,
                                       // "/news-story/abc123" splits into "", "news-story" and
                                       // "abc123", giving "abc123". A path ending in "/" yields an
                                       // empty last segment, which is non-null and is passed on.
                                       if (articlePath != null && (segments = v20.StringsKt.split$default(articlePath, new String[]{"/"}, false, 0, 6, null)) != null) {
                                          capiId = (String)kotlin.collections.CollectionsKt.lastOrNull(segments);
                                       } else {
                                          capiId = null;
                                       }

                                       Log.d("HtmlParagraph", "match article pattern, direct to article page with capiId = " + capiId);
                                       // When the id is null or no callback was given, nothing is
                                       // invoked. Break touch still skips the browser, so such a
                                       // link does nothing.
                                       if (capiId != null) {
                                          kotlin.jvm.functions.Function2 listener = articleClickListener;
                                          if (listener != null) {
                                             listener.invoke(capiId, url);
                                          }
                                       }

                                       break touch;
                                    }
                                 }
                              }

                              Log.d("HtmlParagraph", "mismatch host and article pattern, open external browser with url = " + url);
                              // Reached for a null host, for a host that isHostAllowed rejects, or
                              // for an allowed host whose path matches none of the four keywords.
                              uriHandler.a(url);
                           }
                        }
                     }
                  }

                  handled = true;
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return handled;
            }
         });
         // currentModifier gets the token's surface color, then paddingHorizontal as the
         // horizontal value, then paddingBottom as the fourth of four padding values. The caller's
         // modifier therefore comes before the background and the padding.
         androidx.compose.ui.e_2 htmlModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.b_2.d(currentModifier, ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getSurfaceColor(s0.Composer.of(composer), 0), null, 2, null), paddingHorizontal, 0.0F, 2, null), 0.0F, 0.0F, 0.0F, paddingBottom, 7, null);
         f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.o(), false);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, htmlModifier);
         d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
         kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.a();
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(nodeConstructor);
         } else {
            composer.s();
         }

         s0.l_2 updater = w3_2.a(composer);
         w3_2.c(updater, measurePolicy, nodeCompanion.e());
         w3_2.c(updater, localMap, nodeCompanion.g());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
         // The composite key hash is written only when h() is true or when the stored value
         // differs from compositeKeyHash.
         if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }

         w3_2.c(updater, materializedModifier, nodeCompanion.f());
         androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         composer.W(-1677792847);
         boolean textViewChanged = composer.V(textView);
         Object factory = composer.B();
         // The factory is cached in the composer slot. It is rebuilt when V(textView) is true or
         // when the slot still holds the empty marker from s0.l_2.a.a().
         if (textViewChanged || factory == s0.l_2.a.a()) {
            final class HtmlTextViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
               HtmlTextViewFactory() {
                  super(1);
               }

               public final ScalableTextView create(Context it) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                  return textView;
               }

               @Override
               public Object invoke(Object o) {
                  return create((Context)o);
               }
            }

            factory = new HtmlTextViewFactory();
            composer.t(factory);
         }

         kotlin.jvm.functions.Function1 factoryLambda = (kotlin.jvm.functions.Function1)factory;
         composer.Q();
         composer.W(-1677791689);
         // Rebuilt when the rowText slot holds 4 or the click callback changed. The updater
         // captures rowText, reapplies toHtmlText and the current link handler on each update.
         boolean rowTextChanged = ($dirty & 0xe) == 4;
         boolean clickChanged = ($dirty & 0x70000) == 0x20000;
         Object update = composer.B();
         if (rowTextChanged || clickChanged || update == s0.l_2.a.a()) {
            final class HtmlTextViewUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
               HtmlTextViewUpdater() {
                  super(1);
               }

               public final void update(ScalableTextView it) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                  // Copies the movement method from the instance built in this pass, so a reused
                  // view gets the link routing tied to the latest callback.
                  it.setMovementMethod(textView.getMovementMethod());
                  it.setText(HtmlTextKt.toHtmlText(rowText));
               }

               @Override
               public Object invoke(Object o) {
                  update((ScalableTextView)o);
                  return Unit.INSTANCE;
               }
            }

            update = new HtmlTextViewUpdater();
            composer.t(update);
         }

         kotlin.jvm.functions.Function1 updateLambda = (kotlin.jvm.functions.Function1)update;
         composer.Q();
         // Called with the base modifier, so background and padding come only from the enclosing
         // node built from htmlModifier.
         androidx.compose.ui.viewinterop.e_2.b(factoryLambda, androidx.compose.ui.e_2.a_5, updateLambda, composer, 0, 0);
         composer.v();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

      // Registers a restart lambda. It re-runs HtmlParagraph with the resolved arguments, with
      // $changed passed through h2_2.a after bit 0 is set, and with the original $default.
      t2_2 recomposeScope = composer.o();
      if (recomposeScope != null) {
         androidx.compose.ui.e_2 restartModifier = currentModifier;
         x2.h_2 restartWidth = currentWidth;
         float restartPaddingBottom = paddingBottom;
         float restartPaddingHorizontal = paddingHorizontal;
         kotlin.jvm.functions.Function2 restartOnArticleClick = currentOnArticleClick;
         final class HtmlParagraphRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            HtmlParagraphRecompose() {
               super(2);
            }

            public final void recompose(s0.l_2 nextComposer, int force) {
               HtmlParagraphRowKt.HtmlParagraph(rowText, restartModifier, restartWidth, restartPaddingBottom, restartPaddingHorizontal, restartOnArticleClick, nextComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((s0.l_2)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         recomposeScope.a(new HtmlParagraphRecompose());
      }

   }
}
