/*
 * Verifies a CollectionScreenMetadata: after the type check it looks up the FieldValidator keyed
 * by ColorString.class and runs it on the object's background color.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreenMetadata_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof CollectionScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreenMetadata");
        }

        CollectionScreenMetadata object = (CollectionScreenMetadata) verifiableObj;
        // The key is the annotation class itself, so the map must hold ColorString.class as a key
        // for this lookup to succeed.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // Nothing here catches exceptions, so anything validate throws propagates out of verify
        // unchanged.
        backgroundColorValidator.validate(object.getBackgroundColor());
    }
}
