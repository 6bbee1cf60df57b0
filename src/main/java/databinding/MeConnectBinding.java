/*
 * Implements ViewBinding for the connect screen: inflate builds the layout and the constructor
 * fills fourteen public fields with findViewById. Unlike the bind-based classes, no lookup is
 * checked, so a field is null wherever the layout lacks its id, and this shows up only when that
 * field is used. getRoot returns the inflated root as a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavel.thedailytelegraph.R;

/**
 * Binding of me_connect (MEConnectActivity, the connect screen; missing from the tree): the views the activity uses.
 */
public final class MeConnectBinding implements ViewBinding {
    private final View root;
    public final ImageView closeButton;
    public final TextView unlockDesc;
    public final TextView exclusiveNewslettersDesc;
    public final FrameLayout emailInputContainer;
    public final EditText emailInput;
    public final ImageView emailErrorIcon;
    public final TextView emailErrorText;
    public final Button btnConNewsCTA;
    public final ProgressBar progressBar;
    public final TextView termsText;
    public final TextView aboutPrivacyPolicy;
    public final LinearLayout aboutPolicyLayout;
    public final TextView closePrivacy;
    public final TextView aboutOurPrivacyPolicy;

    private MeConnectBinding(View root) {
        this.root = root;
        // Each generic findViewById call takes its type from the field it is assigned to, so a
        // view of another type in the layout fails here with ClassCastException.
        closeButton = root.findViewById(R.id.close_button);
        unlockDesc = root.findViewById(R.id.unlock_desc);
        exclusiveNewslettersDesc = root.findViewById(R.id.exclusive_newsletters_desc);
        emailInputContainer = root.findViewById(R.id.email_input_container);
        emailInput = root.findViewById(R.id.email_input);
        emailErrorIcon = root.findViewById(R.id.email_error_icon);
        emailErrorText = root.findViewById(R.id.email_error_text);
        btnConNewsCTA = root.findViewById(R.id.btn_con_news_CTA);
        progressBar = root.findViewById(R.id.progress_bar);
        termsText = root.findViewById(R.id.terms_text);
        aboutPrivacyPolicy = root.findViewById(R.id.about_privacy_policy);
        aboutPolicyLayout = root.findViewById(R.id.about_policy_layout);
        closePrivacy = root.findViewById(R.id.close_privacy);
        aboutOurPrivacyPolicy = root.findViewById(R.id.about_our_privacy_policy);
    }

    public static MeConnectBinding inflate(LayoutInflater inflater) {
        // Always inflates with a null parent, so the root's layout attributes are ignored, and the
        // caller must set it as content or add it with its own layout params.
        return new MeConnectBinding(inflater.inflate(R.layout.me_connect, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
