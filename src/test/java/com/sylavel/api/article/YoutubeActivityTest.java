package com.sylavel.api.article;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * An article's YouTube video: the player screen asks the YouTube player to start, and since this
 * machine has no YouTube app the user is offered the fix, and asked again on return from it.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    @Test
    public void offersTheRecoveryWhenThePlayerCannotStartAndRetriesAfterIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class)
                .putExtra("youtube_video", "abc123")
                .putExtra("youtube_api_key", "key");
        ActivityController<YoutubeActivity> controller = Robolectric.buildActivity(YoutubeActivity.class, intent).setup();

        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());
        assertNotNull(controller.get().findViewById(R.id.youtube_fragment));

        first.dismiss();
        controller.get().onActivityResult(1, 0, null);
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }
}
