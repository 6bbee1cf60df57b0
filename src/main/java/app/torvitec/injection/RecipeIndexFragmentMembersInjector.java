/*
 * Static setters that assign the padding, design token and font sizes directly into a
 * RecipeIndexFragment's public fields. Each writes one field without checks, so the calls can run
 * in any order.
 */
package app.torvitec.injection;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

public abstract class RecipeIndexFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectDesignToken(RecipeIndexFragment instance,
      TorviTecDesignToken torviTecDesignToken) {
    instance.torviTecDesignToken = torviTecDesignToken;
  }

  public static void injectFontSizes(RecipeIndexFragment instance,
      TorviTecFontSizes torviTecFontSizes) {
    instance.torviTecFontSizes = torviTecFontSizes;
  }

  public static void injectPadding(RecipeIndexFragment instance, TorviTecPadding torviTecPadding) {
    instance.torviTecPadding = torviTecPadding;
  }
}
