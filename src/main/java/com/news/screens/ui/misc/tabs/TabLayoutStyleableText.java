/*
 * Extends the Material TabLayout so that each tab shows an inflated custom layout with a title and
 * two divider views, then styles those titles from per-tab BarStyle data. setupWithTitles has to
 * run before either setupTabTextStyle, because styling only reaches tabs whose custom view is set
 * and silently skips the rest. Styling makes two passes: every styled tab is first painted with
 * its unselected colors, then the tab at currentIndex is repainted with its selected colors.
 * Color, typeface and size each fall back to a default when the tab's style leaves them unset.
 */
package com.news.screens.ui.misc.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TabLayoutStyleableText extends TabLayout {

    /**
     * Supplies typefaces for the font names given by tab text styles.
     */
    private final TypefaceCache typefaceCache = new TypefaceCache();
    /**
     * First child of the TabLayout, read once at construction; its child count bounds the loop in
     * the style pass keyed by theater IDs.
     */
    private final ViewGroup tabStrip;
    /**
     * Fallback size and colors, read from resources once and used whenever a TabTextStyle leaves
     * the matching value null.
     */
    private final int tabTextSize, tabTextColorNormal, tabTextColorSelected;

    public TabLayoutStyleableText(final Context context) {
        this(context, null);
    }

    public TabLayoutStyleableText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutStyleableText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tabStrip = (ViewGroup) getChildAt(0);
        this.tabTextSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
        this.tabTextColorNormal = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
        this.tabTextColorSelected = ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
    }

    public void setupWithTitles(List<String> titles) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only tabs that have both a title and an existing tab are configured. For example, 5
        // titles and 3 tabs configure tabs 0 to 2: the extra titles are ignored, and any extra
        // tabs keep their default view.
        final int lastIndex = Math.min(titles.size(), getTabCount());
        boolean showDividerLines = getResources().getBoolean(R.bool.collection_tab_show_divider);
        for (int i = 0; i < lastIndex; i++) {
            // Inflated with attachToRoot false because setCustomView, not this layout, attaches
            // the view to its tab.
            final View tabView = inflater.inflate(R.layout.tab_item, this, false);
            TabLayout.Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabView);
            }
            final CharSequence title = titles.get(i);
            ((TextView) tabView.findViewById(R.id.text)).setText(title);

            // The first tab hides its leading divider, and when the divider flag is off every tab
            // hides it. INVISIBLE keeps the divider's space in the layout, so title positions stay
            // the same.
            if(i == 0 || !showDividerLines) {
                tabView.findViewById(R.id.divider_start).setVisibility(View.INVISIBLE);
            }
            // The last configured tab hides its trailing divider. For example, with lastIndex 3
            // only tab 2 loses it, so dividers appear only between tabs.
            if(i + 1 == lastIndex || !showDividerLines) {
                tabView.findViewById(R.id.divider_end).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * theaterIDsInOrder is indexed by tab position and must have at least as many entries as the
     * tab strip has children, and currentIndex must be a valid index into it, or get throws.
     */
    public void setupTabTextStyle(BarStyleManager manager,
                                  ColorStyleHelper colorStyleHelper,
                                  List<String> theaterIDsInOrder,
                                  Map<String, ColorStyle> colorStyles,
                                  int currentIndex) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {

            // A tab whose theater has no BarStyle keeps whatever text style it already had.
            BarStyle bs = manager.getBarStyle(theaterIDsInOrder.get(i));
            if(bs != null) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null) {
                    ViewGroup v = (ViewGroup) tab.getCustomView();
                    if (v != null) {
                        TextView textView = v.findViewById(R.id.text);
                        setTabTextStyle(colorStyleHelper, colorStyles, textView, bs, false);
                    }
                }
            }
        }

        // The selected pass runs last, so it overrides the unselected colors that the loop just
        // gave the current tab.
        BarStyle bs = manager.getBarStyle(theaterIDsInOrder.get(currentIndex));
        if(bs != null) {
            TabLayout.Tab tab = getTabAt(currentIndex);
            if (tab != null) {
                ViewGroup v = (ViewGroup) tab.getCustomView();
                if (v != null) {
                    TextView textView = v.findViewById(R.id.text);
                    setTabTextStyle(colorStyleHelper, colorStyles, textView, bs, true);
                }
            }
        }
    }

    /**
     * Positional variant in which barStyles[i] styles tab i. It loops over the array length rather
     * than the tab strip, and it passes barStyles[currentIndex] even when that entry is null,
     * which setTabTextStyle then skips with a warning. currentIndex must lie within the array.
     */
    @Deprecated
    public void setupTabTextStyle(ColorStyleHelper colorStyleHelper,
                                  Map<String, ColorStyle> colorStyles,
                                  BarStyle[] barStyles,
                                  int currentIndex){
        for (int i = 0; i < barStyles.length; i++) {

            if(barStyles[i] != null) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null) {
                    ViewGroup v = (ViewGroup) tab.getCustomView();
                    if (v != null) {
                        TextView textView = v.findViewById(R.id.text);
                        setTabTextStyle(colorStyleHelper, colorStyles, textView, barStyles[i], false);
                    }
                }
            }
        }

        TabLayout.Tab tab = getTabAt(currentIndex);
        if (tab != null) {
            ViewGroup v = (ViewGroup) tab.getCustomView();
            if (v != null) {
                TextView textView = v.findViewById(R.id.text);
                setTabTextStyle(colorStyleHelper, colorStyles, textView, barStyles[currentIndex], true);
            }
        }
    }

    /**
     * A null view, a null bar style or a null TabTextStyle each log a warning and leave the view
     * unchanged. Otherwise color, typeface and size are all written.
     */
    private void setTabTextStyle(ColorStyleHelper colorStyleHelper, Map<String, ColorStyle> colorStyles, TextView tabTextView, BarStyle barStyle, boolean selected) {


        if (tabTextView == null) {
            Timber.w("setTabTextStyle called with a null TextView, skipping.");
            return;
        }

        if (barStyle == null) {
            Timber.w("setTabTextStyle called with a null BarStyle, skipping.");
            return;
        }

        TabTextStyle tabTextStyle = barStyle.getTabTextStyle();
        if (tabTextStyle == null) {
            Timber.w("setTabTextStyle called with a null TabTextStyle, skipping.");
            return;
        }

        Integer color;
        String colorHex, colorId;
        // The selected flag picks which hex and ID pair is resolved. A null result from
        // obtainColor falls back to the resource color for the same state.
        if (selected) {
            colorHex = tabTextStyle.getSelectedColor();
            colorId = tabTextStyle.getSelectedColorID();
        } else {
            colorHex = tabTextStyle.getColor();
            colorId = tabTextStyle.getColorID();
        }
        color = colorStyleHelper.obtainColor(colorHex, colorId, colorStyles);
        int colorFallback = selected ? tabTextColorSelected : tabTextColorNormal;
        String fontName = tabTextStyle.getFontName();
        Integer fontSize = tabTextStyle.getFontSize();

        //apply
        tabTextView.setTextColor(color != null ? color : colorFallback);
        // Without a font name the title becomes the default bold typeface, not the theme's font.
        tabTextView.setTypeface(fontName != null ? typefaceCache.getTypeface(getContext(), fontName) : Typeface.DEFAULT_BOLD);
        // The one-argument setTextSize reads the number as sp, so both the style's size and
        // tabTextSize are applied in those units.
        tabTextView.setTextSize(fontSize != null ? fontSize : tabTextSize);
    }
}
