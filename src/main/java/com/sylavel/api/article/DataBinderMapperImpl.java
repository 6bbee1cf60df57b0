/*
 * Maps three data-binding layouts, section_item_mynews, view_weather and view_weather_day, to
 * their binding classes. getDataBinder turns the resource ID into a local constant through a
 * lookup table, then checks the root view's tag against the expected "layout/<name>_0" string
 * before building the binding. getLayoutId goes the other way, from tag to resource ID, and
 * collectDependencies supplies the base adapters mapper as the only dependency.
 */
package com.sylavel.api.article;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.views.MyNewsBinding;
import app.weather.views.WeatherDayItemBinding;
import app.weather.views.WeatherScreenBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SECTIONITEMMYNEWS = 1;

  private static final int LAYOUT_VIEWWEATHER = 2;

  private static final int LAYOUT_VIEWWEATHERDAY = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local constants start at 1 and callers
   * treat any value above 0 as a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_item_mynews, LAYOUT_SECTIONITEMMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather, LAYOUT_VIEWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_day, LAYOUT_VIEWWEATHERDAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SECTIONITEMMYNEWS: {
          if("layout/section_item_mynews_0".equals(tag)) {
            return new MyNewsBinding(component, view);
          }
          // A known layout with a different tag also throws instead of falling through to null.
          throw new IllegalArgumentException("The tag for section_item_mynews is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHER: {
          if("layout/view_weather_0".equals(tag)) {
            return new WeatherScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEATHERDAY: {
          if("layout/view_weather_day_0".equals(tag)) {
            return new WeatherDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The multi-root overload only checks the first view's tag for known layouts; no case builds a
   * binding, so it returns null unless that tag is missing, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags must match exactly; any other tag, including null, gives 0.
    if ("layout/section_item_mynews_0".equals(tag)) {
      return R.layout.section_item_mynews;
    }
    if ("layout/view_weather_0".equals(tag)) {
      return R.layout.view_weather;
    }
    if ("layout/view_weather_day_0".equals(tag)) {
      return R.layout.view_weather_day;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Maps binding variable IDs to their names; an unknown ID gives null.
    switch (id) {
      case ids.BindingIds._all: return "_all";
      case ids.BindingIds.day: return "day";
      case ids.BindingIds.onClickListener: return "onClickListener";
      default: return null;
    }
  }
}
