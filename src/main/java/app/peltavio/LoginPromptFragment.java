/*
 * Shows a prompt whose binding gets this fragment as its click listener and a logged-in flag from
 * AuthManager. Clicks launch LoginActivity or MyNewsEditActivity for a result through the host
 * activity, and the request code tells the host which flow came back.
 */
package app.peltavio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lq.AuthManager;
import app.databinding.MynewsSplashBinding;

import com.sylavel.handset.MyNewsEditActivity;
import com.sylavel.handset.LoginActivity;
import com.sylavel.thedailytelegraph.R;

/**
 * Fragment to prompt user to sign up or login to use MyNews.
 */

public class LoginPromptFragment extends Fragment implements View.OnClickListener {

    private MynewsSplashBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        if (container == null) return null;
        binding = MynewsSplashBinding.inflate(inflater, container, false);
        binding.setListener(this);
        // The flag is read once per view creation, and onClick relies on this stored value.
        binding.setLoggedIn(AuthManager.getInitializedInstance(getContext()).hasAccessToken());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The register-or-start button branches on the stored flag, the login layout opens login
        // with code 1, and other ids do nothing.
        if (id != R.id.button_register_or_start) {
            if (id == R.id.layout_button_login) {
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                getActivity().startActivityForResult(loginIntent, 1);
            }
        } else if (binding.isLoggedIn()) {
            Intent myNewsIntent = new Intent(getContext(), MyNewsEditActivity.class);
            getActivity().startActivityForResult(myNewsIntent, 3);
        } else {
            Intent signUpIntent = new Intent(getContext(), LoginActivity.class);
            // The extra opens LoginActivity in sign-up mode, and the result comes back under
            // request code 6.
            signUpIntent.putExtra("key_auth_mode_sign_up", true);
            getActivity().startActivityForResult(signUpIntent, 6);
        }
    }
}
