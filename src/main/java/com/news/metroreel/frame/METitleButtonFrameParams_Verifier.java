/*
 * Passes the background color of a METitleButtonFrameParams to the ColorString validator supplied
 * by the caller, after checking the object's type. A missing validator ends the check with
 * RuntimeException.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class METitleButtonFrameParams_Verifier implements Verifier {
    /**
     * Throws IllegalArgumentException for null or any other Verifiable type before reading the
     * map.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof METitleButtonFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of METitleButtonFrameParams");
        } else {
            METitleButtonFrameParams params = (METitleButtonFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // Validating this color is the only check performed.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
