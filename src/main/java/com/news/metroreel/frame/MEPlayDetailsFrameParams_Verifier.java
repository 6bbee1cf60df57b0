/*
 * Validates the background color of a MEPlayDetailsFrameParams with the caller's ColorString
 * validator. The map supplies validators by annotation class, and this verifier uses only that one
 * entry.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEPlayDetailsFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // Null or foreign input ends with IllegalArgumentException before the map is touched.
        if(!(verifiableObj instanceof MEPlayDetailsFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEPlayDetailsFrameParams");
        } else {
            MEPlayDetailsFrameParams params = (MEPlayDetailsFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                // Reached when the map has no ColorString entry or maps that key to null.
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
