// Part of the AndroidX Fragment stand-in: inflates <androidx.fragment.app.FragmentContainerView> and
// <fragment> tags; with android:name (or class) it creates that fragment and adds it to the manager
// with the new view as its container.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

class FragmentLayoutInflaterFactory implements LayoutInflater.Factory2 {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final FragmentManager fragmentManager;

    FragmentLayoutInflaterFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!FragmentContainerView.class.getName().equals(name) && !"fragment".equals(name)) {
            return null;
        }
        FragmentContainerView container = new FragmentContainerView(context, attrs);
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        if (className != null && container.getId() != View.NO_ID
                && fragmentManager.findFragmentById(container.getId()) == null) {
            Fragment fragment = Fragment.instantiate(context, className, null);
            fragment.fromLayout = true;
            fragment.containerView = container;
            fragment.onInflate(context, attrs, null);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(container.getId(), fragment, attrs.getAttributeValue(ANDROID_NS, "tag"))
                    .commitNowAllowingStateLoss();
        }
        return container;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
