/*
 * Hosts the settings screens: onCreate installs a list fragment tagged "SETTING" in the fragment
 * container, and showPage maps each MenuItemType to a destination, which is a fragment pushed onto
 * the back stack, an activity, or one of two nested preview dialogs. onMenuItemSelected forwards
 * its type straight to showPage, so both routes open pages the same way. appConfig is fetched in
 * onCreate and supplies the terms, privacy and FAQ URLs, so showPage relies on onCreate having run
 * first. The nested dialogs take a typed id or URL and open it through a deep link built from the
 * app_scheme string.
 */
package com.sylavel.handset;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.settings.AbTestingVariantActivity;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.MenuItemType;
import com.sylavel.handset.utils.NielsenTracker;
import com.sylavel.thedailytelegraph.R;

import app.peltavio.AboutFragment;
import app.peltavio.CustomFontSettingFragment;
import app.peltavio.DeleteAccountFragment;
import settings.SettingsFragment;
import app.peltavio.WebViewFragment2;
import app.peltavio.NotificationSettingsFragment;

public class SettingsActivity extends SettingsActivityBase implements SettingsFragment.SettingsListener,
        AboutFragment.AboutListener, DeleteAccountFragment.DeleteAccountListener {

    /**
     * Holds the list fragment, either found by its "SETTING" tag after recreation or created on
     * first launch.
     */
    SettingsFragment settingsFragment;
    /**
     * Stays null until onCreate fetches it; the TERMS, PRIVACY and FAQ cases read their URLs from
     * it.
     */
    private AppConfig appConfig;

    /**
     * The page item travels as the "goto_page" extra, which onCreate reads back and hands to
     * SettingsFragment.newInstance.
     */
    public static Intent newIntent(final Context context, MenuItemType pageItem) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("goto_page", pageItem);
        return intent;
    }

    @Override
    public void showPage(final MenuItemType pageToShow) {
        // Stays null for cases that open an activity or dialog, and for any type without a case,
        // so the transaction block at the end is skipped.
        Fragment fragment = null;
        switch(pageToShow) {
            case DELETE_MY_ACCOUNT:
                fragment = DeleteAccountFragment.newInstance();
                break;
            case NOTIFICATION:
                fragment = NotificationSettingsFragment.newInstance();
                break;
            case ABOUT:
                fragment = AboutFragment.newInstance();
                break;
            case TERMS:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(appConfig.getTermsConditions())));
                break;
            case PRIVACY:
                fragment = WebViewFragment2.newInstance(
                        appConfig.getPrivacyPolicy(),
                        getString(R.string.label_privacy));
                break;
            case NIELSEN:
                // Without an SDK id there is nothing to load, so a toast is shown and the method
                // returns before any fragment is built.
                if(NielsenTracker.getInstance(this).getSdkId() == null){
                    Toast.makeText(this, R.string.nielsen_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment = WebViewFragment2.newInstance(
                        NielsenTracker.getInstance(this).getSdkId(),
                        getString(R.string.label_nielsen));
                break;
            case FAQ:
                fragment = WebViewFragment2.newInstance(
                        appConfig.getFaqUrl(),
                        getString(R.string.drawer_menu_faq));
                break;
            // CAPI and LONG_FORM return rather than break because their dialogs extend
            // android.app.DialogFragment and are shown through the framework FragmentManager, not
            // the support manager used for pages.
            case CAPI:
                FragmentManager fm = getFragmentManager();
                CapiPreviewDialog capiPreviewDialog = new CapiPreviewDialog();
                capiPreviewDialog.show(fm, "TAG_CAPI");
                return;

            case LONG_FORM:
                FragmentManager lfm = getFragmentManager();
                LongFormPreviewDialog longFormPreviewDialog = new LongFormPreviewDialog();
                longFormPreviewDialog.show(lfm, "LONG_FORM");
                return;
            case FONT_SIZE:
                // The font size page logs an analytics event before it opens; the last three
                // arguments are passed as null.
                AnalyticsTracker.getInstance().trackEventWithData(
                        this,
                        getString(R.string.analytics_brand_name),
                        getString(R.string.analytics_site_name),
                        "Adjust font size",
                        null,
                        null,
                        null
                );
                fragment = CustomFontSettingFragment.newInstance();
                break;
            case AB_TESTING_VARIANTS:
                startActivity(new Intent(this, AbTestingVariantActivity.class));
                return;
        }
        // replace plus addToBackStack(null) lets a back press pop to the previous page; the four
        // animations are enter and exit for the push, then popEnter and popExit for the pop.
        if (null != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.to_left_enter, R.anim.to_left_exit, R.anim.to_right_enter, R.anim.to_right_exit);
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /** The About page's privacy, Nielsen and delete-account rows open their pages as the list's rows do. */
    @Override
    public void onMenuItemSelected(final MenuItemType type) {
        showPage(type);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = (Toolbar) findViewById(com.sollario.readerui.R.id.toolbar);
        setSupportActionBar(toolbar);

        appConfig = ConfigFetcher.getInstance(getApplicationContext()).getConfig(AppConfig.class);

        // After recreation the fragment manager restores the tagged fragment, so looking it up by
        // tag and checking savedInstanceState keeps a second list fragment from being added.
        settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag("SETTING");
        if (null == settingsFragment && null == savedInstanceState) {
            settingsFragment = SettingsFragment.newInstance((MenuItemType)
                    getIntent().getSerializableExtra("goto_page"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, settingsFragment, "SETTING").commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like back, popping a page pushed by showPage or leaving
        // the activity when none is left.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dialog for typing a CAPI id and opening it as an article or gallery deep link; the typed
     * text is kept in AppPreferences between openings.
     */
    public static class CapiPreviewDialog extends DialogFragment {

        private void dismissDialog(View v){
            dismiss();
        }

        private void previewArticle(AppCompatEditText capiId, View v){
            openPreview(capiId, "%s://article/%s");
        }

        private void previewGallery(AppCompatEditText capiId, View v){
            openPreview(capiId, "%s://gallery/%s");
        }

        private void openPreview(AppCompatEditText capiId, String format){
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(String.format(format, getString(R.string.app_scheme), capiId.getText().toString()))
                    )
            );
            dismiss();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.capi_id_input_dialog, container, false);
            AppCompatEditText capiId = (AppCompatEditText) v.findViewById(R.id.capi_id);
            capiId.setHint("Input CAPI ID");
            // Prefills the field with the last id typed, if any was stored.
            if(!AppPreferences.getLastOpenedCapiIdInDebug(v.getContext()).isEmpty()){
                capiId.setText(AppPreferences.getLastOpenedCapiIdInDebug(v.getContext()));
            }

            ((AppCompatButton) v.findViewById(R.id.dismiss)).setOnClickListener(this::dismissDialog);
            v.findViewById(R.id.preview_article).setOnClickListener((view) -> previewArticle(capiId, view));
            v.findViewById(R.id.preview_gallery).setOnClickListener((view) -> previewGallery(capiId, view));

            capiId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Saved on every change, so reopening the dialog restores the latest text even
                    // when no preview was opened.
                    AppPreferences.setLastOpenedCapiIdInDebug(v.getContext(), charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            return v;
        }

        @Override
        public void onStart(){
            super.onStart();

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The dialog window only exists once the dialog is created, so the size is set in
            // onStart: full width, height wrapping the content.
            getDialog().getWindow().setLayout(width, height);
        }

    }

    /**
     * Reuses the CAPI input layout: the text field takes a long form URL, the article button opens
     * it, and the gallery button is hidden.
     */
    public static class LongFormPreviewDialog extends DialogFragment {

        private void dismissDialog(View v){
            dismiss();
        }

        private void previewLongForm(EditText longformId, View v){
            // Unlike the CAPI dialog, this targets DeepLinkedArticleActivity directly with the
            // fixed path article/LONG_FORM and carries the typed URL in the "LONG_FORM_URL" extra;
            // the dialog stays open afterwards.
            Intent intent = new Intent(getActivity(), DeepLinkedArticleActivity.class);
            Uri uri = Uri.parse(getString(R.string.app_scheme) + "://article/LONG_FORM");
            intent.setData(uri);
            intent.putExtra("LONG_FORM_URL", longformId.getText().toString());
            startActivity(intent);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.capi_id_input_dialog, container, false);
            EditText LongFormer = (EditText) v.findViewById(R.id.capi_id);
            LongFormer.setHint("Input Long Form URL");
            ((Button) v.findViewById(R.id.dismiss)).setOnClickListener((view) -> dismissDialog(view));
            v.findViewById(R.id.preview_article).setOnClickListener((view) -> previewLongForm(LongFormer,view));
            // Only one preview kind exists for long form, so the gallery button is removed from
            // the layout.
            v.findViewById(R.id.preview_gallery).setVisibility(View.GONE);

            return v;
        }

        @Override
        public void onStart(){
            super.onStart();

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }
}
