/*
 * Shows the topics screen with Compose: onCreateView returns a new ComposeView whose content wraps
 * TopicsRoutesContent, bound to this fragment, in a ScreenContainer. The fragment keeps no state
 * of its own; TopicsRoutesContent reads the config and the child fragment manager through it.
 */
package com.sylavel.handset.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import s0.Composer;
import s0.ComposerKt;
import a1.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.ScreenContainerKt;

public final class TopicsFragment extends HiltTopicsFragmentBase {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // requireContext throws IllegalStateException if the fragment is not attached when its
        // view is created.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.d_2.b);
        composeView.setContent(ComposableLambdaKt.c(858082045, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(final Composer composer, final Integer num) {
                render(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void render(final Composer composer, final int changed) {
                // 0xB is binary 1011, so the test passes only when bit 1 is set and bits 0 and 3
                // are clear. For example, changed 2 or 6 passes, while 3 or 10 does not.
                if ((changed & 0xB) == 2 && composer.k()) {
                    composer.M();
                    return;
                }
                if (ComposerKt.H()) {
                    ComposerKt.Q(858082045, changed, -1, "com.sylavel.handset.fragment.TopicsFragment.onCreateView.<anonymous>.<anonymous> (TopicsFragment.kt:43)");
                }

                // -1000009831 matches the key that TopicsRoutesContent passes to ComposerKt.Q.
                ScreenContainerKt.ScreenContainer(false, (Function2) ComposableLambdaKt.e(-1000009831, true, new TopicsRoutesContent(TopicsFragment.this), composer, 54), composer, 48, 1);

                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }));
        return composeView;
    }
}
