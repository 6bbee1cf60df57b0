/*
 * Adapts the fragment's onArticleHyperlinkClicked to a two-string Kotlin function; arguments
 * arrive as title then url, the reverse of the image callback's url, title order.
 */
package com.sylavel.selritia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SelriTiaFragment$b$a$a$e extends FunctionReferenceImpl implements Function2 {
    public final void invokeHyperlinkClicked(String p1, String p2) {
        // A null title or url throws here, so the hyperlink listener never receives null.
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        SelriTiaFragment.forwardArticleHyperlinkClicked((SelriTiaFragment)receiver, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invokeHyperlinkClicked((String)p1, (String)p2);
        return Unit.INSTANCE;
    }

    SelriTiaFragment$b$a$a$e(Object receiver) {
        super(2, receiver, SelriTiaFragment.class, "onArticleHyperlinkClicked", "onArticleHyperlinkClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
