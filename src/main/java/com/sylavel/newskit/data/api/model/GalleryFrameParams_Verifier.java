/*
 * Checks a GalleryFrameParams in two steps: its runtime type first, then its background color
 * through the validator registered under the ColorString annotation class. The caller must supply
 * a map holding that validator, and the lookup happens only after the type check passes.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof GalleryFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of GalleryFrameParams");
        }
        GalleryFrameParams verifiElem = (GalleryFrameParams) verifiableObj;

        // A missing ColorString key and a key mapped to null both take the else branch and throw
        // RuntimeException.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
