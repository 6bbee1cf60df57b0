// Stand-in for Coil's ImageRequest under its renamed name l8.i_2 (Coil isn't served; see c8.t_2): the request
// as its builder (a_2) sets it - data (c; m reads it back), decoder factory (d), listener (j), dispatcher (h),
// memory/disk cache keys (l, f) and policies (m, g), placeholder and error drawables (n, i), size (v); b builds.
// Its listener (b_2) has Coil's default no-op callbacks a = onError, b = onSuccess. Nothing is fetched.
package l8;

import android.content.Context;

@SuppressWarnings({"all"})
public class i_2 {
    public final Context context;
    public final Object data;
    public final Object decoderFactory;
    public final b_2 listener;
    public final Object dispatcher;
    public final String memoryCacheKey;
    public final String diskCacheKey;
    public final l8.b_2 memoryCachePolicy;
    public final l8.b_2 diskCachePolicy;
    public final int placeholder;
    public final int error;
    public final m8.h_2 size;

    i_2(a_2 builder) {
        context = builder.context;
        data = builder.data;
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

    /** data */
    public Object m() { return data; }

    /** ImageRequest.Builder */
    public static class a_2 {
        final Context context;
        Object data;
        Object decoderFactory;
        b_2 listener;
        Object dispatcher;
        String memoryCacheKey;
        String diskCacheKey;
        l8.b_2 memoryCachePolicy = l8.b_2.ENABLED;
        l8.b_2 diskCachePolicy = l8.b_2.ENABLED;
        int placeholder;
        int error;
        m8.h_2 size = m8.h_2.d;

        public a_2(Context context) { this.context = context; }

        public a_2 c(Object data) { this.data = data; return this; }
        public a_2 d(Object decoderFactory) { this.decoderFactory = decoderFactory; return this; }
        public a_2 j(b_2 listener) { this.listener = listener; return this; }
        public a_2 h(Object dispatcher) { this.dispatcher = dispatcher; return this; }
        public a_2 l(String memoryCacheKey) { this.memoryCacheKey = memoryCacheKey; return this; }
        public a_2 f(String diskCacheKey) { this.diskCacheKey = diskCacheKey; return this; }
        public a_2 m(l8.b_2 policy) { this.memoryCachePolicy = policy; return this; }
        public a_2 g(l8.b_2 policy) { this.diskCachePolicy = policy; return this; }
        public a_2 n(int placeholder) { this.placeholder = placeholder; return this; }
        public a_2 i(int error) { this.error = error; return this; }
        public a_2 v(m8.h_2 size) { this.size = size; return this; }
        public i_2 b() { return new i_2(this); }
    }

    /** ImageRequest.Listener */
    public interface b_2 {
        default void a(i_2 request, f_2 result) {}
        default void b(i_2 request, q_2 result) {}
    }
}
