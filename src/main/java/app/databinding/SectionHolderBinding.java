/*
 * Binds a home section holder: a LinearLayout with a FragmentContainerView, a divider, a
 * ComposeView banner and a RecyclerView for child menu entries. inflate creates the section holder
 * layout from the app's resources and passes its root to bind. bind looks up each child by id and
 * throws with the resource name of the first one it cannot find. The ids come from three resource
 * classes: the imported library class, another library module, and the app.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sollario.pdftools.R;

public final class SectionHolderBinding {
	private final LinearLayout rootView;

	public final FragmentContainerView container;

	public final View divider;

	public final ComposeView eolBanner;

	public final RecyclerView childMenuList;

	private SectionHolderBinding(LinearLayout rootView, FragmentContainerView container, View divider,
	ComposeView eolBanner, RecyclerView childMenuList) {
		this.rootView = rootView;
		this.container = container;
		this.divider = divider;
		this.eolBanner = eolBanner;
		this.childMenuList = childMenuList;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Only this three-argument form exists, so a caller without a parent passes null and false;
	 * true with a null parent fails at addView.
	 */
	public static SectionHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(com.sylavel.thedailytelegraph.R.layout.fragment_home_section_holder, parent,
				false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SectionHolderBinding bind(View rootView) {
		// Each lookup stores its id first so a missing view can be named.
		int id;
		missingId: {
			// container's id is taken from the imported library resource class, so the layout must
			// use that module's id for this view.
			id = R.id.container;
			FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = com.sollario.readerui.R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = com.sylavel.thedailytelegraph.R.id.eol_banner;
			// The ComposeView is found like any other view, and bind sets no content on it.
			ComposeView eolBanner = ViewBindings.findChildViewById(rootView, id);
			if (eolBanner == null) {
				break missingId;
			}

			id = com.sylavel.thedailytelegraph.R.id.rv_child_menu;
			RecyclerView childMenuList = ViewBindings.findChildViewById(rootView, id);
			if (childMenuList == null) {
				break missingId;
			}

			return new SectionHolderBinding((LinearLayout) rootView, container, divider, eolBanner,
					childMenuList);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
