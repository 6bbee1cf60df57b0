/*
 * Innermost layer of the fragment's Compose content: composes SelriTiaScreen with the fragment's
 * view model and five function objects that carry screen events back to the fragment, two for
 * video and one each for join, image and hyperlink.
 */
package com.sylavel.selritia.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SelriTiaFragment$b$a$a extends Lambda implements Function2 {
    public final void composeContent(Composer $composer, int $changed) {
        // Skips when the change bits masked by 11 equal 2 and the composer allows skipping; for
        // example $changed 2 gives 2 & 11 = 2 and skips, while 3 gives 3 and recomposes.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // viewModelOf reads the fragment's lazy, so the first composition that reaches this
            // branch creates or fetches the SelriTiaViewModel.
            SelriTiaScreenKt.SelriTiaScreen(null,
                    SelriTiaFragment.viewModelOf(this.fragment),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new SelriTiaFragment$b$a$a$a(this.fragment),
                    new SelriTiaFragment$b$a$a$b(this.fragment),
                    new SelriTiaFragment$b$a$a$c(this.fragment),
                    new SelriTiaFragment$b$a$a$d(this.fragment),
                    new SelriTiaFragment$b$a$a$e(this.fragment),
                    $composer,
                    64, 0, 253);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        composeContent((Composer)p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    SelriTiaFragment$b$a$a(SelriTiaFragment fragment) {
        super(2);
        this.fragment = fragment;
    }


    private final SelriTiaFragment fragment;
}
