/*
 * Verifies a Tag by type and then runs four colors through one ColorString validator: the normal
 * background and border colors, and then the highlighted background and border colors.
 */
package com.sylavel.newskit.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Tag_Verifier implements Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof Tag)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Tag");
        }
        Tag verifiElem = (Tag) verifiableObj;
        // Fetched once and reused in the order of the calls below; if validate throws on one
        // color, the colors after it are not checked.
        FieldValidator colorValidator = validators.get(ColorString.class);
        if (colorValidator != null) {
            colorValidator.validate(verifiElem.getBackgroundColor());
            colorValidator.validate(verifiElem.getBorderColor());
            colorValidator.validate(verifiElem.getHighlightedBackgroundColor());
            colorValidator.validate(verifiElem.getHighlightedBorderColor());
        } else {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
    }
}
