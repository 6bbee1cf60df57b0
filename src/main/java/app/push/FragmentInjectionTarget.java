/*
 * Fragment-level Hilt component type. It is one abstract class that inherits the inject methods
 * for many fragments (home, news, topics, sports, recipes, podcast channel and player, gifting
 * bottom sheet, watch and others), together with several callback and listener interfaces. It also
 * takes FragmentComponent, Hilt's fragment entry point for default view-model factories, and the
 * entry point for building view-with-fragment components. It adds no members of its own, so a
 * concrete subclass must implement every inherited method.
 */
package app.push;

import com.sylavel.handset.draneren.ui.fragment.TVHubSubIndexFragmentInjector;
import com.sylavel.handset.draneren.ui.fragment.WatchFragmentInjector;

import comments.ui.FragmentInjector;

import app.fragments.FragmentMembersInjector;
import app.peltavio.CustomFontSettingInjector;
import app.peltavio.HomeFragmentInjector;
import app.peltavio.ResultCallback;
import app.peltavio.FragmentAttachListener;
import app.peltavio.SectionIndexInjector;
import app.peltavio.ItemSelectListener;
import app.peltavio.SportsItemInjector;
import app.peltavio.MyNewsFragmentVisitor;
import app.peltavio.HiltComponentInjectorTwo;
import app.peltavio.WelcomeFragmentInjector;
import app.peltavio.RoadblockFragmentInjector;
import app.peltavio.HiltComponentInjectorThree;
import app.peltavio.SavedRecipeFragmentInjector;
import app.peltavio.DetailFragmentInjector;
import app.peltavio.SectionHolderInjector;
import app.peltavio.N6TargetInjector;
import app.peltavio.SportsListInjector;
import app.peltavio.ChildFragmentInjector;
import app.peltavio.TabletContentListener;
import app.peltavio.PaperSelectListener;
import app.peltavio.TopicsFragmentInjector;
import app.peltavio.NewsFragmentInjector;
import app.podcast4.ChannelFragmentComponent;
import app.podcast4.PlayerFragmentComponent;
import app.torvitec.injection.RecipeIndexFragmentInjector;
import gifting.GiftingBottomSheetFragmentInjector;
import selritia.ui.ConstraintBlock;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * In Hilt's hierarchy a FragmentComponent is built through an activity component's
 * FragmentComponentBuilderEntryPoint, which AppInjectionTarget implements. It in turn builds the
 * ViewWithFragmentComponent type that ViewFragmentTarget implements. A fragment whose injector
 * interface is absent here has no inject method on this component.
 */
public abstract class FragmentInjectionTarget implements FragmentInjector, GiftingBottomSheetFragmentInjector, FragmentAttachListener, CustomFontSettingInjector, HomeFragmentInjector, ResultCallback, SectionIndexInjector, ItemSelectListener, SportsItemInjector, MyNewsFragmentVisitor, HiltComponentInjectorTwo, WelcomeFragmentInjector, RoadblockFragmentInjector, HiltComponentInjectorThree, SavedRecipeFragmentInjector, DetailFragmentInjector, SectionHolderInjector, N6TargetInjector, SportsListInjector, ChildFragmentInjector, TabletContentListener, PaperSelectListener, TopicsFragmentInjector, NewsFragmentInjector, ChannelFragmentComponent, PlayerFragmentComponent, TVHubSubIndexFragmentInjector, WatchFragmentInjector, ConstraintBlock, RecipeIndexFragmentInjector, FragmentMembersInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
