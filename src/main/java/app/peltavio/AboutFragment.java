package app.peltavio;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.MenuItemType;
import com.sylavel.thedailytelegraph.R;

import java.util.Calendar;

import lq.AuthManager;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link AboutFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AboutFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so the row handlers reach the activity only while
     * the fragment is attached.
     */
    private AboutListener listener;
    private AuthManager session;

    View privacyView;
    View nielsenView;
    View deleteView;

    private void onPrivacyClick(View view) {

        listener.onMenuItemSelected(MenuItemType.PRIVACY);
    }

    private void onNielsenClick(View view) {

        listener.onMenuItemSelected(MenuItemType.NIELSEN);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance() {

        return new AboutFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast is the only check that the host implements AboutListener. A host that does not
        // fails at attach time with a ClassCastException naming the activity, not later on the
        // first tap.
        try {

            listener = (AboutListener)activity;
        } catch (ClassCastException e) {

            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the host is an AppCompatActivity with a support action bar; otherwise the cast
        // or the getSupportActionBar calls fail.
        AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();

        appCompatActivity.getSupportActionBar().setTitle(getString(R.string.label_about));
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The session has to be fetched here, before the access-token check at the end of this
        // method reads it.
        session = AuthManager.getInitializedInstance(requireContext());

        ((TextView)view.findViewById(R.id.brand_version)).setText(getString(com.sollario.readerui.R.string.app_name) + " v" + AppUtils.getAppVersionName(getActivity()));
        ((TextView)view.findViewById(R.id.copyright_year)).setText(getString(R.string.label_sylavel) + " " + Calendar.getInstance().get(Calendar.YEAR));

        privacyView = view.findViewById(R.id.privacy);
        privacyView.setOnClickListener(view1 -> onPrivacyClick(view1));

        nielsenView = view.findViewById(R.id.nielsen);
        nielsenView.setOnClickListener(view12 -> onNielsenClick(view12));

        deleteView = view.findViewById(com.sollario.readerui.R.id.delete);
        // The handler is set even when the row is hidden just below, but a view set to GONE cannot
        // be tapped.
        deleteView.setOnClickListener(view2 -> listener.onMenuItemSelected(MenuItemType.DELETE_MY_ACCOUNT));
        // Account deletion is only offered to signed-in users
        if (!session.hasAccessToken()) {
            deleteView.setVisibility(View.GONE);
        }
    }

    /**
     * This interface must be implemented by activities that contain this fragment.
     */
    public interface AboutListener {

        void onMenuItemSelected(MenuItemType type);
    }
}
