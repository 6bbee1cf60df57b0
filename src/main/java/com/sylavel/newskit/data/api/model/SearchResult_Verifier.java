/*
 * Accepts only a SearchResult and throws IllegalArgumentException otherwise. The cursors, request
 * and results getters are read, but no validator is applied.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SearchResult_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof SearchResult)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SearchResult");
        }
        SearchResult verifiElem = (SearchResult) verifiableObj;
        verifiElem.getCursors();
        // The nested request is not passed to SearchResultRequest_Verifier here, and the
        // validators map is never read.
        verifiElem.getRequest();
        verifiElem.getResults();
    }
}
