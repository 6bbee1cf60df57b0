/*
 * Plays one YouTube video using the video ID and API key passed as intent extras. onCreate starts
 * initializing the player fragment; on success the video is cued. On a recoverable failure the
 * error dialog is opened with request code 1, and onActivityResult answers that code with a fresh
 * initialization attempt; other failures show a toast with the error.
 */
package com.sylavel.api.article;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import com.google.android.youtube.player.YouTubeInitializationResult;

public class YoutubeActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
   private String videoId;
   private String apiKey;

   public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
      // A restored player keeps its own state, so the video is cued only on a fresh start.
      if (!wasRestored) {
         player.cueVideo(this.videoId);
      }

   }

   protected YouTubePlayer.Provider getYoutubeFragment() {
      return (YouTubePlayerSupportFragment) this.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
   }

   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Any result for request code 1 retries, whatever the result code.
      if (requestCode == 1) {
         this.getYoutubeFragment().initialize(this.apiKey, this);
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      // Window features must be requested before content is set, so these calls come before
      // setContentView.
      this.supportRequestWindowFeature(1);
      this.getWindow().clearFlags(2);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.youtube_activity);
      this.videoId = this.getIntent().getStringExtra("youtube_video");
      this.apiKey = this.getIntent().getStringExtra("youtube_api_key");
      ((YouTubePlayerSupportFragment)this.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment)).initialize(this.apiKey, this);
   }

   public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
      if (errorReason.isUserRecoverableError()) {
         errorReason.getErrorDialog(this, 1).show();
      } else {
         String errorMessage = String.format(this.getString(R.string.error_player), errorReason.toString());
         Toast.makeText(this, errorMessage, 1).show();
      }

   }
}
