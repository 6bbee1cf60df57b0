/*
 * Accepts only a SearchResultRequest and throws IllegalArgumentException for any other type or
 * null. The collection id and cursors are read, but no validator is applied and the validators map
 * is not read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Needs no ColorString validator, so an empty validators map is enough for a correctly typed
 * request.
 */
public final class SearchResultRequest_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof SearchResultRequest)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResultRequest");
        }
        SearchResultRequest verifiElem = (SearchResultRequest) verifiableObj;
        verifiElem.getCollectionId();
        verifiElem.getCursors();
    }
}
