/*
 * Confirms the argument is an Event, throwing IllegalArgumentException otherwise, then reads its
 * type; the validator map is never read.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Event}.
 */
public final class Event_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Event)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Event");
        }
        Event obj = (Event) verifiableObj;
        // The value is not inspected here, so any failure can come only from the getter.
        obj.getType();
    }
}
