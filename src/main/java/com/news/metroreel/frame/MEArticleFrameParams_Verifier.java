/*
 * Checks an MEArticleFrameParams by handing its background colour to whichever FieldValidator the
 * map holds for ColorString. Objects of any other type are refused with IllegalArgumentException
 * before the map is consulted, and what happens to a bad colour depends on that validator.
 */
package com.news.metroreel.frame;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MEArticleFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof MEArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MEArticleFrameParams");
    }

    MEArticleFrameParams concreteObj = (MEArticleFrameParams) verifiableObj;

    FieldValidator validator = validators.get(ColorString.class);

    // Without a ColorString validator in the map, every call throws, whatever the colour.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(concreteObj.getBackgroundColor());
    }
  }
}
