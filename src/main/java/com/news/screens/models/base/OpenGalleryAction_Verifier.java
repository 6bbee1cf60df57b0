/*
 * Confirms the argument is an OpenGalleryAction, then reads its identifier followed by its image
 * data; the validator map is not used.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link OpenGalleryAction}.
 */
public final class OpenGalleryAction_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> allValidators) {
        if (!(verifiableObj instanceof OpenGalleryAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of OpenGalleryAction");
        }
        OpenGalleryAction obj = (OpenGalleryAction) verifiableObj;
        obj.getIdentifier();
        // Image data is read after the identifier, so an exception from getIdentifier stops it
        // from being read.
        obj.getImageData();
    }
}
