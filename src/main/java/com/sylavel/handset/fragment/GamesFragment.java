/*
 * Shows one image card per games section in the app config and forwards taps to the host activity
 * through GamesListener. newInstance stores the from-menu flag in the arguments, onCreate reads it
 * back, and onCreateView hides the title when the screen was opened from a menu section. Cards are
 * built only when the config is loaded and has a games list.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.thedailytelegraph.R;

import app.ui.ViewUtils;

public class GamesFragment extends Fragment {

    public interface GamesListener {
        void onSectionSelected(Section section);
    }

    /**
     * Set in onAttach; the card click handler checks it for null before dispatching.
     */
    private GamesListener listener;
    /**
     * Restored from the arguments in onCreate, before onCreateView uses it.
     */
    private boolean fromMenuSection = false;

    @NonNull
    private View createCard(LayoutInflater inflater, @Nullable ViewGroup container, @NonNull final Section section) {
        final ImageView imageView = (ImageView) inflater.inflate(R.layout.view_games_card, container, false);
        // The section's icon string is resolved as a resource name through getIdentifier, with the
        // app package as the default package.
        imageView.setImageResource(imageView.getResources().getIdentifier(section.icon, null, "com.sylavel.thedailytelegraph"));
        imageView.setOnClickListener(v -> onCardClick(section, v));
        return imageView;
    }

    private void onCardClick(@NonNull Section section, @NonNull View v) {
        if (listener != null) {
            listener.onSectionSelected(section);
        }
    }

    /**
     * requireArguments in onCreate throws IllegalStateException if the fragment was created
     * without arguments, so this factory is the way to create it.
     */
    public static GamesFragment newInstance(boolean fromMenuSection) {
        GamesFragment fragment = new GamesFragment();
        Bundle args = new Bundle();
        args.putBoolean("com.sylavel.GAMES_PAGE_ROUTE_FROM_MENU_SECTION", fromMenuSection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A host that does not implement GamesListener fails here with a ClassCastException naming the
     * activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (GamesListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement PuzzleSelectedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromMenuSection = requireArguments().getBoolean("com.sylavel.GAMES_PAGE_ROUTE_FROM_MENU_SECTION", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_puzzles_and_crosswords, container, false);

        final TextView textTitle = view.findViewById(R.id.games_title);
        textTitle.setVisibility(fromMenuSection ? View.GONE : View.VISIBLE);

        final AppConfig appConfig = (AppConfig) ConfigManager.getInstance(getActivity()).getConfigOrLoad(AppConfig.class);
        if (appConfig != null && appConfig.getGames() != null) {
            final ViewGroup container_ = view.findViewById(R.id.layout_games_container);
            for (Section games : appConfig.getGames()) {
                // Cards are added in config order; each is inflated against the container for
                // layout params without being attached, then added explicitly.
                container_.addView(createCard(inflater, container_, games));
            }
        }
        ViewUtils.adjustViewStyle(view);
        return view;
    }

}
