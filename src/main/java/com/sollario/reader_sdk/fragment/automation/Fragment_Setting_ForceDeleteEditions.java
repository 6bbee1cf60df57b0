/*
 * Settings screen where the user picks how many days downloaded editions are kept before the auto
 * cleaner purges them, and can optionally purge at once. onCreateView finds the description text
 * and the delay button, and onActivityCreated makes that button open showForceClearOptions. That
 * dialog builds one radio button per delay label and preselects the entry that matches the
 * cleaner's current interval. Confirming maps the chosen index to 3, 7 or 30 days, or turns
 * purging off, and for any index other than 3 goes on to promptUserToClearNow. The field
 * mForceClearOption is shared by the radio listener, the OK handler and the day count in the
 * prompt. Failures in handlers and helpers are wrapped in a ContentException and passed to
 * ReaderManager.reportError instead of propagating.
 */
package com.sollario.reader_sdk.fragment.automation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.BaseFragment;

public class Fragment_Setting_ForceDeleteEditions extends BaseFragment{
    private static final String TAG = Fragment_Setting_ForceDeleteEditions.class.getSimpleName();

    /**
     * Labels reloaded from resources each time the options dialog opens; a label's position in
     * this array becomes the radio button's tag and so the value stored in mForceClearOption.
     */
    protected String[] delayOptions;
    protected TextView mDescription;
    protected Button mDelayButton;
    /**
     * Checkbox of the most recently inflated clear-now prompt; it stays null until
     * promptUserToClearNow has built a dialog, and setDontShow reads it.
     */
    protected CheckBox mDontShowThisAgain;
    /**
     * Index of the selected delay option: 0 is 3 days, 1 is 7 days, 2 is 30 days and 3 means
     * purging is off. The same index also picks the day count from forceClear_intValues in the
     * prompt.
     */
    protected int mForceClearOption;

    /**
     * Preferences file and key that record whether the clear-now prompt has been suppressed.
     */
    protected static final String FILE_DONTSHOW = "dontShowPrompts";
    protected static final String PREFS_DONTSHOW_CLEARNOW = "dontShowClearNow";

    /**
     * Held in a field so the cleanUp callback can dismiss the dialog that clearNow showed.
     */
    protected ProgressDialog mProgressDialog;

    @Override
    public int getLayout() {
        return R.layout.fragment_setting_forcecleareditions;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // The button is looked up in onCreateView, which runs before this; it stays null if
            // the root view was null or the lookup failed, and then no listener is attached.
            if(mDelayButton != null){
                mDelayButton.setOnClickListener(view -> {
                    try {
                        showForceClearOptions();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);

        // With a null root the view fields stay unset, and later code checks mDelayButton for null
        // before using it.
        if (mainView != null) {
            try {
                mDescription = mainView.findViewById(R.id.settings_description);
                mDelayButton = mainView.findViewById(R.id.forceClear_delayButton);
            } catch (Throwable t) {
                ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ex.setInternalException(t);
                ReaderManager.reportError(ex);
            }
        }

        return mainView;
    }

    /**
     * Asks whether to purge at once with the newly chosen interval, unless the user earlier ticked
     * "don't show again" in this prompt.
     */
    protected void promptUserToClearNow() {
        try {
            if (!hasDontShowBeenSet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated with no parent because the dialog supplies the container. Each prompt
                // replaces mDontShowThisAgain, so setDontShow reads the checkbox of the dialog now
                // showing.
                View dontShowView = inflater.inflate(R.layout.dialog_donotshowagain, null, false);
                mDontShowThisAgain = dontShowView.findViewById(R.id.dontShowThisAgain);
                builder.setView(dontShowView);

                builder.setTitle(R.string.forceClear_clearNow_title);
                // The option index is used as a position in the integer resource array, so that
                // array must follow the same order as the delay labels. An index past its end
                // throws, the outer catch reports it, and no prompt appears.
                int forceIntValue = getResources().getIntArray(R.array.forceClear_intValues)[mForceClearOption];

                // Fills the {DAYS} placeholder with that number, so index 1 shows the array's
                // second value.
                builder.setMessage(getString(R.string.forceClear_clearNow_message).replace("{DAYS}", Integer.toString(forceIntValue)));

                // Cancel also stores the flag when the box is ticked, so declining still
                // suppresses later prompts.
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    try {
                        setDontShow();
                        dialog.dismiss();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });

                // Stores the flag first and then starts the purge, so the preference is written
                // whatever clearNow does.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        setDontShow();
                        clearNow();
                        dialog.dismiss();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });

                builder.show();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Returns false both when the key is absent and when reading fails, so an error leads to the
     * prompt being shown rather than hidden.
     */
    protected boolean hasDontShowBeenSet() {
        try {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(FILE_DONTSHOW, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(PREFS_DONTSHOW_CLEARNOW, false);
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
        return false;
    }

    protected void setDontShow() {
        try {
            // Only ever writes true; nothing in this class clears the flag again.
            if (mDontShowThisAgain.isChecked()) {
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences(FILE_DONTSHOW, Context.MODE_PRIVATE);
                // commit writes synchronously, so the flag is already stored by the time clearNow
                // starts.
                sharedPreferences.edit().putBoolean(PREFS_DONTSHOW_CLEARNOW, true).commit();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Shows an indeterminate progress dialog, asks the auto cleaner to clean up, and dismisses the
     * dialog in the cleaner's completion callback.
     */
    protected void clearNow() {
        try {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.forceClear_deletingEditions));
            // Tapping outside the dialog does not close it while editions are being deleted.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.show();

            ReaderManagerInstance.getInstance().getAutoCleaner().cleanUp(data -> {
                try {
                    // Checked because the callback may run after the field has changed or the
                    // dialog was never created.
                    if(mProgressDialog != null){
                        mProgressDialog.dismiss();
                    }
                } catch (Throwable t) {
                    ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ex.setInternalException(t);
                    ReaderManager.reportError(ex);
                }
            });
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Builds the delay-selection dialog at runtime: a LinearLayout holding a vertical RadioGroup
     * with one button per label.
     */
    protected void showForceClearOptions() {
        try {
            delayOptions = getResources().getStringArray(R.array.forceClear_delayOptions);
            int size = delayOptions.length;
            // An empty label array means no dialog is shown at all.
            if (size > 0) {
                int optionHeight = getResources().getDimensionPixelSize(R.dimen.options_height);


                LinearLayout layout = new LinearLayout(getActivity());
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                RadioGroup radioGroup = new RadioGroup(getActivity());
                radioGroup.setOrientation(RadioGroup.VERTICAL);
                layout.addView(radioGroup);

                int fullPadding = getResources().getDimensionPixelSize(R.dimen.options_margin);
                int halfPadding = getResources().getDimensionPixelSize(R.dimen.options_halfMargin);

                LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The group is inset by twice the full margin, and each button adds its own full
                // margin and padding inside that.
                groupParams.leftMargin = groupParams.rightMargin = fullPadding * 2;
                radioGroup.setLayoutParams(groupParams);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(layout);
                builder.setMessage(R.string.forceClear_dialog_message);

                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    try {
                        dialog.dismiss();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });

                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // Converts the selected index into the cleaner's purge settings; this must
                        // stay the inverse of the interval switch further down.
                        switch (mForceClearOption) {
                            case 0:
                                ReaderManagerInstance.getInstance().getAutoCleaner().setPurgeTimeInDays(true, 3, false, null);
                                break;
                            case 1:
                                ReaderManagerInstance.getInstance().getAutoCleaner().setPurgeTimeInDays(true, 7, false, null);
                                break;
                            case 2:
                                ReaderManagerInstance.getInstance().getAutoCleaner().setPurgeTimeInDays(true, 30, false, null);
                                break;
                            default:
                                // Any index other than 0 to 2 turns purging off, with -1 as the
                                // day value.
                                ReaderManagerInstance.getInstance().getAutoCleaner().setPurgeTimeInDays(false, -1, false, null);
                                break;
                        }


                        // No clear-now prompt is offered when purging has just been turned off.
                        if (mForceClearOption != 3) {
                            promptUserToClearNow();
                        }

                        dialog.dismiss();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });

                LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, optionHeight);
                radioParams.leftMargin = radioParams.rightMargin = fullPadding;

                // Registered before the buttons are added and before the initial check, so the
                // programmatic check also passes through here and writes the same index back.
                radioGroup.setOnCheckedChangeListener((group1, checkedId) -> {
                    try {
                        View radioButton = group1.findViewById(checkedId);
                        // The tag is the Integer loop index set below, unboxed by the cast.
                        mForceClearOption = (int) radioButton.getTag();
                    } catch (Throwable t) {
                        ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ex.setInternalException(t);
                        ReaderManager.reportError(ex);
                    }
                });

                for (int i = 0; i < size; i++) {
                    RadioButton radioButton = new RadioButton(getActivity());
                    // Removing the transformation shows each label exactly as written in the
                    // resource array, without any text transform that the theme might apply.
                    radioButton.setTransformationMethod(null);

                    radioButton.setLayoutParams(radioParams);
                    radioButton.setGravity(Gravity.CENTER_VERTICAL);

                    radioButton.setPadding(fullPadding, halfPadding, fullPadding, halfPadding);

                    // The tag stores the option's position so the listener can recover the index
                    // without relying on view ids.
                    radioButton.setTag(i);
                    radioButton.setText(delayOptions[i]);

                    radioGroup.addView(radioButton);
                }

                // Maps the cleaner's stored interval back to an option index. For example, an
                // interval of 7 gives index 1, and any unmatched interval gives 3.
                switch (ReaderManagerInstance.getInstance().getAutoCleaner().getSelectedInterval()) {
                    case 3:
                        mForceClearOption = 0;
                        break;
                    case 7:
                        mForceClearOption = 1;
                        break;
                    case 30:
                        mForceClearOption = 2;
                        break;
                    default:
                        mForceClearOption = 3;
                        break;
                }

                // RadioGroup gives children without an id a generated one when they are added, so
                // getId is usable here. The label array needs at least four entries for index 3 to
                // exist.
                radioGroup.check(radioGroup.getChildAt(mForceClearOption).getId());

                builder.show();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }
}
