// Stand-in for the Twitter SDK's tweet model (renamed tweets.Tweet): the id and author that
// TweetRetweetView shares.
package tweets;

public class Tweet {
    public long id;
    public User author;
}
