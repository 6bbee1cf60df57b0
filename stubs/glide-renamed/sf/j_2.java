// Stand-in for the renamed com.bumptech.glide.request.target.Target (sf.j_2).
package sf;

import com.bumptech.glide.request.target.Target;

public interface j_2<R> extends Target<R> {
}
