/*
 * Applies the registered ColorString validator to the background color of a
 * MEPreMatchCountdownFrameParams. The caller must supply a map containing that validator, or the
 * call throws RuntimeException.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEPreMatchCountdownFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // The type is checked before the map, so wrong input is reported as
        // IllegalArgumentException even with an empty map.
        if(!(verifiableObj instanceof MEPreMatchCountdownFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEPreMatchCountdownFrameParams");
        } else {
            MEPreMatchCountdownFrameParams params = (MEPreMatchCountdownFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // Only this color is validated.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
