/*
 * Type-checks a Verifiable against the nested ArticleTheater.ArticleScreenMetadata type, throwing
 * IllegalArgumentException on a mismatch, then calls its getFrames and getId.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreenMetadata_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        // Only the nested type passes; an ArticleScreen, any other Verifiable, or null goes to the
        // exception even if it has the same getters.
        if (!(verifiableObj instanceof ArticleTheater.ArticleScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater.ArticleScreenMetadata");
        }

        ArticleTheater.ArticleScreenMetadata object = (ArticleTheater.ArticleScreenMetadata) verifiableObj;
        object.getFrames();
        object.getId();
    }
}
