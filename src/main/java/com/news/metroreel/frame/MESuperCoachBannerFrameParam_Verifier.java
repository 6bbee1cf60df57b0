/*
 * Checks a MESuperCoachBannerFrameParam by passing its background color to the ColorString
 * validator found in the given map. It throws if the object has another type or the validator is
 * missing.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MESuperCoachBannerFrameParam_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // An instance of a subclass also passes this test, since instanceof accepts subtypes.
        if(!(verifiableObj instanceof MESuperCoachBannerFrameParam)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESuperCoachBannerFrameParam");
        } else {
            MESuperCoachBannerFrameParam param = (MESuperCoachBannerFrameParam)verifiableObj;
            // A null map throws NullPointerException at this lookup.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(param.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
