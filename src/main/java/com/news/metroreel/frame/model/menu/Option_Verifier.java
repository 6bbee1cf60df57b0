/*
 * Confirms that a Verifiable is a Menu.Option, reads its type, and then runs the ColorString
 * validator from the map over both the icon color and the icon background color. The method throws
 * when the type is wrong or the validator is missing, and it propagates anything the validator
 * throws.
 */
package com.news.metroreel.frame.model.menu;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Generated verifier for {@link Menu.Option}
 */
public final class Option_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj, final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Menu.Option)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Menu.Option");
    }

    Menu.Option className = (Menu.Option) verifiableObj;

    final String type = className.getType();

    // A single lookup serves both colors; a missing or null entry throws before either color is
    // checked.
    FieldValidator instance$0 = validatorMap.get(ColorString.class);
    if (instance$0 != null) {
      instance$0.validate(className.getIconColor());
    } else {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    // Control reaches this line only when instance$0 was non-null above, so the same validator is
    // reused without a second lookup or null check.
    instance$0.validate(className.getIconColorBackground());
  }
}
