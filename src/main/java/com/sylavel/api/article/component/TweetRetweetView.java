/*
 * A RelativeLayout that inflates a tweet layout into itself and keeps references to a tweet holder
 * frame and to the retweet-count, like-count and share text views. Once click listeners are set,
 * the share view sends a plain-text share intent built from the tweet's author and id. The two
 * count views open tweetUri with a view intent, and both paths launch through
 * IntentUtils.safeStartActivity.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.article.R;

import com.twitter.sdk.android.core.IntentUtils;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetRetweetView extends RelativeLayout {

  private Context context;

  private FrameLayout tweetHolder;

  private TextView retweetCount;

  private TextView likeCount;

  private TextView shareButton;

  private Uri tweetUri;

  public TweetRetweetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    // Inflation has to come before bindViews, because the findViewById lookups only succeed after
    // the layout's children are attached to this view.
    inflateLayout(context);
    bindViews();
  }

  private void inflateLayout(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);

    // With attachToRoot set to true, the inflated views become children of this layout itself,
    // which is why bindViews can find them directly on this.
    inflater.inflate(R.layout.tweet_retweet_layout, this, true);
  }

  private void bindViews() {
    tweetHolder = (FrameLayout) findViewById(R.id.tweetHolder);
    retweetCount = (TextView) findViewById(R.id.twitter_retweet_count);
    likeCount = (TextView) findViewById(R.id.twitter_like_count);
    shareButton = (TextView) findViewById(R.id.twitter_share);
  }

  private void shareTweet(Tweet tweet, View view) {
    IntentUtils.safeStartActivity(context, shareTweetIntent(tweet));
  }

  private Intent shareTweetIntent(Tweet tweet) {
    Resources resources = context.getResources();
    // A tweet with no user still produces a subject, with empty strings for the name and the
    // screen name, instead of throwing.
    String shareTweetSubject =
        resources.getString(
            R.string.tweet_share_subject_format,
            (tweet.user != null ? tweet.user.name : ""),
            (tweet.user != null ? tweet.user.screenName : ""));
    // The content string is filled with the author's screen name and the numeric tweet id, so a
    // null user leaves the screen name empty but keeps the id.
    String shareTweetContent =
        context
            .getResources()
            .getString(
                R.string.tweet_share_content_format,
                (tweet.user != null ? tweet.user.screenName : ""),
                tweet.id);
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_SUBJECT, shareTweetSubject);
    intent.putExtra(Intent.EXTRA_TEXT, shareTweetContent);
    intent.setType("text/plain");

    return intent;
  }

  private void onViewClicked(View view) {
    openTweetUrl();
  }

  private void setClickListners(Tweet tweet) {
    shareButton.setOnClickListener(view -> shareTweet(tweet, view));

    // A single listener is shared by the retweet and like counts, so tapping either one opens the
    // same tweet URL.
    View.OnClickListener tweetCountClickListener = view -> onViewClicked(view);

    retweetCount.setOnClickListener(tweetCountClickListener);
    likeCount.setOnClickListener(tweetCountClickListener);
  }

  void openTweetUrl() {
    Intent intent = new Intent(Intent.ACTION_VIEW, tweetUri);
    IntentUtils.safeStartActivity(getContext(), intent);
  }
}
