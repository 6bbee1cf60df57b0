/*
 * Declares the image and progress bar fields of the splash screen's data-binding layout, for the
 * generated subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView broughtToYouByLogo;
	
	@NonNull
	public final ImageView backgroundImage;
	
	@NonNull
	public final ImageView mastheadLogo;
	
	@NonNull
	public final ProgressBar splashProgressBar;
	
	/**
	 * The subclass passes 0 for localFieldCount and fills these from its mapped slots in the order
	 * given here.
	 */
	protected SplashScreenBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView broughtToYouByLogo, ImageView backgroundImage, ImageView mastheadLogo,
			ProgressBar splashProgressBar)
	{
		super(bindingComponent, root, localFieldCount);
		this.broughtToYouByLogo = broughtToYouByLogo;
		this.backgroundImage = backgroundImage;
		this.mastheadLogo = mastheadLogo;
		this.splashProgressBar = splashProgressBar;
	}
}
