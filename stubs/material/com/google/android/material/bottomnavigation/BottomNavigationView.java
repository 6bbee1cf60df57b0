// Stand-in for Material's com.google.android.material.bottomnavigation.BottomNavigationView: a row
// with one item view per visible item of its menu (app:menu or inflateMenu, or items added in code);
// tapping an item, or setSelectedItemId, asks the item selected listener and, if it accepts, makes
// the item the checked one.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnItemSelectedListener selectedListener;
    private int shownItems = -1;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * There is no item limit here; Material's bottom navigation throws when the menu would hold
     * more than five items.
     */
    public void inflateMenu(int resId) {
        if (resId != 0) {
            new MenuInflater(getContext()).inflate(resId, menu);
            if (getCheckedItem() == null && menu.size() > 0) {
                menu.getItem(0).setCheckable(true).setChecked(true);
            }
        }
        buildItemViews();
    }

    private MenuItem getCheckedItem() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** One item view per visible menu item, rebuilt whenever the menu's size changes. */
    private void buildItemViews() {
        removeAllViews();
        shownItems = menu.size();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setClickable(true);
            view.setSelected(item.isChecked());
            view.setOnClickListener(v -> select(item));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void refreshItemViews() {
        if (shownItems != menu.size()) {
            buildItemViews();
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            android.view.View view = findViewById(item.getItemId());
            if (view != null) {
                view.setSelected(item.isChecked());
                view.setVisibility(item.isVisible() ? VISIBLE : GONE);
                if (view instanceof TextView) {
                    ((TextView) view).setText(item.getTitle());
                }
            }
        }
    }

    /**
     * There is no reselected listener here, so tapping the checked item again always asks the
     * selected listener; Material does that only when no reselected listener is set.
     */
    private void select(MenuItem item) {
        if (selectedListener != null && !selectedListener.onNavigationItemSelected(item)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setCheckable(true).setChecked(menu.getItem(i) == item);
        }
        refreshItemViews();
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    public int getSelectedItemId() {
        MenuItem item = getCheckedItem();
        return item == null ? NO_ID : item.getItemId();
    }

    /**
     * Items added or removed in code show at the next measure, but a changed title, icon or
     * visibility on an existing item shows only after the next selection; Material's menu updates
     * its views on every change.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shownItems != menu.size()) {
            buildItemViews();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        selectedListener = listener == null ? null : listener::onNavigationItemSelected;
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

}
