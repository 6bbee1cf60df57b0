/*
 * Loads story-1 through ContentService from StandInServer and builds an HtmlTextRow for each
 * HTMLText block of its body. The rows are created and bound as RecyclerView would, and the text
 * they show is checked. There must be three blocks: a plain paragraph with its markup turned into
 * spans, a two-item bulleted list, and a paragraph with a link. A QuotesRow is then drawn through
 * the same helper.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.URLSpan;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentService;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.NewsStory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/** The article body of a story from the content server, drawn by the article's text rows. */
@RunWith(RobolectricTestRunner.class)
public class ArticleBodyRowsTest {

    /**
     * Starts the server and points ContentService at the rebased content address with key
     * "test-key". It waits on the latch with start.MainThread.await(done, 20). onFailure also
     * releases the latch, leaving body null.
     */
    private static NewsStory loadStory(Context context, String id) throws Exception {
        StandInServer.start();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> body = new AtomicReference<>();
        ContentService.loadContent(context, id, false, null, new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                body.set(response.body());
                done.countDown();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                done.countDown();
            }
        });
        // assertTrue fails the load if the latch is not released within the wait.
        assertTrue(start.MainThread.await(done, 20));
        return (NewsStory) body.get();
    }

    /**
     * Creates and binds a holder as the adapter would. It reads the text from an HtmlViewHolder or
     * from a QuoteHolder; any other holder type would fail the cast.
     */
    private static CharSequence draw(ComponentRow row, FrameLayout parent) {
        RecyclerView.ViewHolder holder = row.createViewHolder(parent);
        row.bindViewHolder(holder);
        return holder instanceof HtmlTextRow.HtmlViewHolder
                ? ((HtmlTextRow.HtmlViewHolder) holder).textView.getText()
                : ((QuoteTextRow.QuoteHolder) holder).quoteView.getText();
    }

    @Test
    public void drawsTheBodyParagraphsListsAndLinks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NewsStory story = loadStory(context, "story-1");
        // The factory is used only for its headline style, which each HtmlTextRow below takes.
        ArticleComponentFactory factory = new RowBuilder().setContext(context).build();
        FrameLayout parent = new FrameLayout(context);

        List<CharSequence> paragraphs = new ArrayList<>();
        // Only HTMLText entries are drawn; other body content is skipped.
        for (Content content : story.getBody()) {
            if (content instanceof HTMLText) {
                paragraphs.add(draw(new HtmlTextRow(context, ((HTMLText) content).getHtml(),
                        factory.getHeadlineStyle(), ComponentRow.RowType.DESCRIPTION), parent));
            }
        }

        assertEquals(3, paragraphs.size());
        assertTrue(paragraphs.get(0).toString().contains("Ferries on three harbour routes will run earlier"));
        // No literal "<b>" may remain, so the HTML was rendered rather than shown as text.
        assertFalse(paragraphs.get(0).toString().contains("<b>"));
        Spanned list = (Spanned) paragraphs.get(1);
        // Two BulletSpans: one for each list item.
        assertEquals(2, list.getSpans(0, list.length(), BulletSpan.class).length);
        Spanned linked = (Spanned) paragraphs.get(2);
        URLSpan[] links = linked.getSpans(0, linked.length(), URLSpan.class);
        // The link's address is the story's own, on the same host the service was configured with.
        assertEquals("https://www.handset-news.example/news/story-2", links[0].getURL());

        // A QuotesRow goes through the QuoteHolder branch of draw; its text must come out
        // unchanged.
        CharSequence quote = draw(new QuotesRow(context, "It is a big win for shift workers", null), parent);
        assertEquals("It is a big win for shift workers", quote.toString());
    }
}
