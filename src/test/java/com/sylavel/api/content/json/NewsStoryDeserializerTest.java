/*
 * Feeds JSON strings straight into NewsStoryDeserializer with a null context and checks the
 * NewsStory it builds. HEAD supplies the shared top-level fields and leaves the object open, so
 * each test appends its own body or video fields and the closing brace. One test covers the body
 * filter, the paragraph types and the reading-time text. The other covers the has_primary_video
 * switch that decides whether primary_video is read.
 */
package com.sylavel.api.content.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.ReferenceType;
import com.sylavel.api.content.model.Video;

import org.junit.Test;

/** The hand-written story deserializer: its field, body and primary media branches. */
public class NewsStoryDeserializerTest {

    private static NewsStory parse(String json) {
        // The deserialization context is null, so these cases pass only while the branches they
        // reach do not call back into it.
        return new NewsStoryDeserializer().deserialize(JsonParser.parseString(json), NewsStory.class, null);
    }

    /**
     * Ends with a comma and no closing brace, so each test appends the rest of the object.
     * reading_time 1 becomes the "1 min read" text checked below.
     */
    private static final String HEAD = "{\"id\":\"s1\",\"content_type\":\"NEWS_STORY\",\"contentType\":\"NEWS_STORY\","
            + "\"headline\":\"Title\",\"paid_status\":\"PREMIUM\",\"reading_time\":1,";

    @Test
    public void keepsOnlyTheBodyTypesTheReaderShowsAndFillsEmbeds() {
        // Five body entries go in: HTML, COLLECTION, IMAGE and two CUSTOM embeds.
        NewsStory story = parse(HEAD + "\"has_primary_video\":false,\"body\":["
                + "{\"id\":\"p1\",\"content_type\":\"HTML\",\"contentType\":\"HTML\",\"type\":\"text\",\"html\":\"<p>One</p>\"},"
                + "{\"id\":\"c1\",\"content_type\":\"COLLECTION\",\"contentType\":\"COLLECTION\"},"
                + "{\"id\":\"i1\",\"content_type\":\"IMAGE\",\"contentType\":\"IMAGE\",\"type\":\"PRIMARY\",\"link\":\"http://x/i.png\",\"width\":10,\"height\":5},"
                + "{\"id\":\"y1\",\"content_type\":\"CUSTOM\",\"contentType\":\"CUSTOM\",\"model\":\"youtube\",\"subtype\":\"embed\",\"youtube\":true,\"src\":\"abc\",\"youtube_id\":\"abc\",\"allowfullscreen\":\"true\"},"
                + "{\"id\":\"t1\",\"content_type\":\"CUSTOM\",\"contentType\":\"CUSTOM\",\"model\":\"twitter\",\"subtype\":\"embed\",\"twitter\":true,\"body\":\"<blockquote>tweet</blockquote>\",\"tweet_id\":\"42\",\"twitter_id\":\"42\"}"
                + "]}");

        assertEquals("Title", story.getTitle());
        assertEquals(PaidStatus.PREMIUM, story.getPaidStatus());
        assertEquals("1 min read", story.getReadingTime());
        // Four of the five entries remain. The COLLECTION entry is dropped and the rest keep their
        // order, so the image, the YouTube embed and the tweet sit at indexes 1 to 3.
        assertEquals(4, story.getParagraphs().size());
        assertEquals("<p>One</p>", ((HTMLText) story.getParagraphs().get(0)).getHtml());
        Image image = (Image) story.getParagraphs().get(1);
        assertEquals(ReferenceType.PRIMARY, image.getReferenceType());
        // The input link ends in .png yet the format reads jpeg, so the format is not taken from
        // the link's extension.
        assertEquals("jpeg", image.getFormat());
        Custom youtube = (Custom) story.getParagraphs().get(2);
        assertEquals("abc", youtube.getYoutube_id());
        // Each embed fills only its own id field, so the YouTube entry has no tweet id.
        assertNull(youtube.getTweet_id());
        Custom tweet = (Custom) story.getParagraphs().get(3);
        assertEquals("42", tweet.getTweet_id());
        assertTrue(tweet.getBody().contains("tweet"));
        // has_primary_video false with no primary_video field leaves the video null.
        assertNull(story.getPrimaryVideo());
    }

    @Test
    public void takesThePrimaryVideoOnlyWhenTheStorySaysItHasOne() {
        String video = "{\"id\":\"v1\",\"contentType\":\"VIDEO\",\"content_type\":\"VIDEO\",\"originId\":\"o1\",\"title\":\"Clip\",\"description\":\"d\","
                + "\"caption\":\"c\",\"accessType\":\"free\",\"image\":\"http://x/t.png\",\"duration\":90,\"originalSource\":\"s\"}";
        NewsStory withVideo = parse(HEAD + "\"originId\":\"o1\",\"has_primary_video\":true,\"primary_video\":" + video + "}");
        Video primary = withVideo.getPrimaryVideo();
        assertEquals("Clip", primary.getVideoTitle());
        assertEquals(90, withVideo.getVideoLengthMilliseconds());
        // The video's image is a plain string in the JSON and comes back as an object whose link
        // is that string.
        assertEquals("http://x/t.png", primary.getImage().getLink());
        assertEquals("o1", primary.getOriginId());
        assertTrue(withVideo.containsVideo());

        // The same video object with the flag set to false yields no primary video, so the flag
        // decides and not the field's presence.
        NewsStory flaggedOff = parse(HEAD + "\"has_primary_video\":false,\"primary_video\":" + video + "}");
        assertNull(flaggedOff.getPrimaryVideo());
    }
}
