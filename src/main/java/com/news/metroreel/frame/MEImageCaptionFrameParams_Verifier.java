/*
 * Checks a MEImageCaptionFrameParams by passing its background color to the validator registered
 * under the ColorString annotation class.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEImageCaptionFrameParams_Verifier implements Verifier {
    @SuppressWarnings("all")
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if(verifiableObj instanceof MEImageCaptionFrameParams) {
            MEImageCaptionFrameParams params = (MEImageCaptionFrameParams)verifiableObj;
            // The map is keyed by annotation class, so a color validator must be registered under
            // ColorString.class.
            FieldValidator validator = verifiers.get(ColorString.class);
            if (validator == null) {
                // A missing validator fails loudly instead of skipping the check.
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
            // Only the background color is checked, and the validator decides what counts as
            // invalid.
            validator.validate(params.getBackgroundColor());
        } else {
            // A null argument also lands here, because instanceof is false for null.
            throw new IllegalArgumentException("expected verifiableObj as instance of MEImageCaptionFrameParams");
        }
    }
}
