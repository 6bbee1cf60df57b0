/*
 * Declares the typed view fields of the settings screen for a data-binding layout, together with
 * its inflate entry points. The concrete subclass that the data-binding runtime creates fills
 * every field from the mapped view array in its constructor. The inflate methods hand the layout
 * resource to ViewDataBinding, which builds the views and returns that subclass, so the cast back
 * to this type holds for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

/**
 * Abstract, so callers hold this type while FragmentSettingsBindingImpl supplies the constructor
 * that runs and the binding logic.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
	
	@NonNull
	public final TextView aboutView;
	
	/**
	 * Can be null: the subclass binds it only when the debug view exists in the inflated layout,
	 * and it is null otherwise.
	 */
	@Nullable
	public final EnvironmentSettingsBinding debugRow;
	
	/**
	 * Binding of an included row layout. Unlike the plain views, it has its own dirty state, which
	 * the subclass forwards and executes.
	 */
	@NonNull
	public final SwitchRowBaseBinding settingsRow;
	
	@NonNull
	public final TextView faqView;
	
	@NonNull
	public final TextView myAccountView;
	
	@NonNull
	public final LinearLayout notificationRow;
	
	@NonNull
	public final TextView paperDownloadRow;
	
	@NonNull
	public final TextView paperSettingTitle;
	
	@NonNull
	public final TextView rateUsView;
	
	@NonNull
	public final LinearLayout settingsConnectRow;
	
	@NonNull
	public final LinearLayout settingsSubscribeRow;
	
	@NonNull
	public final TextView signInView;
	
	@NonNull
	public final TextView termsConditionView;
	
	@NonNull
	public final TextView textSizeView;
	
	/**
	 * localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
	 * passes 1 for the included settingsRow.
	 */
	protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView aboutView,
			EnvironmentSettingsBinding debugRow, SwitchRowBaseBinding settingsRow, TextView faqView,
			TextView myAccountView, LinearLayout notificationRow, TextView paperDownloadRow,
			TextView paperSettingTitle, TextView rateUsView, LinearLayout settingsConnectRow,
			LinearLayout settingsSubscribeRow, TextView signInView, TextView termsConditionView,
			TextView textSizeView)
	{
		super(bindingComponent, root, localFieldCount);
		this.aboutView = aboutView;
		this.debugRow = debugRow;
		this.settingsRow = settingsRow;
		this.faqView = faqView;
		this.myAccountView = myAccountView;
		this.notificationRow = notificationRow;
		this.paperDownloadRow = paperDownloadRow;
		this.paperSettingTitle = paperSettingTitle;
		this.rateUsView = rateUsView;
		this.settingsConnectRow = settingsConnectRow;
		this.settingsSubscribeRow = settingsSubscribeRow;
		this.signInView = signInView;
		this.termsConditionView = termsConditionView;
		this.textSizeView = textSizeView;
	}
	
	@NonNull
	public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
			final boolean attachToRoot)
	{
		// Uses whatever default DataBindingComponent is registered through DataBindingUtil, which
		// may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
			final boolean attachToRoot, @Nullable final Object component)
	{
		// inflateInternal inflates R.layout.fragment_settings and returns the binding generated
		// for it. The cast relies on that layout mapping to a subclass of this type.
		return (FragmentSettingsBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
	}
}
