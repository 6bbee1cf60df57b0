package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

/**
 * Typed references to the views of video_sub_index (VideoSubIndexActivity, missing from the first commit: the
 * view binding generator's output): the root and the placeholder the sub-index fragment is shown in.
 */
public final class VideoSubIndexBinding {
    public final FrameLayout fragmentPlaceholder;
    private final FrameLayout rootView;

    private VideoSubIndexBinding(FrameLayout rootView, FrameLayout fragmentPlaceholder) {
        this.rootView = rootView;
        this.fragmentPlaceholder = fragmentPlaceholder;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static VideoSubIndexBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.video_sub_index, null, false));
    }

    public static VideoSubIndexBinding bind(View view) {
        int id = R.id.fragmentPlaceholder;
        FrameLayout fragmentPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentPlaceholder != null) {
            return new VideoSubIndexBinding((FrameLayout) view, fragmentPlaceholder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
