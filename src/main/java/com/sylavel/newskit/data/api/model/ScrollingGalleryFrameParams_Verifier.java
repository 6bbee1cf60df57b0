/*
 * Checks a ScrollingGalleryFrameParams: after the type guard, its background color is validated
 * with the caller's ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScrollingGalleryFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof ScrollingGalleryFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ScrollingGalleryFrameParams");
        }
        ScrollingGalleryFrameParams verifiElem = (ScrollingGalleryFrameParams) verifiableObj;

        // This method validates only the frame's background color and does not call
        // ScrollingGalleryBehavior_Verifier, so the page-indicator colors are not checked here.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            // Thrown when the map yields null for ColorString.class, whether the key is missing or
            // mapped to null.
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
