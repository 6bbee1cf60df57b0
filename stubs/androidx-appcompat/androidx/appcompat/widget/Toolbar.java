// Stand-in for androidx.appcompat.widget.Toolbar (AppCompat; not served): a horizontal bar with a
// navigation button and a title (each shown once set), followed by the custom views put in it, and at its
// end the menu's items: the platform's ActionMenuView draws each action item (its icon, else its title)
// and puts the others behind an overflow button; a tap goes to the item's own listener, then to this
// bar's OnMenuItemClickListener.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final ImageButton navButton;
    private final TextView titleView;
    private final TextView subtitleView;
    private ActionMenuView menuView;
    private View menuSpacer;
    private int menuWidth;
    private OnMenuItemClickListener menuItemClickListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navButton = new ImageButton(context);
        navButton.setBackground(null);
        navButton.setVisibility(GONE);
        addView(navButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        titleView.setTextSize(20);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The subtitle sits beside the title in this one row, unlike AppCompat's Toolbar, which
        // places it under the title.
        subtitleView = new TextView(context);
        subtitleView.setVisibility(GONE);
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only the title attribute is read from XML here; AppCompat's Toolbar also reads others
        // such as subtitle and navigationIcon.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("title".equals(attrs.getAttributeName(i))) {
                int ref = attrs.getAttributeResourceValue(i, 0);
                setTitle(ref != 0 ? context.getText(ref) : attrs.getAttributeValue(i));
            }
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    /**
     * An empty title gives null here, because the hidden view reports nothing; AppCompat's Toolbar
     * returns the text last set, so "" stays "".
     */
    public CharSequence getTitle() {
        return titleView.getVisibility() == VISIBLE ? titleView.getText() : null;
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * The context argument is ignored in this stub; AppCompat's Toolbar applies the appearance
     * through that context.
     */
    public void setTitleTextAppearance(Context context, int resId) {
        titleView.setTextAppearance(resId);
    }

    public void setSubtitleTextColor(int color) {
        subtitleView.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setNavigationIcon(Drawable icon) {
        navButton.setImageDrawable(icon);
        navButton.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public Drawable getNavigationIcon() {
        return navButton.getDrawable();
    }

    public void setNavigationContentDescription(int resId) {
        navButton.setContentDescription(resId == 0 ? null : getContext().getText(resId));
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navButton.setOnClickListener(listener);
    }

    public Menu getMenu() {
        if (menuView == null) {
            // the spacer pushes the items to the bar's end; both show only while the menu shows an item
            menuSpacer = new View(getContext());
            menuSpacer.setVisibility(GONE);
            addView(menuSpacer, new LayoutParams(0, 0, 1f));
            menuView = new ActionMenuView(getContext());
            menuView.setOnMenuItemClickListener(
                    item -> menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item));
            menuView.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    menuSpacer.setVisibility(VISIBLE);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    menuSpacer.setVisibility(menuView.getChildCount() > (menuView.indexOfChild(child) < 0 ? 0 : 1) ? VISIBLE : GONE);
                }
            });
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return menuView.getMenu();
    }

    /** The menu's items keep their width: the views before them get the room that is left, as in the library's bar. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        menuWidth = 0;
        if (menuView != null && menuSpacer.getVisibility() == VISIBLE) {
            measureChild(menuView, widthMeasureSpec, heightMeasureSpec);
            menuWidth = menuView.getMeasuredWidth();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, child == menuView ? widthUsed : widthUsed + menuWidth,
                heightSpec, heightUsed);
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, getMenu());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
