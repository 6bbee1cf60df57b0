/*
 * Confirms the argument is a Trigger, then reads its event and then its identifier; no
 * FieldValidator is involved.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Trigger}.
 */
public final class Trigger_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // Null fails this test and is reported the same way as a wrong type.
        if (!(verifiableObj instanceof Trigger)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Trigger");
        }
        Trigger obj = (Trigger) verifiableObj;
        obj.getEvent();
        obj.getIdentifier();
    }
}
