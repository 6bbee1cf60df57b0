/*
 * Tab bar that gives each tab a custom layout holding a title and two dividers, then restyles the
 * titles that a BarStyleManager has a BarStyle for. setupWithTitles or overrideTitles must run
 * first so the tabs carry custom views. setupTabTextStyle then finds those views by position and
 * colours the chosen tab differently. The normal and selected colours and the text size come from
 * resources in the constructor and can be replaced through the setters before styling.
 */
package com.sylavel.newscomau.app.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.util.Util;
import com.sylavel.newscomau.app.R;

import java.util.List;

import timber.log.Timber;

public class NATabLayoutStyleableText extends TabLayoutStyleableText {

    private int tabTextSize;
    private int tabTextColorSelected;
    private int tabTextColorNormal;
    /**
     * Set by a field initializer, which runs after the superclass constructor, so it is the
     * TabLayout's first child at that point; its child count drives setupTabTextStyle.
     */
    private final ViewGroup tabStrip = (ViewGroup) this.getChildAt(0);

    public NATabLayoutStyleableText(Context context) {
        this(context, null);
    }

    public NATabLayoutStyleableText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NATabLayoutStyleableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These are resource defaults; the colour setters below overwrite them and affect only
        // tabs styled afterwards.
        tabTextSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
        tabTextColorNormal = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
        tabTextColorSelected = ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
    }

    @Override
    public void setupWithTitles(List<String> sectionTitles) {
        int tabCount = sectionTitles.size();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int actualCount = this.getTabCount();
        boolean showDivider = getResources().getBoolean(com.news.screens.R.bool.collection_tab_show_divider);

        // Titles are walked by title count, while the end divider uses the real tab count. For
        // example, with three tabs and dividers on, tab 0 hides its start divider, tab 2 hides its
        // end divider, and tab 1 keeps both.
        for (int i = 0; i < tabCount; i++) {
            View view = inflater.inflate(com.news.screens.R.layout.tab_item, this, false);
            TabLayout.Tab tab = this.getTabAt(i);
            // When no tab exists at this index, the view is still inflated and filled but never
            // attached.
            if (tab != null) {
                tab.setCustomView(view);
            }
            String section = sectionTitles.get(i);
            TextView textView = view.findViewById(com.news.screens.R.id.text);
            textView.setText(section);

            if (i == 0 || !showDivider) {
                view.findViewById(com.news.screens.R.id.divider_start).setVisibility(View.INVISIBLE);
            }

            if (i + 1 == actualCount || !showDivider) {
                view.findViewById(com.news.screens.R.id.divider_end).setVisibility(View.INVISIBLE);
            }
        }
    }

    public void overrideTitles(List<String> sectionTitles) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < sectionTitles.size(); i++) {
            TabLayout.Tab tab = this.getTabAt(i);
            if (tab != null) {
                View tabView = tab.getCustomView();
                // Reuses the custom view from an earlier setup so only the text changes; tabs
                // without one get a fresh tab_item layout.
                if (tabView == null) {
                    tabView = inflater.inflate(com.news.screens.R.layout.tab_item, this, false);
                    tab.setCustomView(tabView);
                }

                TextView textView = tabView.findViewById(com.news.screens.R.id.text);
                textView.setText(sectionTitles.get(i));
            }
        }
    }

    public void setupTabTextStyle(BarStyleManager styleManager, List<String> sectionTitles, int selectedPosition) {
        // sectionTitles needs at least as many entries as the strip has tab views, or get(i)
        // throws. Tabs whose title has no BarStyle keep their earlier look.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            String tabText = sectionTitles.get(i);
            BarStyle barStyle = styleManager.getBarStyle(tabText);
            if (barStyle != null) {
                TabLayout.Tab tab = this.getTabAt(i);
                if (tab != null) {
                    ViewGroup tabView = (ViewGroup) tab.getCustomView();

                    if (tabView != null) {
                        tabView.findViewById(com.news.screens.R.id.divider_end).setVisibility(View.INVISIBLE);
                        tabView.findViewById(com.news.screens.R.id.divider_start).setVisibility(View.INVISIBLE);

                        TextView textView = tabView.findViewById(com.news.screens.R.id.text);
                        setTabTextStyle(textView, barStyle, false);
                    }
                }
            }
        }

        // Setup selected state
        BarStyle barStyle = styleManager.getBarStyle(sectionTitles.get(selectedPosition));
        // In this second pass the selected tab, already painted normal in the loop, is repainted
        // with the selected colour; selectedPosition must be a valid index into sectionTitles.
        if (barStyle != null) {
            TabLayout.Tab tab = this.getTabAt(selectedPosition);
            if (tab != null) {
                ViewGroup tabView = (ViewGroup) tab.getCustomView();

                if (tabView != null) {
                    TextView textView = tabView.findViewById(com.news.screens.R.id.text);
                    setTabTextStyle(textView, barStyle, true);
                }
            }
        }
    }

    private void setTabTextStyle(TextView textView, BarStyle barStyle, boolean selected) {
        // A tab_item layout without the text view is logged and skipped instead of crashing.
        if (textView == null) {
            Timber.w("setTabTextStyle called with a null TextView, skipping.");
            return;
        }

        textView.setAllCaps(false);
        textView.setTextColor(selected ? tabTextColorSelected : tabTextColorNormal);
        // TextView.setTextSize with one argument treats the value as scaled pixels.
        textView.setTextSize(tabTextSize);
    }

    public void setTabTextColorNormal(int tabTextColorNormal) {
        this.tabTextColorNormal = tabTextColorNormal;
    }

    public void setTabTextColorSelected(int tabTextColorSelected) {
        this.tabTextColorSelected = tabTextColorSelected;
    }
}
