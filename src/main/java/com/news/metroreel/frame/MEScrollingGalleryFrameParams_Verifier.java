/*
 * Verifies a MEScrollingGalleryFrameParams by running the map's ColorString validator over its
 * background color. It throws IllegalArgumentException for other types and RuntimeException when
 * no validator is found.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEScrollingGalleryFrameParams_Verifier implements Verifier {
    /**
     * The map is keyed by annotation class, and this method reads just the ColorString key.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MEScrollingGalleryFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEScrollingGalleryFrameParams");
        } else {
            MEScrollingGalleryFrameParams params = (MEScrollingGalleryFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                // Any exception raised by validate reaches the caller uncaught.
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
