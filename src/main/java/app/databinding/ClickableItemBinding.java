/*
 * Declares, as the base type of a data binding, the views of a clickable row and its click
 * listener variable: a button and three text views inside a RelativeLayout. The concrete subclass
 * decides how setting the listener reaches the button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
	public final ImageButton button;

	public final RelativeLayout container;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
	ImageButton button, RelativeLayout container, TextView firstText, TextView secondText,
	TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.container = container;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	public abstract void setClickListener(View.OnClickListener clickListener);

	/**
	 * Holds the listener last passed to setClickListener; the subclass reads it when bindings
	 * execute.
	 */
	protected View.OnClickListener clickListener;
}
