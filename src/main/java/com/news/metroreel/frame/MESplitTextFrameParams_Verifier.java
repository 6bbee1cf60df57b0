/*
 * Confirms that a MESplitTextFrameParams has its background color checked by the ColorString
 * validator from the supplied map. Both the object's type and the validator's presence are
 * required.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MESplitTextFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // An empty map still passes this step, since only the type is examined here.
        if(!(verifiableObj instanceof MESplitTextFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESplitTextFrameParams");
        } else {
            MESplitTextFrameParams params = (MESplitTextFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // Exceptions from validate are not caught here and reach the caller.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
