/*
 * Checks that the Verifiable is an ArticleTheater and then reads its id and its type; any other
 * input, null included, ends in IllegalArgumentException.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleTheater_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof ArticleTheater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater");
        }

        // The cast cannot fail here because the instanceof check above already threw for every
        // other type.
        ArticleTheater object = (ArticleTheater) verifiableObj;
        object.getId();
        object.getType();
    }
}
