/*
 * Guards an OoyalaFrameParams by type, then validates its background color with the FieldValidator
 * the caller mapped to ColorString.class.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class OoyalaFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof OoyalaFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of OoyalaFrameParams");
        }
        OoyalaFrameParams verifiElem = (OoyalaFrameParams) verifiableObj;

        // With a null validators map, get throws NullPointerException; with a map lacking a
        // non-null ColorString entry, the else branch throws RuntimeException instead.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
