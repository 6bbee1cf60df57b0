/*
 * Shows a cricket fixture's scorecard as one pager page per inning, with a tab strip of team flags
 * above it. It is driven by the activity-scoped FixtureStatsViewModel, whose result LiveData holds
 * a Pair with the Fixture first. onCreate restores the selected inning, builds the pager adapter
 * and registers the observer; onCreateView inflates the binding and binds any value already
 * present. bindFixture attaches the adapter and tabs when the pager has none, and rebuilds the
 * team map, page count and tab views whenever the fixture's inning count differs from the
 * adapter's. The binding is nulled with the view, so view work is guarded by null checks.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.Team;
import com.sylavel.thedailytelegraph.R;

import app.article2.FontLoader;
import app.binding.adapters.ScorecardPagerAdapter2;
import app.databinding.CricketScorecardTabItemBinding;
import app.databinding.ScorecardTabsBinding;
import app.flags.FlagLookup;
import app.imageload.ImageLoadingKt;
import app.lanlanix.FixtureStatsViewModel;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class CricketScorecardFragment extends Fragment {
   /**
    * Created in onCreate; bindFixture dereferences it without a check, so it relies on onCreate
    * having run first.
    */
   private ScorecardPagerAdapter2 pagerAdapter;
   private ScorecardTabsBinding binding;
   /**
    * Bundle key under which the 1-based inning to reopen is saved and restored.
    */
   private final String selectedInningKey = "key_selected_inning";
   /**
    * Maps a 1-based inning number to the team that batted in it; populateTabs reads it with tab
    * index + 1 and the adapter receives it through setTeams.
    */
   private HashMap teamsByInning = new HashMap();
   /**
    * 1-based inning to open; -1 means nothing was saved, and bindFixture then opens the latest
    * inning.
    */
   private int selectedInning = -1;

   /**
    * Clears the map first so innings from an earlier fixture do not linger. For each of the two
    * teams, it stores each inning whose number is above 0, so unplayed innings are left out; e.g.
    * A batting in innings 1 and 3 and B in 2 gives {1: A, 2: B, 3: A}.
    */
   private final void indexTeamsByInning(Fixture fixture) {
      this.teamsByInning.clear();
      Team[] teams = new Team[]{fixture.getTeamA(), fixture.getTeamB()};

      for(int i = 0; i < 2; ++i) {
         Team team = teams[i];
         if(team.getFirstInning().getNumber() > 0) {
            Integer number = team.getFirstInning().getNumber();
            Intrinsics.checkNotNull(team);
            this.teamsByInning.put(number, team);
         }

         if(team.getSecondInning().getNumber() > 0) {
            Integer number = team.getSecondInning().getNumber();
            Intrinsics.checkNotNull(team);
            this.teamsByInning.put(number, team);
         }
      }

   }

   /**
    * Links the tab strip to the pager so tabs follow the adapter's pages, then adds a listener
    * that restyles tabs as the selection moves. bindFixture calls it only when the pager has no
    * adapter yet, which limits it to one listener per inflated view.
    */
   private final void setupTabs() {
      ScorecardTabsBinding binding = this.binding;
      if(binding != null) {
         TabLayout tabLayout = binding.tabLayout;
         if(tabLayout != null) {
            tabLayout.setupWithViewPager(binding.viewPager);
         }
      }

      ScorecardTabsBinding listenerBinding = this.binding;
      if(listenerBinding != null) {
         TabLayout tabLayout = listenerBinding.tabLayout;
         if(tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
               @Override
               public void onTabReselected(TabLayout.Tab tab) {
               }

               @Override
               public void onTabSelected(TabLayout.Tab tab) {
                  updateTabStyle(tab, true);
               }

               @Override
               public void onTabUnselected(TabLayout.Tab tab) {
                  updateTabStyle(tab, false);
               }
            });
         }
      }

   }

   /**
    * Gives a custom flag view to every tab that lacks one. Tabs that already have one are left
    * alone, so repeated calls only fill tabs the tab layout has newly created. It ends by styling
    * the currently selected tab.
    */
   private final void populateTabs(int inning) {
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      ScorecardTabsBinding binding = this.binding;
      TabLayout layout = null;
      TabLayout tabLayout;
      if(binding != null) {
         tabLayout = binding.tabLayout;
      } else {
         tabLayout = null;
      }

      // Requires the view binding; checkNotNull throws when it is absent.
      Intrinsics.checkNotNull(tabLayout);
      int tabCount = tabLayout.getTabCount();

      for(int index = 0; index < tabCount; ++index) {
         ScorecardTabsBinding tabBindingHolder = this.binding;
         TabLayout currentTabLayout;
         if(tabBindingHolder != null) {
            currentTabLayout = tabBindingHolder.tabLayout;
         } else {
            currentTabLayout = null;
         }

         Intrinsics.checkNotNull(currentTabLayout);
         TabLayout.Tab tab = currentTabLayout.getTabAt(index);
         if((tab != null ? tab.getCustomView() : null) == null) {
            // Tab position index shows inning index + 1, e.g. the first tab shows inning 1. A
            // missing map entry leaves team null, and the flag lookup then receives a null code.
            Team team = (Team)this.teamsByInning.get(index + 1);
            ScorecardTabsBinding parentBinding = this.binding;
            CricketScorecardTabItemBinding tabBinding = CricketScorecardTabItemBinding.inflate(inflater, parentBinding != null ? parentBinding.tabLayout : null, false);
            int flagResId = FlagLookup.getFlagResId("cricket", team != null ? team.getCode() : null);
            // flag_default comes back when no bundled flag matches the code; the flag is then
            // loaded from the flag endpoint by sport and team id.
            if(flagResId == R.drawable.flag_default) {
               AppCompatImageView imageViewTeamFlag = tabBinding.teamFlag;
               ImageLoadingKt.loadImageWithDefaults(imageViewTeamFlag,
                     this.getString(R.string.flag_foxsports_endpoint, "cricket",
                     team != null ? Integer.valueOf(team.getId()) : null), 0, 0, 6, null);
            } else {
               tabBinding.teamFlag.setImageResource(flagResId);
            }

            if(tab != null) {
               // The inflated item replaces the tab's default view; updateTabStyle later looks for
               // android.R.id.text1 inside it and skips text styling if it is not there.
               tab.setCustomView(tabBinding.getRoot());
            }
         }
      }

      // The selected tab is styled here, because selecting the page that is already current fires
      // no listener callback for its new view.
      if(tabCount > 0) {
         ScorecardTabsBinding firstTabBinding = this.binding;
         if(firstTabBinding != null) {
            layout = firstTabBinding.tabLayout;
         }

         Intrinsics.checkNotNull(layout);
         // When nothing is selected, getTabAt receives -1 and returns null, which updateTabStyle
         // ignores.
         updateTabStyle(layout.getTabAt(layout.getSelectedTabPosition()), true);
      }

   }

   /**
    * A selected tab gets the scorecard tab background and a white bold title; an unselected one
    * gets a transparent background and a black regular title. The colour ints are ARGB: -1 is
    * opaque white and -16777216 is opaque black.
    */
   private final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
      if(tab != null) {
         View customView = tab.getCustomView();
         if(customView != null) {
            if(selected) {
               customView.setBackgroundResource(R.drawable.bg_cricket_scorecard_tab);
            } else {
               // Colour 0 is fully transparent, removing the selected-tab background.
               customView.setBackgroundColor(0);
            }
         }
      }

      if(tab != null) {
         View customView = tab.getCustomView();
         if(customView != null) {
            TextView title = (TextView)customView.findViewById(android.R.id.text1);
            if(title != null) {
               if(selected) {
                  title.setTextColor(-1);
                  title.setTypeface(FontLoader.getTypeface(title.getContext(), R.string.font_roboto_bold));
               } else {
                  title.setTextColor(-16777216);
                  title.setTypeface(FontLoader.getTypeface(title.getContext(), R.string.font_roboto_regular));
               }
            }
         }
      }

   }

   /**
    * Ignores a null fixture. The tabs and pager are hidden only for a post-match fixture with zero
    * innings, and otherwise shown.
    */
   protected final void bindFixture(Fixture fixture) {
      if(fixture != null) {
         ScorecardTabsBinding binding = this.binding;
         View noScorecardView = null;
         ViewPager viewPager;
         PagerAdapter adapter;
         if(binding != null && (viewPager = binding.viewPager) != null) {
            adapter = viewPager.getAdapter();
         } else {
            adapter = null;
         }

         // A pager without an adapter means this view has not been bound yet, so the adapter,
         // match type and tab wiring are set up once here.
         if(adapter == null) {
            ScorecardTabsBinding adapterBinding = this.binding;
            ViewPager adapterPager;
            if(adapterBinding != null) {
               adapterPager = adapterBinding.viewPager;
            } else {
               adapterPager = null;
            }

            if(adapterPager != null) {
               adapterPager.setAdapter(this.pagerAdapter);
            }

            MatchType matchType = fixture.getMatchType();
            this.pagerAdapter.setMatchType(matchType);
            setupTabs();
            populateTabs(this.selectedInning);
         }

         int visibility;
         // A changed inning count, e.g. 3 to 4 when a new inning starts, remaps teams and
         // refreshes the adapter. populateTabs runs after notifyDataSetChanged because the linked
         // tab layout rebuilds its tabs from the adapter on that call, dropping their custom
         // views.
         if(this.pagerAdapter.getRoundCount() != fixture.getInnings()) {
            indexTeamsByInning(fixture);
            this.pagerAdapter.setRoundCount(fixture.getInnings());
            this.pagerAdapter.setTeams(this.teamsByInning);
            this.pagerAdapter.notifyDataSetChanged();
            int inning = this.selectedInning;
            // A negative value means no saved choice, so the latest inning is opened; e.g. with 4
            // innings, page 3 is selected.
            if(inning < 0) {
               inning = fixture.getInnings();
            }

            populateTabs(inning);
            ScorecardTabsBinding pagerBinding = this.binding;
            ViewPager pager;
            if(pagerBinding != null) {
               pager = pagerBinding.viewPager;
            } else {
               pager = null;
            }

            if(pager != null) {
               // Pager positions are 0-based while innings are 1-based, so inning 2 is page 1.
               pager.setCurrentItem(inning - 1);
            }

            visibility = View.VISIBLE;
         } else if(fixture.isPostMatch() && fixture.getInnings() == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         ScorecardTabsBinding tabsBinding = this.binding;
         View tabLayout;
         if(tabsBinding != null) {
            tabLayout = tabsBinding.tabLayout;
         } else {
            tabLayout = null;
         }

         if(tabLayout != null) {
            tabLayout.setVisibility(visibility);
         }

         ScorecardTabsBinding pagerVisibilityBinding = this.binding;
         View pagerView;
         if(pagerVisibilityBinding != null) {
            pagerView = pagerVisibilityBinding.viewPager;
         } else {
            pagerView = null;
         }

         if(pagerView != null) {
            pagerView.setVisibility(visibility);
         }

         ScorecardTabsBinding emptyBinding = this.binding;
         if(emptyBinding != null) {
            noScorecardView = emptyBinding.errorMessage;
         }

         // Shown only while the tabs and pager are hidden
         if(noScorecardView != null) {
            noScorecardView.setVisibility(visibility != View.VISIBLE ? View.VISIBLE : View.GONE);
         }
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Restores the 1-based inning saved by onSaveInstanceState; on a fresh start it is -1.
      this.selectedInning = bundle != null ? bundle.getInt(this.selectedInningKey, -1) : -1;
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      // Uses the child fragment manager, so the page fragments belong to this fragment.
      this.pagerAdapter = new ScorecardPagerAdapter2(childFragmentManager);
      FragmentActivity activity = this.requireActivity();
      // The ViewModel is scoped to the activity, so this fragment sees the same result as anything
      // else in that activity using it.
      LiveData resultLiveData = new ViewModelProvider(activity).get(FixtureStatsViewModel.class).getResultLiveData();
      resultLiveData.observe(this, new ObserverWrapper(result -> {
         if(result != null) {
            // The result is a Pair whose first element is the Fixture; null results and null
            // fixtures are skipped.
            Fixture fixture = (Fixture)((Pair)result).getFirst();
            if(fixture != null) {
               bindFixture(fixture);
            }
         }

         return Unit.INSTANCE;
      }));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      ScorecardTabsBinding inflated = ScorecardTabsBinding.inflate(inflater, container, false);
      // The binding is stored before bindFixture runs, because bindFixture reaches every view
      // through this field.
      this.binding = inflated;
      // Binds the value already held, so a new view shows the current fixture without waiting for
      // the next change.
      Object result = new ViewModelProvider(this.requireActivity()).get(FixtureStatsViewModel.class).getResultLiveData().getValue();
      if(result != null) {
         bindFixture((Fixture)((Pair)result).getFirst());
      }
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Later calls find a null binding and skip their view work.
      this.binding = null;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.binding = null;
   }

   /**
    * Saves the pager position plus one to match the 1-based inning, e.g. page 2 is saved as 3.
    * Without a view, it keeps the inning restored earlier.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      String key = this.selectedInningKey;
      ScorecardTabsBinding binding = this.binding;
      ViewPager viewPager;
      Integer currentItem;
      if(binding != null && (viewPager = binding.viewPager) != null) {
         currentItem = Integer.valueOf(viewPager.getCurrentItem());
      } else {
         currentItem = null;
      }

      if(currentItem != null) {
         outState.putInt(key, currentItem.intValue() + 1);
      } else {
         outState.putInt(key, this.selectedInning);
      }
   }
}
