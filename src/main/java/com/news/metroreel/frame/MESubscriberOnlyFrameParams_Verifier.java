/*
 * Runs the caller-provided ColorString validator on the background color of a
 * MESubscriberOnlyFrameParams after confirming the object's type. A missing validator is an error,
 * never a skipped check.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MESubscriberOnlyFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // Checked before any map access, so the map may be empty when this branch throws.
        if(!(verifiableObj instanceof MESubscriberOnlyFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MESubscriberOnlyFrameParams");
        } else {
            MESubscriberOnlyFrameParams params = (MESubscriberOnlyFrameParams)verifiableObj;
            // The key is the annotation class itself, not a field name.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
