/*
 * Hosts one CustomWebView inside a Box node and records the measured size of the view into
 * remembered state. GenericWebView reads its changed and defaults bit flags to decide whether it
 * may skip, then fills in default arguments. It emits a Box whose only child is an AndroidView,
 * and ends by registering a restart lambda that calls itself with the same arguments. The
 * AndroidView factory builds, configures and loads the web view once, when the view is first
 * created. Size updates flow from the onGloballyPositioned callback through setColor and
 * assignColor into the remembered MutableState.
 */
package app.compose.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;
import androidx.compose.ui.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.ui.unit.IntSizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.app.singlewebview.ui.CustomWebView;

import embed.WebViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class GenericWebViewKt {
    /**
     * changed gives each parameter a three-bit slot (masks 14, 112, 896, each the one before
     * shifted by three bits). defaults sets bit 1, 2, 4 or 8 for each of the first four parameters
     * the caller left out.
     */
    public static final void GenericWebView(Modifier modifier, final String url, boolean darkMode, View.OnTouchListener onTouchListener, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int dirty;
        View.OnTouchListener listener;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer startRestartGroup = composer.startRestartGroup(868835755);
        if ((defaults & 1) != 0) {
            modifier2 = modifier;
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // The composer is asked only when the caller left the slot empty: 4 records a
            // different value and 2 an equal one.
            dirty = (startRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((2 & defaults) != 0) {
            // 48 and 384 are the 6 used for a defaulted modifier, shifted into the url and
            // darkMode slots (6<<3 and 6<<6).
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(url) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(darkMode) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            // 1024 is the unchanged mark 2 placed in the fourth slot. An explicitly passed
            // listener is never compared, so it never gets an unchanged mark.
            dirty |= 1024;
        }
        // Skipping is only possible when the touch listener was left at its default.
        if ((defaults & 8) != 8 || (dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            // Defaults are filled in only on the path that runs the body. A skipped call forwards
            // the raw arguments, and the restart lambda passes defaults again.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                darkMode = false;
            }
            if ((defaults & 8) != 0) {
                listener = null;
            } else {
                listener = onTouchListener;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(868835755, dirty, -1, "com.app.singlewebview.ui.webviews.GenericWebView (GenericWebView.kt:32)");
            }
            startRestartGroup.startReplaceableGroup(-718173351);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Starts as Size.Unspecified and keeps that value until the first layout pass
                // reports a size.
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Size.boxImpl(Size.Companion.getUnspecified()), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState dialogStateHolder = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The Box gets an empty Modifier. The caller's modifier, with fillMaxWidth added, goes
            // to the AndroidView instead.
            Modifier.Companion companion = Modifier.Companion;
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, companion);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is built by hand: it is created on first insertion and reused later. Its
            // measure policy, locals, key hash and modifier are then pushed into it.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.setImpl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or a changed hash, so an unchanged
            // recomposition does no work here.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(updater, materialize, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(899616368);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // Remembered once. The callback captures the same MutableState that is also
                // remembered, so reusing it still writes to the right holder.
                rememberedValue2 = new Function1() {

                    @Override
                    public Object invoke(Object obj) {
                        invoke((LayoutCoordinates) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LayoutCoordinates layoutCoordinates) {
                        Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                        // Converts the integer pixel size to a float Size, e.g. 1080 by 600 px
                        // becomes Size(1080f, 600f).
                        GenericWebViewKt.setColor(dialogStateHolder, IntSizeKt.toSize(IntSizeKt.getSize(layoutCoordinates)));
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function1 function1 = (Function1) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            Modifier onGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxWidth, function1);
            // Captured for the factory, which runs only when the view is created, so later
            // darkMode or listener values do not reach an existing view.
            final boolean factoryDarkMode = darkMode;
            final View.OnTouchListener onTouchListener2 = listener;
            AndroidView_androidKt.AndroidView(new Function1() {

                @Override
                public Object invoke(Object obj) {
                    return invoke((Context) obj);
                }

                public final CustomWebView invoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    CustomWebView customWebView = new CustomWebView(context, factoryDarkMode);
                    View.OnTouchListener onTouchListener = onTouchListener2;
                    String str = url;
                    WebSettings settings = customWebView.getSettings();
                    // Overview mode with a wide viewport zooms the page out to the view's width.
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(true);
                    WebViewHelper.enableDarkMode(customWebView);
                    if (onTouchListener != null) {
                        customWebView.setOnTouchListener(onTouchListener);
                    }
                    customWebView.loadUrl(str);
                    return customWebView;
                }
            }, onGloballyPositioned, (Function1) null, startRestartGroup, 0, 4);
            // Closes the Box node opened by startReusableNode. The two calls must stay paired.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            listener = onTouchListener;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final boolean restartDarkMode = darkMode;
            final View.OnTouchListener onTouchListener3 = listener;
            endRestartGroup.updateScope(new Function2() {

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-runs with the captured arguments. changed | 1 sets the lowest bit, which
                    // no parameter slot uses, before updateChangedFlags adjusts the flags.
                    GenericWebViewKt.GenericWebView(restartModifier, url, restartDarkMode, onTouchListener3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Boxes the packed Size long back into a Size, matching the boxed Unspecified value the state
     * started with.
     */
    private static final void assignColor(MutableState dialogStateHolder, long value) {
        dialogStateHolder.setValue(Size.boxImpl(value));
    }

    /**
     * This is a snapshot state write, so any composable that reads the state would recompose.
     */
    public static final void setColor(MutableState dialogStateHolder, long value) {
        assignColor(dialogStateHolder, value);
    }
}
