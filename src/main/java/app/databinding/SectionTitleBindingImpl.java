/*
 * Binds a Section's title into a single text view, with the font set once per invalidation. The
 * layout is one tagged view, which is also the root. setSection stores into the inherited section
 * field and sets bit 0b1; invalidateAll sets bit 0b10. executeBindings clears the mask, applies
 * the font for 0b10 and the title for either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The section field that this class reads and writes is inherited from the superclass.
 */
public class SectionTitleBindingImpl extends MynewsAddtopicsListTitleBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts imageInfo = null;
	
	@Nullable
	private static final SparseIntArray viewIdMap = null;
	
	@NonNull
	private final TextView titleView;
	
	private long dirtyFlags = -1L;
	
	public SectionTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// One slot, holding the root TextView itself.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, imageInfo, viewIdMap));
	}
	
	private SectionTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
			@NonNull final Object[] bindings)
	{
		super(bindingComponent, root, 0);
		this.titleView = (TextView) bindings[0];
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		boolean variableSet = true;
		// 19 is the ID this class passes to notifyPropertyChanged for section. Other IDs return
		// false.
		if (19 == variableId)
		{
			setSection((Section) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setSection(@Nullable final Section Section)
	{
		this.section = Section;
		synchronized (this)
		{
			// Marks the title dirty before notifying and requesting a rebind, so the next pass
			// picks up the new value.
			this.dirtyFlags |= 0b1L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Section Section = this.section;
		// The title is read only when a relevant bit is set. A null section gives a null title,
		// which clears the text.
		final String sectionTitle = ((dirtyFlags & 0b11L) != 0) ? (Section != null) ? Section.title : null : null;
		// The font is applied before the text, and only on passes caused by invalidateAll.
		if ((dirtyFlags & 0b10L) != 0)
		{
			BindingAdapters.setFont(this.titleView, this.titleView.getResources().getString(R.string.font_roboto_regular));
		}
		if ((dirtyFlags & 0b11L) != 0)
		{
			TextViewBindingAdapter.setText(this.titleView, sectionTitle);
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return this.dirtyFlags != 0;
		}
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Setting 0b10 also satisfies the 0b11 test, so one pass after construction sets both
			// the font and a title, which is still null at that point.
			this.dirtyFlags = 0b10L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId)
	{
		return false;
	}
}
