/*
 * Declares the typed view fields and the click-listener slot for the my-news screen, leaving the
 * binding work to a subclass. The subclass passes four views to the constructor and implements
 * setClickListener to store the listener and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MyNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button editButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by setClickListener and read when bindings execute.
   */
  protected View.OnClickListener clickListener;

  protected MyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
