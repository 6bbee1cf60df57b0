/*
 * Confirms the argument is a Screen, then reads its frames before its id; the validator map is not
 * read.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Screen}.
 */
public final class Screen_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof Screen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Screen");
        }
        Screen obj = (Screen) verifiableObj;
        // The frames collection is only fetched; its elements are not verified here.
        obj.getFrames();
        obj.getId();
    }
}
