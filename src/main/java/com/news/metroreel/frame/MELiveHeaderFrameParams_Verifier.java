/*
 * Checks a decoded MELiveHeaderFrameParams by passing its background color to whatever validator
 * the caller registered under the ColorString key. A wrong type or a missing validator stops the
 * check with an exception.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MELiveHeaderFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        // A null argument also fails this instanceof test, so it ends here with
        // IllegalArgumentException.
        if(!(verifiableObj instanceof MELiveHeaderFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MELiveHeaderFrameParams");
        } else {
            MELiveHeaderFrameParams params = (MELiveHeaderFrameParams)verifiableObj;
            // Only the ColorString entry is read from the map.
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
