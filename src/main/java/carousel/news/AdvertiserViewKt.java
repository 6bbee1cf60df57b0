/*
 * Shows a Google Mobile Ads AdView in a column, with an optional "Advertisement" text below it
 * once an ad has loaded. The dirty int holds three bits per argument. They are filled from the
 * caller's flags, from the defaults mask or from checks on the composer, and they decide whether
 * the body is skipped and whether the update block is rebuilt. A factory lambda builds the AdView
 * with its size and an AdvertiserViewAdListener bound to a Boolean load state. The update lambda
 * sets the unit id and either requests an ad at once or leaves that to AdRequestLayoutListener. A
 * restart lambda calls the function again with the resolved arguments.
 */
package carousel.news;

import android.content.Context;
import android.os.Bundle;

import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;
import androidx.core.view.ViewCompat;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import d2.ComposeUiNode;

import e1.Alignment;

import logging.AppLogger;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o0.TextKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.SnapshotStateKt;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnit;

import com.google.android.gms.ads.AdSize;

public abstract class AdvertiserViewKt {
    /**
     * The defaults mask has one bit per argument, from 1 for modifier up to 256 for skipType. A
     * set bit means the argument was omitted, and a default is filled in below: medium rectangle
     * size, label shown, position "1", skipType false.
     */
    public static final void AdvertiserView(Modifier modifier, AdSize adSize, String adUnitId, TextStyle textStyle, long fontSize,
            long textColor, boolean showLabel, String adPosition, boolean skipType, Composer composer, final int changed,
            final int defaults) {
        // Each argument owns a 3-bit slot starting at bit 1: modifier uses mask 14, adSize 112,
        // adUnitId 896, and so on up to skipType at 234881024. Within a slot, 2 or 4 comes from a
        // composer check and 6 marks an omitted argument. For adPosition (slot 7) those values are
        // 4194304, 8388608 and 12582912.
        int dirty = changed;
        Composer restartComposer = composer.j(-152764925);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        int adSizeDefault = defaults & 2;
        // adSize adds 16 (2 in its slot) only when it is omitted. A passed size adds nothing, so
        // its slot keeps whatever the caller's flags held.
        if (adSizeDefault != 0) {
            dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(adUnitId) ? 256 : 128;
        }
        TextStyle style;
        // An omitted style is still scored 1024 here; its slot bits are cleared later, once a
        // default style replaces it.
        if ((changed & 3072) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                style = textStyle;
                if (restartComposer.V(textStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                style = textStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            style = textStyle;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.e(fontSize) ? 16384 : 8192;
        }
        int textColorDefault = defaults & 32;
        if (textColorDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.e(textColor) ? 131072 : 65536;
        }
        int showLabelDefault = defaults & 64;
        if (showLabelDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.a(showLabel) ? 1048576 : 524288;
        }
        int positionDefault = defaults & 128;
        if (positionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.V(adPosition) ? 8388608 : 4194304;
        }
        int skipTypeDefault = defaults & 256;
        if (skipTypeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.a(skipType) ? 67108864 : 33554432;
        }
        Modifier modifierValue;
        AdSize size;
        String positionValue;
        // Mask 191739611 keeps bit 0 plus the lowest and highest bit of all nine slots, and
        // 38347922 is the lowest bit alone in each slot. So the body is skipped only when adSize
        // was omitted, bit 0 is clear, and every slot has its lowest bit set and its top bit
        // clear. For example, adPosition scored 8388608 fails the test.
        if (adSizeDefault == 2 && (191739611 & dirty) == 38347922 && restartComposer.k()) {
            restartComposer.M();
            modifierValue = modifier;
            size = adSize;
            positionValue = adPosition;
        } else {
            restartComposer.H();
            // Bit 0 is set by the restart lambda below, whose arguments already hold resolved
            // defaults. On this path they are used as given, and only the adSize and style slot
            // bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if (adSizeDefault != 0) {
                    dirty &= ~112;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
                modifierValue = modifier;
                size = adSize;
                positionValue = adPosition;
            } else {
                // Each omitted argument gets its default here. The adSize and style slot bits are
                // cleared once a default value is in place.
                if (modifierDefault != 0) {
                    modifierValue = e_2.a_5;
                } else {
                    modifierValue = modifier;
                }
                if (adSizeDefault != 0) {
                    size = AdSize.MEDIUM_RECTANGLE;
                    Intrinsics.checkNotNullExpressionValue(size, "MEDIUM_RECTANGLE");
                    dirty &= ~112;
                } else {
                    size = adSize;
                }
                if ((defaults & 8) != 0) {
                    style = (TextStyle) restartComposer.X(TextKt.d());
                    dirty &= ~7168;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.b.a();
                }
                if (textColorDefault != 0) {
                    textColor = Color.b.h();
                }
                if (showLabelDefault != 0) {
                    showLabel = true;
                }
                if (positionDefault != 0) {
                    // "1" is what the "ad_position" extra carries when the caller passes no
                    // position.
                    positionValue = "1";
                } else {
                    positionValue = adPosition;
                }
                if (skipTypeDefault != 0) {
                    skipType = false;
                }
            }
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-152764925, dirty, -1, "com.sylavel.commonui.composables.AdvertiserView (GoogleAdComposable.kt:58)");
            }
            Modifier columnModifier = SizeKt.D(SizeKt.h(modifierValue, 0.0F, 1, null), null, false, 3, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            restartComposer.A(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
            Function0 constructor = nodeCompanion.a();
            Function3 materializer = LayoutKt.d(columnModifier);
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(constructor);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            restartComposer.A(1876957700);
            Object loadedSlot = restartComposer.B();
            Composer.Empty composerCompanion = Composer.a;
            if (loadedSlot == composerCompanion.a()) {
                loadedSlot = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                restartComposer.t(loadedSlot);
            }
            // A new false state is made only when the value from B() equals Composer.a.a();
            // otherwise that object is cast and reused. This lets the ad listener and the label
            // condition share one state.
            MutableState<Boolean> adLoaded = (MutableState<Boolean>) loadedSlot;
            restartComposer.U();
            restartComposer.A(1876959815);
            Object unitIdSlot = restartComposer.B();
            if (unitIdSlot == composerCompanion.a()) {
                unitIdSlot = SnapshotStateKt.i(adUnitId, null, 2, null);
                restartComposer.t(unitIdSlot);
            }
            // The unit id state is built from adUnitId only in that same empty case.
            MutableState<String> adUnitIdState = (MutableState<String>) unitIdSlot;
            restartComposer.U();
            // This logs on every pass that runs the body, not only when an ad loads.
            AppLogger.INSTANCE.log("AdvertiserView: Triggered: " + adUnitIdState.getValue());
            final AdSize viewAdSize = size;
            // Builds the AdView with the chosen size and a listener that writes into adLoaded. It
            // sets no unit id and requests no ad; the update block does both.
            Function1<Context, AdView> factory = context -> {
                Intrinsics.checkNotNullParameter(context, "context");
                AdView view = new AdView(context);
                view.setAdSize(viewAdSize);
                view.setAdListener(new AdvertiserViewAdListener(adLoaded));
                return view;
            };
            restartComposer.A(1876989508);
            // invalid is 1 when the adPosition slot equals 8388608 or the skipType slot equals
            // 67108864, that is, when either scored 4. Omitted values (12582912 and 100663296) do
            // not count. In that case, or when no block is stored yet, the block is rebuilt to
            // capture the current position and skipType.
            int invalid = ((29360128 & dirty) == 8388608 ? 1 : 0) | ((dirty & 234881024) == 67108864 ? 1 : 0);
            Object updateSlot = restartComposer.B();
            if (invalid != 0 || updateSlot == composerCompanion.a()) {
                final String requestPosition = positionValue;
                final boolean requestSkipType = skipType;
                // The unit id is read from adUnitIdState each time this runs, while position and
                // skipType are captured. That is why only those two feed invalid.
                Function1<AdView, Unit> update = adView -> {
                    Intrinsics.checkNotNullParameter(adView, "adView");
                    String value = adUnitIdState.getValue();
                    // A null unit id, or the id already set, leaves the view's current id untouched.
                    if (value != null && !value.equals(adView.getAdUnitId())) {
                        adView.setAdUnitId(value);
                    }
                    // Request right away when already laid out, otherwise after the next layout pass
                    if (ViewCompat.isLaidOut(adView) && !adView.isLayoutRequested()) {
                        // Keep these extras in step with AdRequestLayoutListener: "ad_position" is
                        // always sent, and "pagetype" = "story" is sent unless skipType is true.
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_position", requestPosition);
                        if (!requestSkipType) {
                            bundle.putString("pagetype", "story");
                        }
                        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                        adView.loadAd(request);
                    } else {
                        // The listener loads on the view's next layout change and removes itself
                        // before doing so.
                        adView.addOnLayoutChangeListener(new AdRequestLayoutListener(requestPosition, requestSkipType, adView));
                    }
                    return Unit.INSTANCE;
                };
                updateSlot = update;
                restartComposer.t(updateSlot);
            }
            Function1 updateBlock = (Function1) updateSlot;
            restartComposer.U();
            androidx.compose.ui.viewinterop.e_2.b(factory, null, updateBlock, restartComposer, 0, 2);
            restartComposer.A(1877011342);
            // The label needs both a loaded ad and showLabel. After a failed load, the listener
            // sets adLoaded to false and this condition turns false.
            if (adLoaded.getValue() && showLabel) {
                // The flags map this function's slots onto the text call. textColor (slot 5)
                // shifts down 9 bits to slot 2, and fontSize (slot 4) shifts down 3 bits to slot
                // 3. style (slot 3) shifts up 9 bits into slot 6 of the second int, and 54 puts 6
                // in the first two slots.
                TextKt.b("Advertisement",
                        PaddingKt.m(e_2.a_5, 0.0F, Dp.h(4), 0.0F, 0.0F, 13, null), textColor, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer,
                        dirty >> 9 & 896 | 54 | dirty >> 3 & 7168, dirty << 9 & 3670016, 65520);
            }
            restartComposer.U();
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda passes the resolved values captured here rather than the raw
        // arguments, with the same defaults. Setting bit 0 of changed rules out the skip test and
        // lets the branch that keeps passed arguments use them.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            final Modifier scopeModifier = modifierValue;
            final AdSize scopeAdSize = size;
            final TextStyle scopeStyle = style;
            final long scopeFontSize = fontSize;
            final long scopeTextColor = textColor;
            final boolean scopeShowLabel = showLabel;
            final String scopePosition = positionValue;
            final boolean scopeSkipType = skipType;
            scope.a((recomposer, flags) -> {
                AdvertiserView(scopeModifier, scopeAdSize, adUnitId, scopeStyle, scopeFontSize, scopeTextColor,
                        scopeShowLabel, scopePosition, scopeSkipType, (Composer) recomposer,
                        RecomposeScopeImplKt.a(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
