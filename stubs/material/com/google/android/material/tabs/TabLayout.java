// Stand-in for Material's com.google.android.material.tabs.TabLayout: a horizontally scrolling row
// of tab views (a tab's text, or its custom view) with an indicator under the selected one; tapping
// or select() makes a tab the selected one and calls the selected/unselected/reselected listeners;
// setupWithViewPager keeps it in step with a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 2;
    public static final int INDICATOR_GRAVITY_BOTTOM = 0;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ColorStateList tabTextColors;
    private int indicatorColor;
    private int tabMode = MODE_FIXED;
    private int tabGravity = GRAVITY_FILL;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // the selected tab's indicator, as Material draws it: a bar along the strip's bottom under that tab, in the
        // indicator colour (the theme's accent until one is set)
        TypedValue accent = new TypedValue();
        indicatorColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFF000000;
        final Paint indicatorPaint = new Paint();
        final int indicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selected != null && selected.view.getParent() == this) {
                    indicatorPaint.setColor(indicatorColor);
                    canvas.drawRect(selected.view.getLeft(), getHeight() - indicatorHeight, selected.view.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("tabMode".equals(attrs.getAttributeName(i))) {
                tabMode = attrs.getAttributeIntValue(i, MODE_FIXED);
            }
        }
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        tab.parent = this;
        tabs.add(position, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        strip.addView(tab.view, position, new LinearLayout.LayoutParams(
                tabMode == MODE_FIXED ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, tabMode == MODE_FIXED ? 1f : 0f));
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    /** getTabAt(index) under the renamed name. */
    public Tab B(int index) {
        return getTabAt(index);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab previous = selected;
        if (previous == tab) {
            if (tab != null) {
                for (BaseOnTabSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        strip.invalidate();
        if (previous != null) {
            previous.view.setSelected(false);
            for (BaseOnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            tab.view.setSelected(true);
            for (BaseOnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setTabTextColors(ColorStateList textColor) {
        tabTextColors = textColor;
        for (Tab tab : tabs) {
            tab.view.update();
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
                new int[] {selectedColor, normalColor}));
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        strip.invalidate();
    }

    public void setTabMode(int mode) {
        tabMode = mode;
    }

    /** As setupWithViewPager(pager); the tabs are made once, from the adapter's titles at this call. */
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        setupWithViewPager(viewPager);
    }

    /** Makes one tab per page of the pager's adapter and keeps selection and page in step. */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllTabs();
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
            Tab current = getTabAt(viewPager.getCurrentItem());
            if (current != null) {
                current.select();
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    tab.select();
                }
            }
        });
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;
        public TabLayout parent;
        public TabView view;
        private CharSequence text;
        private CharSequence contentDescription;
        private Drawable icon;
        private View customView;
        private Object tag;
        private int id = View.NO_ID;
        int position = INVALID_POSITION;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Tab setIcon(int resId) {
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setCustomView(View view) {
            customView = view;
            if (this.view != null) {
                this.view.update();
            }
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(android.view.LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setId(int id) {
            this.id = id;
            if (view != null) {
                view.setId(id);
            }
            return this;
        }

        public int getId() {
            return id;
        }

        public Tab setContentDescription(CharSequence contentDescription) {
            this.contentDescription = contentDescription;
            if (view != null) {
                view.setContentDescription(contentDescription);
            }
            return this;
        }

        /** getText() under the renamed name. */
        public CharSequence j() {
            return getText();
        }

        /** getPosition() under the renamed name. */
        public int g() {
            return getPosition();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }
    }

    /** The view of one tab: its custom view, or a TextView with its text. */
    public final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private final android.widget.ImageView iconView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            setClickable(true);
            // as Material's tab: the icon first (none is set here, so it stays gone), then the label
            iconView = new android.widget.ImageView(context);
            iconView.setVisibility(View.GONE);
            addView(iconView);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> tab.select());
        }

        void update() {
            View custom = tab.getCustomView();
            if (custom != null) {
                if (custom.getParent() != this) {
                    removeAllViews();
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom);
                }
                TextView text1 = custom.findViewById(android.R.id.text1);
                if (text1 != null && tab.getText() != null) {
                    text1.setText(tab.getText());
                }
            } else {
                if (textView.getParent() != this) {
                    removeAllViews();
                    addView(iconView);
                    addView(textView);
                }
                textView.setText(tab.getText());
                if (tabTextColors != null) {
                    textView.setTextColor(tabTextColors);
                }
            }
        }

        public Tab getTab() {
            return tab;
        }
    }
}
