/*
 * Verifies the nested CollectionTheater.CollectionTheaterScreenMetadata type: a mismatched or null
 * argument throws IllegalArgumentException, and a match has getFrames and getId called on it.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheaterScreenMetadata_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj,
            Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof CollectionTheater.CollectionTheaterScreenMetadata)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionTheater.CollectionTheaterScreenMetadata");
        }

        // The cast relies on the instanceof test above; without that test a wrong type would fail
        // here with ClassCastException instead.
        CollectionTheater.CollectionTheaterScreenMetadata object = (CollectionTheater.CollectionTheaterScreenMetadata) verifiableObj;
        object.getFrames();
        object.getId();
    }
}
