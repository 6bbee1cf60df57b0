/*
 * Declares the section-tab item binding: a label, a badge, and selected and visible flags that the
 * subclass turns into text color and badge visibility. Both inflate methods build the layout with
 * no parent and cast the result; the one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public abstract class SectionTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView text1;

  protected boolean selected;

  protected boolean visible;

  protected SectionTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's badge and label parameters land in badgeView and text1.
    this.badgeView = badge;
    this.text1 = label;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setVisible(boolean visible);

  @NonNull
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SectionTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_tab_item, null, false, component);
  }
}
