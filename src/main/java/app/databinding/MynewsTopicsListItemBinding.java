/*
 * Declares the image fields and the Section variable of a topic list item's data-binding layout,
 * plus its inflate entry points. The generated subclass implements setSection, which stores the
 * value in the protected field and schedules a rebind. getSection then reads that stored value
 * back. Inflation goes through ViewDataBinding, which creates that subclass for
 * R.layout.mynews_mytopics_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

/**
 * Abstract, so the binding logic lives in MynewsTopicsListItemBindingImpl.
 */
public abstract class MynewsTopicsListItemBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView leftImage;
	
	@NonNull
	public final ImageView rightImage;
	
	/**
	 * Written only by the subclass's setSection. It is null until a section has been set.
	 */
	protected Section section;
	
	/**
	 * The subclass passes 0 for localFieldCount because it observes no fields.
	 */
	protected MynewsTopicsListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage,
			ImageView rightImage)
	{
		super(bindingComponent, root, localFieldCount);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
	}
	
	@NonNull
	public static MynewsTopicsListItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot)
	{
		// Uses the registered default DataBindingComponent, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static MynewsTopicsListItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
	{
		return (MynewsTopicsListItemBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.mynews_mytopics_list_item, root, attachToRoot, component);
	}
	
	/**
	 * Implementations store the value and schedule a rebind, so the views update on the next
	 * binding pass rather than at once.
	 */
	public abstract void setSection(@Nullable final Section section);
	
	@Nullable
	public Section getSection()
	{
		return this.section;
	}
}
