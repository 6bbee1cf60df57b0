/*
 * Gives each of PSPopupReader and PSEditionReader a fresh edition. Each edition has sections News
 * (page 1) and World (page 2) and three popup articles, two on page 1 and one on page 2. The test
 * calls showPageBrowser(1) and checks that the edition's World section still has startPage 2 and
 * target "2". The helpers set only the fields the sections and articles need here.
 */
package com.sollario.reader_sdk.fragment.reader;

import static org.junit.Assert.assertEquals;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article readers' page browser points the sections at the articles for itself, not in the edition. */
@RunWith(RobolectricTestRunner.class)
public class PopupPageBrowserTest {

    /**
     * target holds the page number as text and startPage holds it as an int; both are checked
     * after the browser opens.
     */
    private static ReaderSection section(String name, int page) {
        ReaderSection section = new ReaderSection();
        section.name = name;
        section.target = Integer.toString(page);
        section.startPage = page;
        return section;
    }

    /**
     * pageNum is the article's own number and parentPage is the edition page it belongs to.
     */
    private static PopupPage article(int number, int parentPage) {
        PopupPage article = new PopupPage();
        article.setId("art-" + number);
        article.setPageType("popup");
        article.setPageNum(number);
        article.setParentPage(parentPage);
        return article;
    }

    /** Two articles on page 1 and one on page 2, where the World section starts: the edition's World still starts on page 2. */
    @Test
    public void thePageBrowserLeavesTheEditionsSectionsAsTheyAre() {
        // The explicit type argument fixes the list's element type to PSReader<ReaderEdition>, so
        // both readers go through the same setup and check.
        for (PSReader<ReaderEdition> reader : Arrays.<PSReader<ReaderEdition>>asList(new PSPopupReader(), new PSEditionReader())) {
            ReaderEdition edition = new ReaderEdition();
            // Mutable copies: if the browser wrote into the edition's own lists, the assertions
            // below would see it.
            edition.setSections(new ArrayList<>(Arrays.asList(section("News", 1), section("World", 2))));
            List<BaseReaderPage> articles = new ArrayList<>(Arrays.asList(article(1, 1), article(2, 1), article(3, 2)));
            edition.setArticles(new PageGroups(articles, false, false));
            // The fields are set directly; no fragment lifecycle runs before showPageBrowser.
            reader.mPageCollection = edition;
            reader.mPageGroups = edition.getArticles();

            reader.showPageBrowser(1);

            ReaderSection world = edition.getSections().get(1);
            // The message is the reader's class name, so a failure says which of the two readers
            // changed the section.
            assertEquals(reader.getClass().getSimpleName(), 2, world.startPage);
            assertEquals(reader.getClass().getSimpleName(), "2", world.target);
        }
    }
}
