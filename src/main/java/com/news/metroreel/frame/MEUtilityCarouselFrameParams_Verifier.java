/*
 * Validates the background color of a MEUtilityCarouselFrameParams object with the ColorString
 * validator taken from the caller's map. The type is checked first, then the validator is fetched,
 * and only then is the getter read.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEUtilityCarouselFrameParams_Verifier implements Verifier {

    public final static void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
        // Any other Verifiable, or null (instanceof is false for null), is rejected before the
        // validator map is touched.
        if(!(verifiableObj instanceof MEUtilityCarouselFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MEUtilityCarouselFrameParams");
        MEUtilityCarouselFrameParams moo = (MEUtilityCarouselFrameParams) verifiableObj;
        FieldValidator fieldValidator = null;
        fieldValidator = fieldValidators.get(ColorString.class);
        if(fieldValidator==null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        else fieldValidator.validate(moo.getBackgroundColor());
    }
}
