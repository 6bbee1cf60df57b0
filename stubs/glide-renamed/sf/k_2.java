// Stand-in for the renamed com.bumptech.glide.request.target.ViewTarget (sf.k_2): a target that is a view.
package sf;

import android.view.View;

public interface k_2<T> extends j_2<T> {
    View getView();
}
