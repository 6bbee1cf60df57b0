// Stand-in for the Twitter Kit's tweet model (com.twitter.sdk.android.core.models.Tweet): the id and
// author (user) that TweetRetweetView shares.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public long id;
    public User user;
}
