/*
 * Binds the report-reason dialog: a message field, five radio options, a radio group and a submit
 * button under a LinearLayout root. bind looks up the eight ids in array order and throws on the
 * first one absent, so all public fields are set once a binding exists. Reading the chosen reason
 * is left to callers, through reasonGroup or the option fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

/**
 * View binding of flag_dialog (CoralCommentsActivity's report reasons): five reasons (the fifth only
 * for a user name), a message and the submit button.
 */
public final class FlagDialogBinding {
    private final LinearLayout rootView;
    public final EditText message;
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final RadioButton option5;
    public final RadioGroup reasonGroup;
    public final Button submit;

    private FlagDialogBinding(LinearLayout rootView, EditText message, RadioButton option1, RadioButton option2,
            RadioButton option3, RadioButton option4, RadioButton option5, RadioGroup reasonGroup, Button submit) {
        this.rootView = rootView;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.reasonGroup = reasonGroup;
        this.submit = submit;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach; the caller adds the root itself.
     */
    public static FlagDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlagDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flag_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlagDialogBinding bind(View view) {
        // Array positions are fixed: 0 is message, 1 to 5 the options, 6 the group, 7 submit; the
        // constructor call below reads them by these indexes.
        int[] ids = {R.id.message, R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5,
                R.id.reasonGroup, R.id.submit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the absent id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on the layout's view types; a mismatched type fails here with
        // ClassCastException, not with the missing-view message.
        return new FlagDialogBinding((LinearLayout) view, (EditText) views[0], (RadioButton) views[1], (RadioButton) views[2],
                (RadioButton) views[3], (RadioButton) views[4], (RadioButton) views[5], (RadioGroup) views[6], (Button) views[7]);
    }
}
