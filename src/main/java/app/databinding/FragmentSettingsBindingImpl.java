/*
 * Concrete data binding for the settings screen: maps the inflated view tree into a slot array,
 * fills the typed fields and drives the included switch row. The static tables say which slot each
 * view lands in: one for included layouts and one for views found by ID. Dirty state is a bit mask
 * guarded by this. invalidateAll sets the bit that writes the row's subtitle and switch text; a
 * change reported by the included row sets another bit. executeBindings clears the mask and always
 * runs the included row's own pending bindings, so the row's text is applied before it renders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts imageInfo;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// 23 slots in total. The layout at slot 1 (the inner LinearLayout) includes row_settings,
		// whose binding goes into slot 10 and becomes settingsRow.
		imageInfo = new ViewDataBinding.IncludedLayouts(23);
		imageInfo.setIncludes(1, new String[]{"row_settings"}, new int[]{10}, new int[]{R.layout.row_settings});
		// Views without binding tags are placed by resource ID into slots 9 to 22. For example,
		// R.id.about goes into slot 22, which the constructor casts to aboutView.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.debug, 9);
		viewIdMap.put(R.id.settings_subscribe, 11);
		viewIdMap.put(R.id.settings_connect, 12);
		viewIdMap.put(R.id.sign_in, 13);
		viewIdMap.put(R.id.paper_setting_title, 14);
		viewIdMap.put(R.id.paper_download, 15);
		viewIdMap.put(R.id.notification, 16);
		viewIdMap.put(R.id.text_size, 17);
		viewIdMap.put(R.id.faq, 18);
		viewIdMap.put(R.id.my_account, 19);
		viewIdMap.put(R.id.rate_us, 20);
		viewIdMap.put(R.id.terms_condition, 21);
		viewIdMap.put(R.id.about, 22);
	}
	
	@NonNull
	private final ScrollView scrollView;
	
	@NonNull
	private final LinearLayout rootLayout;
	
	/**
	 * Each of these row bindings is null when the view in its slot is absent from the inflated
	 * layout.
	 */
	@Nullable
	private final RootViewBinding resizeRow;
	
	@Nullable
	private final RootViewBinding imageRow;
	
	@Nullable
	private final RootViewBinding contentRow;
	
	@Nullable
	private final RootViewBinding textRow;
	
	@Nullable
	private final RootViewBinding fontRow;
	
	@Nullable
	private final RootViewBinding orientationRow;
	
	@Nullable
	private final RootViewBinding generalSettingsRow;
	
	/**
	 * Starts with all bits set, so the state counts as dirty even before the constructor's
	 * invalidateAll replaces it.
	 */
	private long dirtyFlags = -1L;
	
	public FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// Walks the view tree once and returns the 23-slot array that the private constructor
		// reads by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, imageInfo, viewIdMap));
	}
	
	private FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
			@NonNull final Object[] bindings)
	{
		// The slot indices must match the static tables above: 22 is about, 9 is debug (bound only
		// if present), 10 is the included row, 18 is faq, and so on down to 17 for text size.
		super(bindingComponent, root, 1, (TextView) bindings[22], bindings[9] != null ? EnvironmentSettingsBinding.bind((View) bindings[9])
				: null, (SwitchRowBaseBinding) bindings[10], (TextView) bindings[18], (TextView) bindings[19],
				(LinearLayout) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[20],
				(LinearLayout) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[13],
				(TextView) bindings[21], (TextView) bindings[17]);
		// Registers settingsRow as local field 0, so its property changes come back through
		// onFieldChange.
		setContainedBinding(this.settingsRow);
		this.scrollView = (ScrollView) bindings[0];
		// Clears the binding tags on views that were found through tags, so a later mapBindings on
		// the same tree does not mistake them for unbound views.
		this.scrollView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.resizeRow = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
		this.imageRow = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
		this.contentRow = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
		this.textRow = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
		this.fontRow = bindings[6] != null ? RootViewBinding.bind((View) bindings[6]) : null;
		this.orientationRow = bindings[7] != null ? RootViewBinding.bind((View) bindings[7]) : null;
		this.generalSettingsRow = bindings[8] != null ? RootViewBinding.bind((View) bindings[8]) : null;
		setRootTag(root);
		// Marks everything dirty and requests the first rebind, so the row text gets set before
		// the first frame.
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		// This layout declares no variables, so nothing is stored. Every ID is still reported as
		// accepted.
		return true;
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Takes and clears the flags under the lock, so a change made during this pass leaves
			// a new bit set for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only the 0b10 bit from invalidateAll writes the strings. A change from the row alone
		// (0b1) clears the flags and skips the text.
		if ((dirtyFlags & 0b10L) != 0)
		{
			this.settingsRow.setSubtitle(getRoot().getResources().getString(R.string.subtitle_enable_highlight));
			this.settingsRow.setSwitchText(getRoot().getResources().getString(R.string.title_enable_highlight));
		}
		// Runs after the text setters, so the row applies the values just given to it within this
		// same pass.
		ViewDataBinding.executeBindingsOn(this.settingsRow);
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{
				return true;
			}
		}
		// The included row counts as pending even when this binding's own flags are zero.
		if (this.settingsRow.hasPendingBindings())
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Replaces the mask with just 0b10, and invalidates the row too so its own bindings
			// rerun.
			this.dirtyFlags = 0b10L;
		}
		this.settingsRow.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId)
	{
		switch (localFieldId)
		{
			// Local field 0 is the only one tracked, and it is the included settingsRow.
			case 0:
				return onChangeRowSettings((SwitchRowBaseBinding) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeRowSettings(final SwitchRowBaseBinding RowSettings, final int fieldId)
	{
		switch (fieldId)
		{
			// 0 stands for a change of all properties
			case 0:
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0b1L;
				}
				return true;
			}
		}
		return false;
	}
}
