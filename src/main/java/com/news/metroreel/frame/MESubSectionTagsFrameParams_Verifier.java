/*
 * Validates only the background color of a MESubSectionTagsFrameParams, using the validator the
 * caller mapped to the ColorString annotation class. An unexpected type or a missing validator
 * raises an exception instead.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MESubSectionTagsFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // instanceof is false for null, so null input is reported as the wrong type.
        if(!(verifiableObj instanceof MESubSectionTagsFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESubSectionTagsFrameParams");
        } else {
            MESubSectionTagsFrameParams params = (MESubSectionTagsFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // Errors raised by the validator propagate uncaught.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
