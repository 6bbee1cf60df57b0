/*
 * Turns Cast framework state changes into a boolean callback that tells whether cast devices can
 * be used. startListening registers a listener on the CastContext and immediately reports the
 * current state. stopListening unregisters that same listener object, which is kept in
 * sessionListener so it can be removed later.
 */
package cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CastAvailabilityListener {
   private CastStateListener sessionListener;
   private final CastContext castContext;
   /**
    * Receives true for any state other than 1. It is called once when listening starts and again
    * on each later change.
    */
   private final Function1<Boolean, kotlin.Unit> onCastAvailable;

   public CastAvailabilityListener(CastContext castContext, Function1<Boolean, kotlin.Unit> onCastAvailable) {
      Intrinsics.checkNotNullParameter(onCastAvailable, "onCastAvailable");
      this.castContext = castContext;
      this.onCastAvailable = onCastAvailable;
   }

   private static final void onAvailabilityChanged(CastAvailabilityListener this$0, int availability) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Cast state 1 means no cast devices are available
      boolean available = availability != 1;
      this$0.onCastAvailable.invoke(available);
   }

   /**
    * Does nothing unless startListening has stored a listener. The field is cleared even when
    * castContext is null, so a second call does nothing.
    */
   public final void stopListening() {
      CastStateListener existingListener = this.sessionListener;
      if (existingListener != null) {
         CastContext instance = this.castContext;
         if (instance != null) {
            instance.removeCastStateListener(existingListener);
         }

         this.sessionListener = null;
      }

   }

   public final void startListening() {
      CastStateListener listener = state -> onAvailabilityChanged(this, state);
      this.sessionListener = listener;
      CastContext context = this.castContext;
      if (context != null) {
         context.addCastStateListener(listener);
      }

      // With no CastContext, state 1 is reported, so the callback gets false.
      CastContext currentContext = this.castContext;
      // Report the current state right away
      listener.onCastStateChanged(currentContext != null ? currentContext.getCastState() : 1);
   }
}
