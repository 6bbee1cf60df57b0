/*
 * Shows a roadblock screen whose content depends on an integer type read from the launching
 * intent, defaulting to 2. onCreate reads the extras, then configures the toolbar title from that
 * type, then adds a RoadblockFragment only on first creation. A result for request 1 closes the
 * screen and reports success only when the user is a subscriber.
 */
package com.sylavel.handset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.utils.DigitalEditionAnalyticsKt;
import com.sylavel.thedailytelegraph.R;

public class RoadblockActivity extends RoadblockActivityBase {

    private int roadblockType;
    private String actionBarTitle;

    private void readIntentExtras() {
        roadblockType = getIntent().getIntExtra("extra_roadblock_type", 2);
        actionBarTitle = getIntent().getStringExtra("extra_actionbar_title");
    }

    private  void onNavigateUp(View v) {
        finish();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_roadblock);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // Type 2 always uses the rewards title; other types use the supplied title only when
            // it is non-empty, otherwise the title stays null.
            if (roadblockType == 2)
                actionBar.setTitle(R.string.rewards_roadblock_title);
            else {
                if (!TextUtils.isEmpty(actionBarTitle))
                    actionBar.setTitle(actionBarTitle);
            }
        }

        toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void showRoadblockFragment() {
        RoadblockFragment fragment = null;
        Intent intent = getIntent();
        String roadblockTitle = intent.getStringExtra("extra_title");
        // Types 3 and 7 prefer an image URL over a drawable resource id; if the intent carries
        // neither, no fragment is added.
        if (roadblockType == 3 || roadblockType == 7) {
            if (intent.hasExtra("extra_image_url"))
                fragment = RoadblockFragment.newInstanceWithUrl(roadblockTitle,
                        intent.getStringExtra("extra_image_url"));
            else if (intent.hasExtra("extra_image_res_id"))
                fragment = RoadblockFragment.newInstanceWithDrawable(roadblockTitle,
                        intent.getIntExtra("extra_image_res_id", 0));
        }
        else {
            fragment = RoadblockFragment.newInstance(roadblockType);
        }

        if (fragment != null)
            getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_fragment_container, fragment)
                .commit();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result for request 1 finishes the activity, but RESULT_OK is passed on only when
        // isSubscriber is true; otherwise the caller gets the default result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (DigitalEditionAnalyticsKt.isSubscriber(getApplicationContext())) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_roadblock);

        // The extras must be read first because setupToolbar and showRoadblockFragment both depend
        // on roadblockType.
        readIntentExtras();

        setupToolbar();

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            showRoadblockFragment();
        }
    }
}
