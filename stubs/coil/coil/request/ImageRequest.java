// Stand-in for Coil's ImageRequest (coil.request.ImageRequest) and its Builder (data, target, build), as the
// recipe intro's HtmlImageGetter makes them. Coil isn't in the build (see coil.ImageLoader).
package coil.request;

import android.content.Context;

import coil.target.Target;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Target target;

    ImageRequest(Builder builder) {
        context = builder.context;
        data = builder.data;
        target = builder.target;
    }

    public static final class Builder {
        private final Context context;
        private Object data;
        private Target target;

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

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
