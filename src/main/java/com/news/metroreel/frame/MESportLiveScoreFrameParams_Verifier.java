package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks only the background colour, through the ColorString validator from the map.
 */
public final class MESportLiveScoreFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // A wrong type fails with IllegalArgumentException before the cast is reached.
        if(!(verifiableObj instanceof MESportLiveScoreFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESportLiveScoreFrameParams");
        } else {
            MESportLiveScoreFrameParams params = (MESportLiveScoreFrameParams)verifiableObj;
            // If the ColorString validator is absent, this throws a RuntimeException rather than
            // skipping validation.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
