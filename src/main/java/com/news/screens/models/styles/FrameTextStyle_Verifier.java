/*
 * Verifies that the object is a FrameTextStyle and reads its identifier and text style, neither of
 * which is validated, so the only way this method fails is the IllegalArgumentException thrown for
 * a wrong or null argument.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameTextStyle_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameTextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameTextStyle");
    }
    final FrameTextStyle frametextstyle = (FrameTextStyle) verifiableObj;
      // NO VALIDATOR FOR getIdentifier
      frametextstyle.getIdentifier();
      // NO VALIDATOR FOR getTextStyle
      frametextstyle.getTextStyle();
  }
}
