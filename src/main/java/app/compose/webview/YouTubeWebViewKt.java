/*
 * Embeds a video URL in a CustomWebView through an iframe kept in a 16:9 box. YouTubeWebView turns
 * src into an HTML page with toHttpsUrl and buildEmbedHtml. It remembers a factory that creates
 * and loads the view, and passes an update lambda that reloads only when the page differs. The
 * view's tag holds the last loaded HTML, which lets the update lambda detect a change without
 * reloading on every recomposition.
 */
package app.compose.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.app.singlewebview.ui.CustomWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

public abstract class YouTubeWebViewKt {
    /**
     * changed has a three-bit slot per parameter (masks 14 and 112), and defaults bit 1 or 2 marks
     * an omitted modifier or src. (dirty & 91) == 18 means both slots read unchanged (2 + 16).
     */
    public static final void YouTubeWebView(Modifier modifier, final String src, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(src, "src");
        Composer startRestartGroup = composer.startRestartGroup(-23061209);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (changed & 14) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | changed : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(src) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-23061209, dirty, -1, "com.app.singlewebview.ui.webviews.YouTubeWebView (YouTubeWebView.kt:10)");
            }
            final String html = buildEmbedHtml(toHttpsUrl(src));
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(modifier, 1.0f);
            startRestartGroup.startReplaceableGroup(2009661412);
            // The factory is rebuilt when the page changes, but AndroidView calls a factory only
            // when it creates the view. An existing view is therefore refreshed through the update
            // lambda.
            boolean htmlChanged = startRestartGroup.changed((Object) html);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (htmlChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {

                    @Override
                    public Object invoke(Object obj) {
                        return invoke((Context) obj);
                    }

                    public final CustomWebView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        CustomWebView customWebView = new CustomWebView(context);
                        String str = html;
                        WebSettings settings = customWebView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        settings.setLoadWithOverviewMode(true);
                        settings.setUseWideViewPort(true);
                        customWebView.loadHtml(str, null, "text/html", "utf-8");
                        // The tag records the loaded page so update can tell whether a reload is
                        // needed.
                        customWebView.setTag(str);
                        return customWebView;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 factory = (Function1) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // A new lambda is made on each run, so it may be invoked on each recomposition. The
            // tag check keeps repeated calls from reloading the same page.
            Function1 update = new Function1() {

                @Override
                public Object invoke(Object obj) {
                    invoke((CustomWebView) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(CustomWebView view) {
                    // For example, the first call after the factory finds the tag already equal to
                    // html and does nothing, while a new src gives a different string and triggers
                    // one reload.
                    if (!html.equals(view.getTag())) {
                        view.setTag(html);
                        view.loadHtml(html, null, "text/html", "utf-8");
                    }
                }
            };
            AndroidView_androidKt.AndroidView(factory, fillMaxWidth$default, update, startRestartGroup, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            endRestartGroup.updateScope(new Function2() {

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    YouTubeWebViewKt.YouTubeWebView(restartModifier, src, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * The iframe sits absolutely inside a div whose padding-bottom is 56.25% of its width, which
     * is 9/16, so the frame keeps a 16:9 shape at any width. The url is escaped with
     * TextUtils.htmlEncode before it goes into the src attribute.
     */
    public static final String buildEmbedHtml(String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        return kotlin.text.StringsKt.trimIndent("\n        <html>\n          <head>\n            <meta name='viewport' content='width=device-width, initial-scale=1, max-scale=1, user-scalable=no'/>\n            <style>\n              img { max-width: 100%; }\n              .snapchat { min-height: 400px; border: 0; width: 100%; }\n            </style>\n          </head>\n          <body>\n            <script>\n              window.ndm = window.ndm ? window.ndm: {};\n            </script>\n            <style>body { margin: 0; }</style>\n            <div style=\"width: 100%; padding-bottom: 56.25%; position: relative;\">\n              <iframe style=\"position: absolute;\" src=\"" + TextUtils.htmlEncode(toHttpsUrl(src)) + "\" width=\"100%\" height=\"100%\" frameborder=\"0\"></iframe>\n            </div>\n          </body>\n        </html>\n    ");
    }

    public static final String toHttpsUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith$default(url, "//www.", false, 2, null)) {
            return StringsKt.replace$default(url, "//www.", "https://www.", false, 4, null);
        }
        return url;
    }
}
