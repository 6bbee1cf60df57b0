/*
 * Renders an HTML fragment in a remembered CustomWebView wrapped in a vertical LinearLayout, and
 * sends clicked links out to other apps through intents. TikTokWebView wraps body in a fixed HTML
 * page and keeps that page in remembered state. It asks rememberWebView for a web view that is
 * created once and reloaded when the page text changes. Two DisposableEffects tie cleanup to
 * leaving the composition: WebViewDisposer destroys the web view and LayoutDisposer empties the
 * layout recorded in the Ref. The LinearLayout factory fills that Ref and adds the remembered web
 * view as its only child.
 */
package app.compose.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.compose.foundation.DarkThemeKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;
import androidx.compose.ui.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import x2.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.app.singlewebview.ui.CustomWebView;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.ArticleInfo;

public abstract class TikTokWebViewKt {
    /**
     * Builds the listener for each web view that rememberWebView creates. Only
     * shouldOverrideUrlLoading acts; the other callbacks do nothing beyond null checks on view.
     */
    private static final CustomWebView.WebViewListener createWebViewClient(final Context context) {
        return new CustomWebView.WebViewListener() {
            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public void shouldOverrideUrlLoading(String url, WebView view) {
                // A null url is ignored. Otherwise the link is first offered to one fixed app
                // package. If that app is missing, startActivity throws ActivityNotFoundException
                // and the catch retries with an unrestricted VIEW intent.
                if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setPackage("com.zhiliaoapp.musically");
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The fallback is started only when some installed activity resolves the
                        // intent, so a url that no app can open is dropped instead of throwing.
                        if (intent2.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent2);
                        }
                    } catch (IOException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
            }
        };
    }

    /**
     * body has one three-bit slot (mask 14): 4 when the composer sees a different string and 2
     * when it sees an equal one. (dirty & 11) == 2 holds when the slot reads 2 and the lowest bit
     * is clear, and only then may the body be skipped.
     */
    public static final void TikTokWebView(final String body, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(body, "body");
        Composer startRestartGroup = composer.startRestartGroup(-74021044);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(body) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74021044, dirty, -1, "com.app.singlewebview.ui.webviews.TikTokWebView (TikTokWebView.kt:28)");
            }
            startRestartGroup.startReplaceableGroup(1851766343);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ArticleInfo();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ArticleInfo widthInfo = (ArticleInfo) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(1851768015);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableState dialogStateHolder = (MutableState) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            boolean isSystemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0);
            // trimIndent strips the template's shared indentation and its first and last blank
            // lines, so the page starts at the html tag. body is placed between the body tags.
            String trimIndent = StringsKt.trimIndent("\n        <html>\n          <head>\n            <meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=yes' />\n            <style>\n              img { max-width: 100%; }\n              .snapchat { min-height: 400px; border: 0; width: 100%; }\n            </style>\n          </head>\n          <script>\n            window.ndm = window.ndm ? window.ndm: {};\n          </script>\n        \n          <body>" + body + "</body>\n        </html>\n    ");
            startRestartGroup.startReplaceableGroup(1851787062);
            // A page string that differs from the previous one produces a new MutableState, so a
            // new body always reaches rememberWebView as fresh state.
            boolean htmlSourceChanged = startRestartGroup.changed(trimIndent);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (htmlSourceChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf$default(trimIndent, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final MutableState html = (MutableState) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(1851789230);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                // The Ref starts empty. The LinearLayout factory fills it, and LayoutDisposer
                // reads it on dispose.
                rememberedValue4 = new Ref();
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            final Ref layoutRef = (Ref) rememberedValue4;
            startRestartGroup.endReplaceableGroup();
            // If the page string is empty, no Box, web view or effects are composed.
            CharSequence charSequence = (CharSequence) html.getValue();
            if (charSequence != null && charSequence.length() != 0) {
                // wrapContentHeight lets the Box take its content's height, with 16 dp of padding
                // on every side.
                Modifier padding = PaddingKt.padding(SizeKt.wrapContentHeight$default(Modifier.Companion, (Alignment.Vertical) null, false, 3, null), Dp.constructorImpl((float) 16));
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(topStart, false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, padding);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructorImpl(startRestartGroup);
                Updater.setImpl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.setImpl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.setImpl(updater, materialize, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // This context is used both to build the web view and to start the link intents.
                Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Returns the same CustomWebView on every recomposition at this position. The
                // state object is passed so rememberWebView can compare its current text.
                final CustomWebView customWebView = rememberWebView(context, html, isSystemInDarkTheme, startRestartGroup, 56);
                // Keyed on Unit, so the effect starts once when this branch enters the
                // composition, and the web view is destroyed only when the branch leaves.
                EffectsKt.DisposableEffect(Unit.INSTANCE, new Function1() {

                    @Override
                    public Object invoke(Object obj) {
                        return effect((DisposableEffectScope) obj);
                    }

                    public final WebViewDisposer effect(DisposableEffectScope disposableEffectScope) {
                        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                        return new WebViewDisposer(customWebView);
                    }
                }, startRestartGroup, 6);
                // Keyed on the remembered Ref, whose identity never changes, so this effect also
                // runs once. On dispose it empties the layout.
                EffectsKt.DisposableEffect(layoutRef, new Function1() {
                    public final LayoutDisposer effect(DisposableEffectScope disposableEffectScope) {
                        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                        final Ref layoutHolder = layoutRef;
                        return new LayoutDisposer(layoutHolder);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return effect((DisposableEffectScope) obj);
                    }
                }, startRestartGroup, Ref.$stable);
                AndroidView_androidKt.AndroidView(new Function1() {

                    @Override
                    public Object invoke(Object obj) {
                        return invoke((Context) obj);
                    }

                    // Runs when the AndroidView node is created. setOrientation(1) is
                    // LinearLayout.VERTICAL. The layout is stored in the Ref so LayoutDisposer can
                    // find it later.
                    public final LinearLayout invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        LinearLayout linearLayout = new LinearLayout(context);
                        Ref layoutHolder = layoutRef;
                        linearLayout.setOrientation(1);
                        layoutHolder.setValue(linearLayout);
                        // addView needs a web view with no parent. LayoutDisposer's removeAllViews
                        // detaches it again when the layout is disposed.
                        linearLayout.addView(customWebView);
                        return linearLayout;
                    }
                }, (Modifier) null, (Function1) null, startRestartGroup, 0, 6);
                // Closes the Box node. It sits inside the non-empty check, so start and end stay
                // paired.
                startRestartGroup.endNode();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-runs with the same body. changed | 1 sets the lowest bit before
                    // updateChangedFlags adjusts the rest.
                    TikTokWebViewKt.TikTokWebView(body, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Creates and configures a CustomWebView the first time this position is composed and keeps it
     * in the slot table. On later runs it only reloads the page, and only when the text of html
     * differs from what the composer last saw.
     */
    private static final CustomWebView rememberWebView(Context context, MutableState html, boolean darkMode, Composer composer, int changed) {
        composer.startReplaceableGroup(2000540387);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2000540387, changed, -1, "com.app.singlewebview.ui.webviews.rememberWebView (TikTokWebView.kt:92)");
        }
        composer.startReplaceableGroup(-1993377747);
        // Called on every run, before rememberedValue, so slots are always read in the same order.
        // On the first run the creation branch takes precedence over this flag.
        boolean htmlChanged = composer.changed(html.getValue());
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            CustomWebView customWebView = new CustomWebView(context);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
            customWebView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            customWebView.clearCache(true);
            customWebView.setScrollContainer(true);
            customWebView.setWebChromeClient(new WebChromeClient());
            customWebView.setListener(createWebViewClient(context));
            // 2 is View.LAYER_TYPE_HARDWARE.
            customWebView.setLayerType(2, null);
            WebSettings settings = customWebView.getSettings();
            settings.setMixedContentMode(0);
            // A fixed user agent string replaces the web view's default one for this view.
            settings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17");
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            settings.setUseWideViewPort(false);
            settings.setSupportZoom(false);
            customWebView.setScrollBarStyle(33554432);
            customWebView.setHorizontalScrollBarEnabled(false);
            customWebView.setVerticalScrollBarEnabled(false);
            // Loads the page with a fixed site origin as base URL, so relative links and scripts
            // in the fragment resolve against that site.
            customWebView.loadDataWithBaseURL("https://www.tiktok.com", (String) html.getValue(), "text/html", "utf-8", null);
            rememberedValue = customWebView;
            composer.updateRememberedValue(rememberedValue);
        } else if (htmlChanged) {
            ((CustomWebView) rememberedValue).loadDataWithBaseURL("https://www.tiktok.com", (String) html.getValue(), "text/html", "utf-8", null);
        }
        // Both branches leave the slot holding the one web view. A reload keeps the listener and
        // settings set at creation.
        CustomWebView customWebView2 = (CustomWebView) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The outer group closes last, mirroring the two starts at the top of the method.
        composer.endReplaceableGroup();
        return customWebView2;
    }
}
