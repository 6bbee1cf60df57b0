/*
 * Verifies a RadioListFrameParams: after the type guard it reads the items list, then validates
 * the background color through the ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RadioListFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof RadioListFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of RadioListFrameParams");
        }
        RadioListFrameParams verifiElem = (RadioListFrameParams) verifiableObj;
        // The items are read but not passed to RadioListItem_Verifier or any validator in this
        // method.
        verifiElem.getItems();

        // Reached only for a correctly typed object; an absent or null ColorString entry ends in
        // the RuntimeException below.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
