/*
 * Welcome screen of the onboarding flow: inflates onboarding_welcome, sets the large white
 * masthead logo on logo_image_view, and makes the get_started button call showSubscriptionFeature
 * on the host OnboardingActivity.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sylavel.handset.OnboardingActivity;
import com.sylavel.thedailytelegraph.R;

public class OnboardingWelcomeFragment extends HiltFragmentBaseTwo {

    boolean isFirstLaunch;
    /**
     * Casts getActivity() to OnboardingActivity, so hosting this fragment in any other activity
     * throws ClassCastException; the clicked view is not used.
     */
    private void onGetStartedClicked(View view) {
        ((OnboardingActivity) getActivity()).showSubscriptionFeature();
    }

    public static OnboardingWelcomeFragment newInstance(boolean isFirstLaunch) {
        OnboardingWelcomeFragment f = new OnboardingWelcomeFragment();
        f.isFirstLaunch = isFirstLaunch;
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.onboarding_welcome, container, false);
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView logo_image = view.findViewById(R.id.logo_image_view);
        logo_image.setImageDrawable(getResources().getDrawable(R.drawable.logo_masthead_large_white));
        view.findViewById(R.id.get_started).setOnClickListener(v -> {
            onGetStartedClicked(v);
        });
    }
}
