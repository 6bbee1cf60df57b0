/*
 * Declares the views of the fragment_common_scorecard layout for the data binding library: a
 * header, a container, four text views, two icons with labels and two nested InningsScoreBinding
 * sections. The class is abstract. inflate asks ViewDataBinding.inflateInternal to build the
 * layout and returns the binding the library creates for it, typed as ScorecardBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public abstract class ScorecardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final InningsScoreBinding firstSection;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final InningsScoreBinding secondSection;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the tracking of
   * observed variables. The view arguments are stored as given.
   */
  protected ScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout container, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, TextView firstLabel, TextView secondLabel,
      InningsScoreBinding firstSection, InningsScoreBinding secondSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed on, so it reaches the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID here is what ties this class to fragment_common_scorecard. The explicit type
    // argument makes inflateInternal's generic result come back as ScorecardBinding without a cast
    // at the call site.
    return ViewDataBinding.<ScorecardBinding>inflateInternal(inflater, R.layout.fragment_common_scorecard, root, attachToRoot, component);
  }
}
