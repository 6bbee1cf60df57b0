/*
 * Checks only that the object is a Media and throws IllegalArgumentException for any other type or
 * for null. The content URL and title getters are called, but their values reach no validator, and
 * the validators map is never consulted.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Media_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof Media)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Media");
        }
        Media verifiElem = (Media) verifiableObj;
        verifiElem.getContentUrl();
        verifiElem.getTitle();
    }
}
