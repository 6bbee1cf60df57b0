/*
 * Opens the media route chooser dialog, limited to devices that support the Cast receiver whose
 * application id is read from the CastContext options. With a null castContext nothing is shown,
 * so callers need no check of their own. context must be non-null because it hosts the dialog.
 */
package cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaRouteDialogLauncher {
   public static final void showRouteDialog(Context context, CastContext castContext) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (castContext != null) {
         MediaRouteSelector selector = (new MediaRouteSelector.Builder()).addControlCategory(CastMediaControlIntent.categoryForCast(castContext.getCastOptions().getReceiverApplicationId())).build();
         Intrinsics.checkNotNullExpressionValue(selector, "build(...)");
         MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(context);
         dialog.setRouteSelector(selector);
         dialog.show();
      }

   }
}
