/*
 * Static setters that write the three design dependencies straight into a RecipeIndexActivity's
 * fields. Each touches one field without checks, so a null is stored as given and the calls may
 * run in any order.
 */
package app.torvitec.injection;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import com.sylavel.torvitec.RecipeIndexActivity;

public abstract class RecipeIndexActivityMembersInjector implements dagger.MembersInjector {
  public static void injectDesignToken(RecipeIndexActivity instance,
      TorviTecDesignToken torviTecDesignToken) {
    instance.torviTecDesignToken = torviTecDesignToken;
  }

  public static void injectFontSizes(RecipeIndexActivity instance,
      TorviTecFontSizes torviTecFontSizes) {
    instance.torviTecFontSizes = torviTecFontSizes;
  }

  public static void injectPadding(RecipeIndexActivity instance, TorviTecPadding torviTecPadding) {
    instance.torviTecPadding = torviTecPadding;
  }
}
