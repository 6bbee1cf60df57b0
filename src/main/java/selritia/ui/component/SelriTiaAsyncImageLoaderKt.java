/*
 * Loads an image from a URL through a coil ImageRequest and hands it, with modifier, description
 * and content scale, to c8.t_2.c. Loading and failure both show the same placeholder drawable.
 * SelriTiaAsyncImageLoader resolves its defaults from the defaults mask and builds one request per
 * call. It forwards the caller's listener and registers a restart lambda with the same arguments.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.selritia.R;

import coil.decode.SvgDecoder;

import s0.h2_2;
import s0.t2_2;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public abstract class SelriTiaAsyncImageLoaderKt {
   /**
    * imageUrl and imageRequestListener must be non-null. Defaults: base modifier, contentScale
    * from b2.h_2.a.e(), null description, imageSize Size.ORIGINAL. There is no skip check, so the body
    * runs on every recomposition.
    */
   public static final void SelriTiaAsyncImageLoader(androidx.compose.ui.e_2 modifier, String imageUrl, b2.h_2 contentScale, String contentDescription, coil.size.Size imageSize, coil.request.ImageRequest.Listener imageRequestListener, s0.l_2 $composer, int changed, int defaults) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageRequestListener, "imageRequestListener");
      s0.l_2 composer = $composer.j(476701556);
      androidx.compose.ui.e_2 currentModifier;
      if ((defaults & 1) != 0) {
         currentModifier = androidx.compose.ui.e_2.a_5;
      } else {
         currentModifier = modifier;
      }

      b2.h_2 currentContentScale;
      if ((defaults & 4) != 0) {
         currentContentScale = b2.h_2.a.e();
      } else {
         currentContentScale = contentScale;
      }

      String currentContentDescription;
      if ((defaults & 8) != 0) {
         currentContentDescription = null;
      } else {
         currentContentDescription = contentDescription;
      }

      int $dirty;
      coil.size.Size currentImageSize;
      if ((defaults & 0x10) != 0) {
         currentImageSize = coil.size.Size.ORIGINAL;
         // A defaulted imageSize clears its slot bits 0xe000 in $dirty, so no caller state for
         // that slot reaches the callee.
         $dirty = changed & ~0xe000;
      } else {
         currentImageSize = imageSize;
         $dirty = changed;
      }

      if (s0.o_2.H()) {
         s0.o_2.Q(476701556, $dirty, -1, "com.sylavel.selritia.ui.component.SelriTiaAsyncImageLoader (SelriTiaAsyncImageLoader.kt:22)");
      }

      Context context = (Context)composer.X(AndroidCompositionLocals_androidKt.g());
      // The memory and disk cache keys are both imageUrl, so any request for the same URL reuses
      // the cached entry whatever size it asks for. Requests use Dispatchers.IO as their
      // dispatcher, and SVG sources go through SvgDecoder.
      coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context).data(imageUrl).decoderFactory(new SvgDecoder.Factory(false)).listener(imageRequestListener).dispatcher(Dispatchers.getIO()).memoryCacheKey(imageUrl).diskCacheKey(imageUrl);
      coil.request.CachePolicy cachePolicy = coil.request.CachePolicy.ENABLED;
      coil.request.ImageRequest.Builder cachedBuilder = builder.diskCachePolicy(cachePolicy).memoryCachePolicy(cachePolicy);
      int ic_placeholder = R.drawable.ic_placeholder;
      // The same drawable serves as the placeholder while loading and as the error image on
      // failure.
      coil.request.ImageRequest request = cachedBuilder.placeholder(ic_placeholder).error(ic_placeholder).size(currentImageSize).build();
      coil.size.Size restartImageSize = currentImageSize;
      // Flags are moved into the callee's slots. contentDescription bits 0x1c00 shift right 6 into
      // 0x70, modifier bits 0xe shift left 6 into 0x380, and contentScale bits 0x380 shift left 12
      // into 0x380000, with 8 set in the first slot. For example, a modifier code of 4 becomes
      // 256.
      c8.t_2.c(request, currentContentDescription, currentModifier, null, null, null, currentContentScale, 0.0F, null, 0, false, null, composer, $dirty >> 6 & 0x70 | 8 | $dirty << 6 & 0x380 | $dirty << 12 & 0x380000, 0, 4024);
      if (s0.o_2.H()) {
         s0.o_2.P();
      }

      t2_2 recomposeScope = composer.o();
      if (recomposeScope != null) {
         androidx.compose.ui.e_2 restartModifier = currentModifier;
         b2.h_2 restartContentScale = currentContentScale;
         String restartContentDescription = currentContentDescription;
         final class SelriTiaAsyncImageLoaderRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            SelriTiaAsyncImageLoaderRecompose() {
               super(2);
            }

            public final void recompose(s0.l_2 nextComposer, int force) {
               // restartImageSize is the resolved size. Defaults still carries bit 0x10, so a
               // restart selects Size.ORIGINAL again.
               SelriTiaAsyncImageLoaderKt.SelriTiaAsyncImageLoader(restartModifier, imageUrl, restartContentScale, restartContentDescription, restartImageSize, imageRequestListener, nextComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((s0.l_2)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         recomposeScope.a(new SelriTiaAsyncImageLoaderRecompose());
      }

   }
}
