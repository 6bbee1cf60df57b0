/*
 * Verifies an ArticleMetadata by passing its background color to the validator registered under
 * the ColorString annotation class in the supplied map.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleMetadata_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        // A wrong type, null included, is rejected before the map is consulted.
        if (!(verifiableObj instanceof ArticleMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleMetadata");
        }

        ArticleMetadata object = (ArticleMetadata) verifiableObj;
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        // With no ColorString entry the map yields null, so verification fails with
        // RuntimeException rather than skipping the color check.
        if (backgroundColorValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        backgroundColorValidator.validate(object.getBackgroundColor());
    }
}
