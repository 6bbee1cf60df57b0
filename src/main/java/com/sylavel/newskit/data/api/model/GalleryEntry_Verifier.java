/*
 * Confirms that a verifiable object is an ImageGalleryFrameParams.GalleryEntry and throws
 * IllegalArgumentException for any other type. No field of the entry is passed to a validator, and
 * the validators map is never read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GalleryEntry_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // A null argument fails instanceof, so null also ends in the IllegalArgumentException
        // below.
        if (!(verifiableObj instanceof ImageGalleryFrameParams.GalleryEntry)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageGalleryFrameParams.GalleryEntry");
        }
        ImageGalleryFrameParams.GalleryEntry verifiElem = (ImageGalleryFrameParams.GalleryEntry) verifiableObj;
    }
}
