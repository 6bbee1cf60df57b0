/*
 * Verifies a SoundCloudFrameParams: after the type guard it reads the URL, then validates the
 * background color with the ColorString validator from the caller's map.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SoundCloudFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof SoundCloudFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of SoundCloudFrameParams");
        }
        SoundCloudFrameParams verifiElem = (SoundCloudFrameParams) verifiableObj;
        // The URL is read but not passed to any validator here.
        verifiElem.getUrl();

        // Queried only after the cast succeeds; a missing or null entry ends in RuntimeException
        // rather than a skipped check.
        FieldValidator backgroundColorValidator = validators.get(ColorString.class);
        if (backgroundColorValidator != null) {
            backgroundColorValidator.validate(verifiElem.getBackgroundColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
