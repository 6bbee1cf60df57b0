// Stand-in for androidx.viewpager.widget.PagerAdapter: pages made by instantiateItem in the pager.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * In the library, the ViewGroup forms of startUpdate, finishUpdate and setPrimaryItem call the
     * deprecated View forms, but these are empty, so an adapter that overrides only a View form is
     * never called here.
     */
    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** The older forms, taking the pager as a View. */
    @Deprecated
    public void startUpdate(View container) {
    }

    @Deprecated
    public void finishUpdate(View container) {
    }

    /** The adapter's own state to keep; null for none. */
    public android.os.Parcelable saveState() {
        return null;
    }

    /** Restores the state the adapter saved; the stand-in's adapters save none. */
    public void restoreState(android.os.Parcelable state, ClassLoader loader) {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        return 1f;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
