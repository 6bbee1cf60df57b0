package com.dorvinor.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.views.MainIssueView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.GregorianCalendar;

import standin.StandInServer;

/** The legacy reader app's start: splash -> the tabbed library with today's paper and the back issues. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearIssues() {
        AppConstants.getInstance().getIssues().clear();
        MainActivity.editMode = false;
    }

    private MainActivity openLibrary() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.main).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
        assertNotNull("no screen answers " + next.getAction(), target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static IssueData issue(String id, int day, IssueData.IssueState state) {
        IssueData issue = new IssueData(id);
        issue.setDate(new GregorianCalendar(2026, Calendar.DECEMBER, day).getTime());
        issue.setState(state);
        // Covers come from the edition server (the stand-in has none: the cards stay blank).
        issue.setCoverUrl(StandInServer.start() + "edition-one.example/uploads/covers/" + id + ".png");
        issue.setThumbnailUrl(issue.getCoverUrl());
        return issue;
    }

    @Test
    public void splashOpensTheLibraryOnTodaysPaper() {
        AppConstants.getInstance().getIssues().add(issue("today", 16, IssueData.IssueState.available));
        AppConstants.getInstance().getIssues().add(issue("older", 15, IssueData.IssueState.goodToRead));

        MainActivity main = openLibrary();
        ShadowLooper.idleMainLooper();

        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        TextView date = findIssueDate(pager);
        assertNotNull("today's card is not shown", date);
        assertTrue(date.getText().toString(), date.getText().toString().contains("16"));

        main.findViewById(R.id.tab_library).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void editSelectsOnlyIssuesReadyToRead() {
        IssueData ready = issue("ready", 15, IssueData.IssueState.goodToRead);
        IssueData downloading = issue("downloading", 14, IssueData.IssueState.downloading);
        AppConstants.getInstance().getIssues().add(ready);
        AppConstants.getInstance().getIssues().add(downloading);
        MainActivity main = openLibrary();
        TextView edit = main.findViewById(R.id.edit);

        edit.performClick();
        assertEquals("Done", edit.getText().toString());
        assertTrue(ready.isSelected());
        assertFalse(downloading.isSelected());

        edit.performClick();
        assertEquals("Edit", edit.getText().toString());
        assertFalse(ready.isSelected());
    }

    private static TextView findIssueDate(View root) {
        if (root instanceof MainIssueView)
            return root.findViewById(R.id.issue_date);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findIssueDate(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
