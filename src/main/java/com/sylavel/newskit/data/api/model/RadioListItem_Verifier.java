/*
 * Verifies one radio list item nested in RadioListFrameParams. After the type guard it reads the
 * title and value, then runs three colors through one shared ColorString validator.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RadioListItem_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof RadioListFrameParams.RadioListItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of RadioListFrameParams.RadioListItem");
        }
        RadioListFrameParams.RadioListItem verifiElem = (RadioListFrameParams.RadioListItem) verifiableObj;
        verifiElem.getTitle();
        verifiElem.getValue();

        // Fetched once and reused for the background, divider and radio indicator colors, in that
        // order; if validate throws for one color, the colors after it are not checked.
        FieldValidator colorValidator = validators.get(ColorString.class);
        if (colorValidator != null) {
            colorValidator.validate(verifiElem.getBackgroundColor());
            colorValidator.validate(verifiElem.getDividerColor());
            colorValidator.validate(verifiElem.getRadioIndicatorColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
