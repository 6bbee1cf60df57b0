// Stand-in for Coil's ImageLoader (coil.ImageLoader): enqueue(request) loads the request's data (an image URL) off the
// main thread, decodes it with BitmapFactory and hands the drawable to the request's target on the main thread
// (onStart first, then onSuccess, or onError when the image can't be read), as the painter (coil.compose.AsyncImagePainter)
// loads. Its Builder (made with a context) sets the loader's components and builds a RealImageLoader.
package coil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import coil.request.ImageRequest;
import coil.target.Target;

public interface ImageLoader {
    default void enqueue(ImageRequest request) {
        Target target = request.target;
        if (target == null) {
            return;
        }
        target.onStart(null);
        Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(() -> {
            Drawable result = null;
            try (InputStream in = new URL(String.valueOf(request.data)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    result = new BitmapDrawable(request.context.getResources(), bitmap);
                }
            } catch (Exception e) {
                result = null;
            }
            Drawable drawable = result;
            main.post(() -> {
                if (drawable != null) {
                    target.onSuccess(drawable);
                } else {
                    target.onError(null);
                }
            });
        }, "image-loader");
        loader.setDaemon(true);
        loader.start();
    }

    final class Builder {
        final Context context;
        ComponentRegistry components;

        public Builder(Context context) { this.context = context; }

        public Builder components(ComponentRegistry components) { this.components = components; return this; }

        public ImageLoader build() { return new RealImageLoader(this); }
    }
}
