package com.sylavel.handset.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sylavel.handset.utils.AboutAction;
import com.sylavel.handset.utils.AppBaseUrls;
import com.sylavel.thedailytelegraph.R;

import java.util.Calendar;

import billing.BillingManager;

public class AboutFragment extends Fragment {

    /**
     * Implemented by the host activity; it receives the action for whichever row was tapped.
     */
    public interface AboutListener {
        void onActionSelected(AboutAction action);
    }

    /**
     * Set in onAttach and nulled in onDetach; the click handlers call it without a null check, so
     * they rely on taps only arriving while the fragment is attached.
     */
    private AboutListener listener;

    private BillingManager accountManager;
    View privacyView;
    View nielsenView;
    View deleteView;

    private void onPrivacyClick(@NonNull View v) {
        listener.onActionSelected(AboutAction.PRIVACY);
    }

    private void onNielsenClick(@NonNull View v) {
        listener.onActionSelected(AboutAction.NIELSEN);
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * A host that does not implement the listener fails here with a ClassCastException naming the
     * activity, rather than at the first tap.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (AboutListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title and up arrow are applied only when the host is an AppCompatActivity that has a
        // support action bar.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(getString(R.string.label_about));
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        accountManager = BillingManager.getInstance(requireContext());

        // Version string
        final TextView version = view.findViewById(R.id.brand_version);
        // Builds "<app name> v<version name>-<version code>"; for example, version name 5.2.0 with
        // code 512 gives "<app name> v5.2.0-512".
        version.setText(String.format("%s-%d",
                getString(com.sollario.readerui.R.string.app_name) + " v" + AppBaseUrls.getVersionName(getActivity()),
                AppBaseUrls.getVersionCode(getActivity())));

        // Copyright year
        final TextView copyrightYear = view.findViewById(R.id.copyright_year);
        // The year is read from the device clock each time the view is created.
        copyrightYear.setText(getString(R.string.label_sylavel) + " " + Calendar.getInstance().get(Calendar.YEAR));

        // Privacy link
        privacyView = view.findViewById(R.id.privacy);
        privacyView.setOnClickListener(v -> onPrivacyClick(v));

        // Nielsen link
        nielsenView = view.findViewById(R.id.nielsen);
        nielsenView.setOnClickListener(v -> onNielsenClick(v));

        deleteView = view.findViewById(com.sollario.readerui.R.id.delete);
        deleteView.setOnClickListener(v -> listener.onActionSelected(AboutAction.DELETE_MY_ACCOUNT));
        // Checked once per view creation, so a login or logout while this view exists does not
        // change the row's visibility.
        if (!accountManager.isLoggedIn()) {
            deleteView.setVisibility(View.GONE);
        }
    }

}
