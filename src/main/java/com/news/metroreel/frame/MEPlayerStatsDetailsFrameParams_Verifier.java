/*
 * For a MEPlayerStatsDetailsFrameParams, fetches the ColorString validator from the map and hands
 * it the background color. That color is the only field this verifier inspects.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEPlayerStatsDetailsFrameParams_Verifier implements Verifier {
    /**
     * The method is static and keeps no state, so one call checks exactly one object.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> map) {
        if(!(verifiableObj instanceof MEPlayerStatsDetailsFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MEPlayerStatsDetailsFrameParams");
        } else {
            MEPlayerStatsDetailsFrameParams params = (MEPlayerStatsDetailsFrameParams)verifiableObj;
            FieldValidator validator = (FieldValidator)map.get(ColorString.class);
            if(validator != null) {
                validator.validate(params.getBackgroundColor());
            } else {
                // The message names the missing key, the ColorString annotation class.
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }
        }
    }
}
