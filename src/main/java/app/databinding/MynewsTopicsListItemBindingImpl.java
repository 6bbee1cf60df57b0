/*
 * Concrete binding for a topic list item: shows the Section's title and hides both side images
 * when the section is locked. Views come from a four-slot array built from binding tags alone.
 * Dirty state is a bit mask guarded by this. setSection sets bit 0b1 and invalidateAll sets bit
 * 0b10. executeBindings takes and clears the mask, then applies the text and visibility for either
 * bit and sets the font only for 0b10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MynewsTopicsListItemBindingImpl extends MynewsTopicsListItemBinding {
	
	/**
	 * Both tables are null because every bound view carries a binding tag, with no included
	 * layouts or ID-only views.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts imageInfo = null;
	
	@Nullable
	private static final SparseIntArray viewIdMap = null;
	
	@NonNull
	private final FrameLayout rootLayout;
	
	@NonNull
	private final TextView titleView;
	
	private long dirtyFlags = -1L;
	
	public MynewsTopicsListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root)
	{
		// Four slots: 0 is the root frame, 1 the left image, 2 the title and 3 the right image.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, imageInfo, viewIdMap));
	}
	
	private MynewsTopicsListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root, @NonNull final Object[] bindings)
	{
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3]);
		this.leftImage.setTag(null);
		this.rightImage.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		boolean variableSet = true;
		// 16 is the ID this class also passes to notifyPropertyChanged for section. Any other ID
		// returns false.
		if (16 == variableId)
		{
			setSection((Section) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setSection(@Nullable final Section Section)
	{
		this.section = Section;
		synchronized (this)
		{
			// Sets the section bit before notifying, so a rebind triggered by the notification
			// already sees the change.
			this.dirtyFlags |= 0b1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Takes and clears the flags under the lock, so a setSection during the pass is kept
			// for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final boolean sectionIsLocked;
		final Section Section = this.section;
		final String sectionTitle;
		if ((dirtyFlags & 0b11L) != 0)
		{
			// A null section counts as unlocked with no title, so the images become visible and
			// the text is cleared.
			sectionIsLocked = (Section != null) ? Section.locked : false;
			sectionTitle = (Section != null) ? Section.title : null;
			if ((dirtyFlags & 0b11L) != 0)
			{
				dirtyFlags |= (sectionIsLocked) ? 0b1000L : 0b100L;
			}
		}
		else
		{
			sectionIsLocked = false;
			sectionTitle = null;
		}
		final int sectionIconVisibility;
		if ((dirtyFlags & 0b11L) != 0)
		{
			// For example, a section with locked true makes both images INVISIBLE, which keeps
			// their space in the row, while false makes them VISIBLE.
			sectionIconVisibility = (sectionIsLocked) ? View.INVISIBLE : View.VISIBLE;
			this.leftImage.setVisibility(sectionIconVisibility);
			this.rightImage.setVisibility(sectionIconVisibility);
			TextViewBindingAdapter.setText(this.titleView, sectionTitle);
		}
		// The font comes only from invalidateAll's bit, so it is set once after construction and
		// not on each setSection.
		if ((dirtyFlags & 0b10L) != 0)
		{
			BindingAdapters.setFont(this.titleView, this.titleView.getResources()
					.getString(R.string.font_roboto_regular));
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
			// Replaces the initial all-ones mask with the font bit. Because 0b10 also falls within
			// 0b11, the first pass binds the title and visibility as well.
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
