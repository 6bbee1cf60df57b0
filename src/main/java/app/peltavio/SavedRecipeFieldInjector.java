/*
 * Static setters that store a Communicator and a TorviTecDesignToken into a SavedRecipeFragment's
 * public fields; until they run, that fragment's getters for these fields throw.
 */
package app.peltavio;

import com.sylavel.torvitec.interfaces.Communicator;

import app.torvitec.design.TorviTecDesignToken;

import dagger.MembersInjector;

/** Sets the injected fields of a {@link SavedRecipeFragment}. */
public abstract class SavedRecipeFieldInjector implements MembersInjector {
  public static void injectCommunicator(
      SavedRecipeFragment field,
      Communicator _communicator) {
    field.communicator = _communicator;
  }

  public static void injectDesignToken(
      SavedRecipeFragment field,
      TorviTecDesignToken _designToken) {
    field.designToken = _designToken;
  }
}
