/*
 * Supplies a two-page pager for editing the user's news topics: page 0 shows the chosen topics,
 * and any later page offers topics to add. getItem defers to getOrCreateFragment, which builds
 * each page's fragment once, passes in the listeners held by this adapter and caches the fragment
 * by position until destroyItem drops it. The three listener setters must run before a page is
 * first created, because listeners reach a fragment only at creation. restoreState refills the
 * cache from saved state and takes the topic list back from a restored MyTopicsFragment.
 */
package app.binding.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sylavel.thedailytelegraph.R;

import java.util.List;

import app.peltavio.MyNewsAddTopicsFragment;
import app.peltavio.MyTopicsFragment;
import app.peltavio.SectionListener;
import app.peltavio.TopicChangeListener;
import app.peltavio.TopicMoveListener;

public class MyNewsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List topics;
    private List items;
    /**
     * Fragments keyed by page position; an entry lives from creation or restore until destroyItem
     * removes it.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public List getItems() {
        return items;
    }
    private FragmentManager fragmentManager;

    private SectionListener topicListener;
    private TopicMoveListener editModeListener;
    private TopicChangeListener topicSelectListener;


    public MyNewsPagerAdapter(FragmentManager fm, Context context, List topics, List items) {
        super(fm);
        this.fragmentManager = fm;
        this.topics = topics;
        this.items = items;

        titles = new String[]{
                context.getString(R.string.mynews_edit_my_topics),
                context.getString(R.string.mynews_edit_add_topics)};
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry makes the next getOrCreateFragment for this position build and wire a
        // fresh fragment instead of returning the one the pager let go.
        fragments.delete(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : "";
    }

    public Fragment getOrCreateFragment(int position) {
        Fragment f = fragments.get(position);
        if (f != null) {
            return f;
        }

        // Position 0 gets the chosen items with the change and move listeners; every other
        // position gets both lists with the section listener, and the same change listener serves
        // there as the remove listener.
        if (position == 0) {
            MyTopicsFragment topicFragment = MyTopicsFragment.newInstance(items);
            topicFragment.setTopicChangeListener(topicSelectListener);
            topicFragment.setTopicMoveListener(editModeListener);
            f = topicFragment;
        } else {
            MyNewsAddTopicsFragment topicFragment;
            topicFragment =  MyNewsAddTopicsFragment.newInstance(topics, items);
            topicFragment.setSectionListener(topicListener);
            topicFragment.setRemoveListener(topicSelectListener);
            f = topicFragment;
        }
        fragments.put(position, f);
        return f;
    }

    public Fragment getCachedFragment(int position) {
        return fragments.valueAt(position);
    }

    public void setTopicListener(SectionListener topicListener) {
        this.topicListener = topicListener;
    }

    public void setEditModeListener(TopicMoveListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    public void setTopicSelectListener(TopicChangeListener topicSelectListener) {
        this.topicSelectListener = topicSelectListener;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            for (String key : bundle.keySet()) {
                // The superclass saves each fragment under "f" plus its position, e.g. "f1" for
                // page 1, so the suffix gives the cache key.
                if (key.startsWith("f")) {
                    int position = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                    	// Restored fragments enter the cache without this adapter's listeners; a
                    	// restored MyTopicsFragment's topics replace items, so pages built later
                    	// start from them.
                    	if (f instanceof MyTopicsFragment) {
                    	    items = ((MyTopicsFragment)f).getTopics();
                        }
                        fragments.put(position, f);
                    }
                }
            }
        }
    }
}
