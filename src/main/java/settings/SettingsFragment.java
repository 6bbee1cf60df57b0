package settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sylavel.handset.utils.MenuItemType;
import com.sylavel.thedailytelegraph.R;

/**
 * The settings screen's list (missing from the tree; written from SettingsActivity, its host): one row per page
 * that SettingsActivity.showPage opens, except those the About page leads to (privacy, Nielsen, delete account).
 * A tapped row, and once the page the screen was opened on, go to the host's showPage.
 */
public class SettingsFragment extends Fragment {

    /** Implemented by the activity that hosts the list. */
    public interface SettingsListener {
        void showPage(MenuItemType pageToShow);
    }

    private static final String ARG_GOTO_PAGE = "goto_page";

    private static final MenuItemType[] PAGES = {MenuItemType.NOTIFICATION, MenuItemType.FONT_SIZE,
            MenuItemType.FAQ, MenuItemType.TERMS, MenuItemType.ABOUT, MenuItemType.CAPI, MenuItemType.LONG_FORM,
            MenuItemType.AB_TESTING_VARIANTS};

    private static final int[] LABELS = {R.string.label_notifications, R.string.label_font_size,
            R.string.drawer_menu_faq, R.string.label_terms, R.string.label_about, R.string.label_capi_preview,
            R.string.label_long_form_preview, R.string.label_ab_testing_variants};

    private SettingsListener listener;

    /** [gotoPage] may be null: the list alone. */
    public static SettingsFragment newInstance(MenuItemType gotoPage) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GOTO_PAGE, gotoPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SettingsListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_list, container, false);
        LinearLayout list = view.findViewById(R.id.settings_list);
        for (int i = 0; i < PAGES.length; i++) {
            final MenuItemType page = PAGES[i];
            TextView row = (TextView) inflater.inflate(R.layout.settings_row, list, false);
            row.setText(LABELS[i]);
            row.setOnClickListener(v -> listener.showPage(page));
            list.addView(row);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(R.string.label_settings);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The page asked for is opened once: the argument is dropped, so coming back to the list shows the list.
        MenuItemType gotoPage = getArguments() == null ? null
                : (MenuItemType) getArguments().getSerializable(ARG_GOTO_PAGE);
        if (gotoPage != null) {
            getArguments().remove(ARG_GOTO_PAGE);
            listener.showPage(gotoPage);
        }
    }
}
