// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX Fragment; not served as a jar):
// a FrameLayout that holds fragment views (see FragmentLayoutInflaterFactory for android:name).
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof FragmentActivity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            return null;
        }
        return (F) FragmentManager.findFragmentInTree(((FragmentActivity) c).getSupportFragmentManager(), getId());
    }
}
