/*
 * Static setters for RecipesActivity that assign the communicator and the three design values
 * straight to its fields. Each writes a single field without checks, so a null is stored as given
 * and the calls may come in any order.
 */
package app.torvitec.injection;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.torvitec.interfaces.Communicator;

public abstract class RecipesActivityMembersInjector implements dagger.MembersInjector {
  public static void injectCommunicator(RecipesActivity instance, Communicator communicator) {
    instance.communicator = communicator;
  }

  public static void injectDesignToken(RecipesActivity instance,
      TorviTecDesignToken torviTecDesignToken) {
    instance.torviTecDesignToken = torviTecDesignToken;
  }

  public static void injectFontSizes(RecipesActivity instance,
      TorviTecFontSizes torviTecFontSizes) {
    instance.torviTecFontSizes = torviTecFontSizes;
  }

  public static void injectPadding(RecipesActivity instance, TorviTecPadding torviTecPadding) {
    instance.torviTecPadding = torviTecPadding;
  }
}
