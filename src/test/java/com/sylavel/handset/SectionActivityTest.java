package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import standin.StandInServer;

/** The section page as MainActivity's game cards open it: the section's title, a tab per sub-section that is no link. */
@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheSectionWithATabPerSubSectionThatIsNoLink() throws Exception {
        StandInServer.start();
        Section sport = new Section("Sport", "sport", false);
        sport.subSections = Arrays.asList(new Section("AFL", "sport/afl", false), new Section("NRL", "sport/nrl", false),
                new Section("Tipping", "https://tipping.handset-news.example/", false));
        Intent launch = SectionActivity.Companion.createIntent(sport, context);

        SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Sport", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayoutSection)).getTabCount());
        assertNotNull("the section's page is in the container", activity.getSupportFragmentManager().findFragmentByTag("Sport"));
    }
}
