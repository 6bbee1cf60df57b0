/*
 * Returns one fixed, fully qualified class name string on every call.
 */
package app.textsize;

public abstract class TextSizeViewModelName {

  public static String getViewModelName() {
    return "com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel";
  }
}
