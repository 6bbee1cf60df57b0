// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment; not served as a jar): a
// PagerAdapter whose page fragments stay in the fragment manager; a page that leaves is detached (its
// view destroyed) and attached again when it comes back.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager fragmentManager;
    private final Map<Long, Fragment> pages = new HashMap<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        this(fm);
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        long id = getItemId(position);
        Fragment fragment = pages.get(id);
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        } else {
            fragment = getItem(position);
            pages.put(id, fragment);
            fragmentManager.beginTransaction().add(container, fragment, null).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((Fragment) object).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
