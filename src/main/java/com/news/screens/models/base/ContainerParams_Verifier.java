/*
 * Confirms the argument is a ContainerParams, then hands its background color to whichever
 * validator the caller registered under the ColorString annotation class; a missing registration
 * is a RuntimeException rather than a silent pass.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link ContainerParams}.
 */
public final class ContainerParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        // A null argument fails instanceof as well and lands here.
        if (!(verifiableObj instanceof ContainerParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ContainerParams");
        }
        ContainerParams obj = (ContainerParams) verifiableObj;
        FieldValidator fieldValidator;
        // The lookup is keyed by the annotation class itself, so callers must register a validator
        // under ColorString.class.
        fieldValidator = allValidators.get(ColorString.class);
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        } else {
            fieldValidator.validate(obj.getBackgroundColor());
        }
    }
}
