/*
 * Applies SelriTiaTheme around the screen layer $b$a$a, using the same skip rule on the change
 * bits as the other content layers.
 */
package com.sylavel.selritia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.selritia.theme.SelriTiaThemeKt;

/**
 * Wraps the screen in SelriTiaTheme, nested inside the composition-local provider set up by the
 * fragment.
 */
final class SelriTiaFragment$b$a extends Lambda implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        composeContent((Composer)p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void composeContent(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // composableLambda stores $b$a$a as a restartable lambda in the composition, so the
            // screen can recompose without this theme wrapper rerunning; every layer shares the
            // one fragment reference.
            SelriTiaThemeKt.SelriTiaTheme(false,
                    (Function2)ComposableLambdaKt.composableLambda($composer, -1701973899, true,
                            new SelriTiaFragment$b$a$a(fragment)),
                    $composer,
                    48, 1);
        }
    }

    SelriTiaFragment$b$a(SelriTiaFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Fragment whose view model and handlers the inner layer reaches.
     */
    private final SelriTiaFragment fragment;
}
