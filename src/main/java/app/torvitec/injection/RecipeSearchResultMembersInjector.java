/*
 * Static setters that each write one dependency into a RecipeSearchResultActivity field: the
 * communicator, the app info and the three design values. No setter checks its argument, and every
 * field is separate, so the order of calls does not matter.
 */
package app.torvitec.injection;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import com.sylavel.torvitec.RecipeSearchResultActivity;
import com.sylavel.torvitec.interfaces.Communicator;

import torvitec.utils.AppInfo;

public abstract class RecipeSearchResultMembersInjector implements dagger.MembersInjector {
  public static void injectCommunicator(RecipeSearchResultActivity instance,
      Communicator communicator) {
    instance.communicator = communicator;
  }

  /**
   * Stores the AppInfo argument in the localAppInfo field.
   */
  public static void injectSearchListener(RecipeSearchResultActivity instance,
      AppInfo localAppInfo) {
    instance.localAppInfo = localAppInfo;
  }

  public static void injectDesignToken(RecipeSearchResultActivity instance,
      TorviTecDesignToken torviTecDesignToken) {
    instance.torviTecDesignToken = torviTecDesignToken;
  }

  public static void injectFontSizes(RecipeSearchResultActivity instance,
      TorviTecFontSizes torviTecFontSizes) {
    instance.torviTecFontSizes = torviTecFontSizes;
  }

  public static void injectPadding(RecipeSearchResultActivity instance,
      TorviTecPadding torviTecPadding) {
    instance.torviTecPadding = torviTecPadding;
  }
}
