// Stand-in for Coil's ImageRequest (coil.request.ImageRequest) and its Builder (data, target, build), as the
// recipe intro's HtmlImageGetter makes them, and as the Compose screens make them: decoder factory, listener,
// dispatcher, memory/disk cache keys and policies, placeholder and error drawables, size. Its Listener has Coil's
// default no-op callbacks. Coil isn't in the build (see coil.ImageLoader).
package coil.request;

import android.content.Context;

import coil.target.Target;

/**
 * Builder copies each setting into the request when build is called; both cache policies start
 * ENABLED and the size starts ORIGINAL. Nothing here checks or loads the request.
 * ImageLoader.enqueue reads its data, target and context, and AsyncImagePainter reads its data and
 * listener.
 */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Target target;
    public final Object decoderFactory;
    public final Listener listener;
    public final Object dispatcher;
    public final String memoryCacheKey;
    public final String diskCacheKey;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final int placeholder;
    public final int error;
    public final coil.size.Size size;

    ImageRequest(Builder builder) {
        context = builder.context;
        data = builder.data;
        target = builder.target;
        decoderFactory = builder.decoderFactory;
        listener = builder.listener;
        dispatcher = builder.dispatcher;
        memoryCacheKey = builder.memoryCacheKey;
        diskCacheKey = builder.diskCacheKey;
        memoryCachePolicy = builder.memoryCachePolicy;
        diskCachePolicy = builder.diskCachePolicy;
        placeholder = builder.placeholder;
        error = builder.error;
        size = builder.size;
    }

    public Object getData() { return data; }

    public static final class Builder {
        private final Context context;
        private Object data;
        private Target target;
        private Object decoderFactory;
        private Listener listener;
        private Object dispatcher;
        private String memoryCacheKey;
        private String diskCacheKey;
        private CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
        private CachePolicy diskCachePolicy = CachePolicy.ENABLED;
        private int placeholder;
        private int error;
        private coil.size.Size size = coil.size.Size.ORIGINAL;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder target(Target target) {
            this.target = target;
            return this;
        }

        public Builder decoderFactory(Object decoderFactory) { this.decoderFactory = decoderFactory; return this; }
        public Builder listener(Listener listener) { this.listener = listener; return this; }
        public Builder dispatcher(Object dispatcher) { this.dispatcher = dispatcher; return this; }
        public Builder memoryCacheKey(String memoryCacheKey) { this.memoryCacheKey = memoryCacheKey; return this; }
        public Builder diskCacheKey(String diskCacheKey) { this.diskCacheKey = diskCacheKey; return this; }
        public Builder memoryCachePolicy(CachePolicy policy) { this.memoryCachePolicy = policy; return this; }
        public Builder diskCachePolicy(CachePolicy policy) { this.diskCachePolicy = policy; return this; }
        public Builder placeholder(int placeholder) { this.placeholder = placeholder; return this; }
        public Builder error(int error) { this.error = error; return this; }
        public Builder size(coil.size.Size size) { this.size = size; return this; }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }

    public interface Listener {
        default void onError(ImageRequest request, ErrorResult result) {}
        default void onSuccess(ImageRequest request, SuccessResult result) {}
    }
}
