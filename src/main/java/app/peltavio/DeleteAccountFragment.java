/*
 * Shows a two-step account-deletion screen. The delete button swaps the first layout for a
 * confirmation layout, and the confirm button hands an email request to EmailUtils along with the
 * signed-in profile's email. Hilt injects accountManager in onAttach, and onViewCreated reads the
 * session from it, so attach has to run first. The confirmation text is built from a string
 * resource as HTML with tappable links.
 */
package app.peltavio;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.sylavel.handset.utils.EmailUtils;
import com.sylavel.thedailytelegraph.R;

import lq.AuthManager;

import app.auth.AuthModule;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link DeleteAccountFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DeleteAccountFragment extends Fragment {

    /**
     * Taken from the host activity in onAttach and cleared in onDetach.
     */
    private DeleteAccountListener listener;

    Button deleteButton;
    Button confirmButton;
    TextView confirmationText;

    LinearLayoutCompat deleteLayout;
    LinearLayoutCompat confirmationLayout;

    private AuthManager session;

    /**
     * Injected when the fragment is attached; the session is read from it in onViewCreated.
     */
    AuthModule accountManager;

    /**
     * Both layouts sit in the same view. Hiding one and showing the other keeps only one step
     * visible at a time.
     */
    private void showConfirmation(View view) {


        deleteLayout.setVisibility(View.GONE);
        confirmationLayout.setVisibility(View.VISIBLE);
    }

    private void emailPrivacy(View view) {

        // Reads the email from session.getProfile(), so session must already have been set in
        // onViewCreated; the button is only wired there.
        EmailUtils.INSTANCE.sendEmail( "privacy@publisher.example", requireContext(), session.getProfile().getEmail());
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment DeleteAccountFragment.
     */
    public static DeleteAccountFragment newInstance() {

        return new DeleteAccountFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((DeleteAccountFragmentInjector) new dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent()).inject(this);

        // Injection runs just before this cast, right after super.onAttach, so accountManager is
        // set before onViewCreated uses it. A host that is not a DeleteAccountListener fails here
        // with a ClassCastException.
        try {

            listener = (DeleteAccountListener)activity;
        } catch (ClassCastException e) {

            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        return layoutInflater.inflate(R.layout.fragment_delete_account, viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();

        appCompatActivity.getSupportActionBar().setTitle(getString(R.string.label_delete_account));
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Relies on accountManager having been injected in onAttach.
        session = accountManager.getRepository();

        deleteButton = view.findViewById(R.id.action_delete);
        confirmButton = view.findViewById(R.id.action_confirm_delete);

        confirmationText = view.findViewById(R.id.delete_confirmation);

        deleteLayout = view.findViewById(R.id.delete_layout);
        confirmationLayout = view.findViewById(R.id.delete_confirmation_layout);

        // Newlines in the resource are turned into br tags because HTML parsing collapses plain
        // newlines into spaces. FROM_HTML_MODE_LEGACY needs API 24 or later.
        confirmationText.setText(Html.fromHtml(getString(R.string.delete_confirmation_message).replaceAll("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
        // Without a LinkMovementMethod, the links produced by fromHtml would display but not
        // respond to taps.
        confirmationText.setMovementMethod(new LinkMovementMethod());

        deleteButton.setOnClickListener(view1 -> showConfirmation(view1));
        confirmButton.setOnClickListener(view12 -> emailPrivacy(view12));
    }

    /**
     * This interface must be implemented by activities that contain this fragment.
     */
    public interface DeleteAccountListener {
    }
}
