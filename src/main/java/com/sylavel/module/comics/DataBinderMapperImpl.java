/*
 * Answers data-binding lookups for this module without mapping any layout of its own, and names
 * two other mappers as dependencies. Each getDataBinder call checks a tag rule and then returns
 * null, leaving the actual binding to other mappers.
 */
package com.sylavel.module.comics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This map is empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);
  
  @Override
  public List collectDependencies() {
    // Sized for the two mappers added below.
    ArrayList arrayList = new ArrayList(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.sylavel.api.article.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    if (tagRequiredLayouts.get(paramInt) > 0 && paramView.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    if (paramArrayOfView != null && paramArrayOfView.length != 0 && 
      tagRequiredLayouts.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout of this module is mapped, so no tag names one.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
