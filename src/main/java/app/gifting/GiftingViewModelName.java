/*
 * Returns the fully qualified class name of the gifting view model as a constant.
 */
package app.gifting;

public abstract class GiftingViewModelName {
   public static String getViewModelName() {
      return "com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel";
   }
}
