package androidx.databinding;

import android.view.View;

import app.databinding.SectionTabItemBindingImpl;
import app.databinding.SplashScreenBindingImpl;

import com.sylavel.thedailytelegraph.R;

/**
 * The app's data-binding mapper (written in the shape the binding compiler generates): maps each
 * binding layout to its binding class. Layouts join as their bindings are built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    private static final int LAYOUT_SECTIONTABITEM = 2;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (internalLayoutId(layoutId)) {
            case LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case LAYOUT_SECTIONTABITEM:
                if ("layout/section_tab_item_0".equals(tag)) {
                    return new SectionTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for section_tab_item is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_splash_0".equals(tag)) {
            return R.layout.activity_splash;
        }
        if ("layout/section_tab_item_0".equals(tag)) {
            return R.layout.section_tab_item;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static int internalLayoutId(int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return LAYOUT_ACTIVITYSPLASH;
        }
        if (layoutId == R.layout.section_tab_item) {
            return LAYOUT_SECTIONTABITEM;
        }
        return 0;
    }
}
