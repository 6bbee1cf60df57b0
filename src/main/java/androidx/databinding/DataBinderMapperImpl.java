package androidx.databinding;

import android.view.View;

import app.databinding.SplashScreenBindingImpl;

import com.sylavel.thedailytelegraph.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper (written in the shape the binding compiler generates): maps each
 * binding layout to its binding class. Each part adds its layouts in its own section of BINDINGS.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface BindingFactory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final class Entry {
        final String tag;
        final BindingFactory factory;

        Entry(String tag, BindingFactory factory) {
            this.tag = tag;
            this.factory = factory;
        }
    }

    private static final Map<Integer, Entry> BINDINGS = new HashMap<>();

    static {
        // -- the app's start (splash)
        BINDINGS.put(R.layout.activity_splash, new Entry("layout/activity_splash_0", SplashScreenBindingImpl::new));
        // -- the app shell's message bar
        BINDINGS.put(R.layout.view_message_bar, new Entry("layout/view_message_bar_0", app.databinding.MessageBarBinding2::new));
        // -- the navigation drawer (NavDrawerFragment's header and DrawerListAdapter's rows)
        BINDINGS.put(R.layout.drawer_header, new Entry("layout/drawer_header_0", app.databinding.DrawerHeaderBinding2::new));
        BINDINGS.put(R.layout.drawer_list_item_section, new Entry("layout/drawer_list_item_section_0", app.databinding.SectionItemBindingImpl::new));
        BINDINGS.put(R.layout.drawer_list_item_app, new Entry("layout/drawer_list_item_app_0", app.databinding.DrawerSectionItemBinding::new));
        BINDINGS.put(R.layout.drawer_list_item_title, new Entry("layout/drawer_list_item_title_0", app.databinding.SectionTitleBinding::new));
        // -- section tabs (the home tabs, the section holder, the match centre's and the saved screen's tabs)
        BINDINGS.put(R.layout.section_tab_item, new Entry("layout/section_tab_item_0", app.databinding.SectionTabItemBindingImpl::new));
        // -- section pages (BaseFragment2's error view)
        BINDINGS.put(R.layout.section_error, new Entry("layout/section_error_0", app.databinding.ClickableItemBindingImpl::new));
        // -- section pages (ScorecardFragment: a fixture's and a test match's scorecard)
        BINDINGS.put(R.layout.fragment_common_scorecard, new Entry("layout/fragment_common_scorecard_0", app.databinding.MatchSummaryBinding::new));
        BINDINGS.put(R.layout.fragment_test_match, new Entry("layout/fragment_test_match_0", app.databinding.TestMatchSummaryBinding::new));
        // -- the My News topics list (SectionListAdapter's rows)
        BINDINGS.put(R.layout.mynews_mytopics_list_item, new Entry("layout/mynews_mytopics_list_item_0", app.databinding.MynewsTopicsListItemBindingImpl::new));
        // -- the My News add-topics list (TopicsExpandableAdapter's group and child rows)
        BINDINGS.put(R.layout.mynews_addtopics_list_title, new Entry("layout/mynews_addtopics_list_title_0", app.databinding.SectionTitleBindingImpl::new));
        BINDINGS.put(R.layout.mynews_addtopics_list_item, new Entry("layout/mynews_addtopics_list_item_0", app.databinding.MynewsSectionItemBinding::new));
        // -- the in-app web page (WebViewActivity: toolbar over the page fragment)
        BINDINGS.put(R.layout.activity_webview, new Entry("layout/activity_webview_0", app.databinding.ToolbarBinding2::new));
        // -- the podcast index lists (app.podcast.index.PodcastIndexAdapter's category and channel rows)
        BINDINGS.put(R.layout.view_index_category_item, new Entry("layout/view_index_category_item_0", app.podcast.databinding.CategoryBindingImpl::new));
        BINDINGS.put(R.layout.view_favorite_channel_sky, new Entry("layout/view_favorite_channel_sky_0", app.podcast.databinding.ChannelInfoBindingImpl::new));
        // -- the podcast pages: the browse page, the index's featured and channel rows
        BINDINGS.put(R.layout.fragment_podcast_browse, new Entry("layout/fragment_podcast_browse_0", app.podcast.databinding.PodcastBrowseBindingImpl::new));
        BINDINGS.put(R.layout.view_index_hero_item, new Entry("layout/view_index_hero_item_0", app.podcast.databinding.ChannelInfoLayoutBinding::new));
        BINDINGS.put(R.layout.view_index_channel_item, new Entry("layout/view_index_channel_item_0", app.podcast.databinding.ChannelCardBinding::new));
        // -- the My News log-in prompt (LoginPromptFragment)
        BINDINGS.put(R.layout.fragment_mynews_splash, new Entry("layout/fragment_mynews_splash_0", app.databinding.MynewsSplashBindingImpl::new));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Entry entry = BINDINGS.get(layoutId);
        if (entry == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!entry.tag.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
        }
        return entry.factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        for (Map.Entry<Integer, Entry> e : BINDINGS.entrySet()) {
            if (e.getValue().tag.equals(tag)) {
                return e.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
