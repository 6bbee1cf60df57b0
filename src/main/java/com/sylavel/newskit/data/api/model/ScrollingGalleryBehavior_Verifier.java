/*
 * Verifies a ScrollingGalleryBehavior by type and then by its two page-indicator colors. Unlike
 * the frame types, it has no background color to check.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScrollingGalleryBehavior_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof ScrollingGalleryBehavior)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ScrollingGalleryBehavior");
        }
        ScrollingGalleryBehavior verifiElem = (ScrollingGalleryBehavior) verifiableObj;

        // One ColorString validator checks the current-page color and then the other-page color;
        // if validate throws on the first, the second is not reached.
        FieldValidator colorValidator = validators.get(ColorString.class);
        if (colorValidator != null) {
            colorValidator.validate(verifiElem.getCurrentPageIndicatorColor());
            colorValidator.validate(verifiElem.getOtherPageIndicatorColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
