package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.MEOnboardingFlowTest.tap;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.activity.PdfActivity;
import com.activity.SmediaReaderActivity;
import com.auth0.android.provider.WebAuthProvider;
import com.dialog.ContentDialog;
import com.dorvinor.library.SplashActivityTest;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;
import com.news.metroreel.R;
import com.quarevex.FragmentHandler;
import com.quarevex.NewsStandUpdated;
import com.service.NewsMagService;
import com.service.SmediaService;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.auth.AuthAPI;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import standin.StandInServer;
import standin.Zephr;

/**
 * Today's Paper for a subscriber (the test's own grant, from the settings' Log in): the tab puts the newsstand the ME
 * config picks (NewsStandUpdated) in place of the breach; it lists today's edition and the back issues from the
 * edition stand-in server, each edition downloads its own file and opens in the reader on its own pages, turned by a
 * swipe; a headline opens its article, whose close brings the page back; the library's search box lists the downloaded
 * edition's articles with a word, and says there is no result for an unknown word. The controls are touched at their
 * place in the window.
 */
@RunWith(MERunner.class)
public class METodaysPaperSubscriberTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Before
    public void subscriber() throws Exception {
        new MEMyNewsSaveTest().device();
        Zephr.grant("auth0|" + WebAuthProvider.StandInUser.ID, true);
    }

    @After
    public void signOut() {
        new MEMyNewsSaveTest().signOut();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 45_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Signs in from the menu's settings, then opens the home's Today's Paper tab; the newsstand's view. */
    private static View newsstand() throws Exception {
        Activity settings = MESignInSettingsTest.settingsFrom(MESignInSettingsTest.menu());
        Intent login = tap(settings, R.id.sign_in).get(0);
        shadowOf(settings).receiveResult(login, MESignInSettingsTest.logIn(login), null);
        assertTrue(AuthAPI.getInstance(settings).isSubscriber());

        // The host's part: Android creates the bound edition service as the newsstand binds it.
        java.lang.reflect.Field mags = NewsMagService.class.getDeclaredField("mags");
        mags.setAccessible(true);
        ((java.util.List<?>) mags.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<NewsMagService> service = Robolectric.buildService(NewsMagService.class);
        boolean[] created = {false};
        SmediaService.LocalBinder binder = service.get().new LocalBinder() {
            @Override
            public SmediaService getService() {
                if (!created[0]) {
                    created[0] = true;
                    service.create();
                }
                return super.getService();
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NewsMagService.class), binder);

        // The device is on Wi-Fi (the newsstand's setting allows downloads on Wi-Fi only).
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity home = METaps.home();
        home.findViewById(R.id.section_todays).performClick();
        Activity paper = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        assertEquals("com.news.metroreel.ui.home.METodaysPaperActivity", paper.getClass().getName());
        NewsStandUpdated newsstand = null;
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) paper).getSupportFragmentManager().getFragments())
            if (fragment instanceof NewsStandUpdated)
                newsstand = (NewsStandUpdated) fragment;
        assertNotNull("no newsstand for a subscriber", newsstand);
        View view = newsstand.getView();
        await(() -> view.findViewById(com.dorvinor.smedia_sdk.R.id.mainIssue) != null);
        return view;
    }

    /** Taps the cover of the edition's card in the list; it downloads and the reader opens on it. */
    private static SmediaReaderActivity download(View newsstand, int list, int index, String fileKey) throws Exception {
        View card = newsstand.findViewById(list).findViewById(list == com.dorvinor.smedia_sdk.R.id.recyclerMainIssue
                ? com.dorvinor.smedia_sdk.R.id.mainIssue : com.dorvinor.smedia_sdk.R.id.backissue);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View cover = card.findViewById(com.dorvinor.smedia_sdk.R.id.img_newsfeed_thumb);
        TextView hint = card.findViewById(com.dorvinor.smedia_sdk.R.id.tv_hint_download);
        ReaderBehindKey.placeInWindow(hint);
        assertEquals("Tap to download", hint.getText().toString());
        ReaderBehindKey.tap(cover);
        NewsFeedObj edition = FragmentHandler.getService().getFeedObjList().get(index);
        await(() -> edition.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead);
        // Downloaded: the card opens it once by itself, unless that comes within a second of the tap (ignored as a
        // double tap); then a tap reads it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Application app = RuntimeEnvironment.getApplication();
        if (shadowOf(app).peekNextStartedActivity() == null)
            ReaderBehindKey.tap(cover);
        Intent[] read = {null};
        await(() -> (read[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the edition did not open", read[0]);
        assertEquals(fileKey, read[0].getStringExtra("file_key"));
        SmediaReaderActivity reader = Robolectric.buildActivity(SmediaReaderActivity.class, read[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return reader;
    }

    private static SmediaReaderActivity downloadToday(View newsstand) throws Exception {
        return download(newsstand, com.dorvinor.smedia_sdk.R.id.recyclerMainIssue, 0, "e1216");
    }

    private static com.artifex.mupdf.android.ReaderView docView(PdfActivity reader) throws Exception {
        java.lang.reflect.Field docView = PdfActivity.class.getDeclaredField("mDocView");
        docView.setAccessible(true);
        return (com.artifex.mupdf.android.ReaderView) docView.get(reader);
    }

    /** The reader's page, swiped to the left by a finger across its place on the screen: the next page. */
    private static void swipeToNextPage(PdfActivity reader) throws Exception {
        ReaderBehindKey.swipe(docView(reader), 0.8f, 0.2f);
    }

    /** A tap on the page's first headline opens its article; A+ enlarges its text, and its close brings the page back. */
    private static void readTheFirstArticleAndClose(PdfActivity reader) throws Exception {
        View shown = docView(reader).getDisplayedView();
        android.graphics.Rect place = ReaderBehindKey.placeInWindow(shown);
        SplashActivityTest.tapAt(shown.getRootView(), place.left + shown.getWidth() / 2f, place.top + shown.getWidth() / 3f);
        ContentDialog article = null;
        for (androidx.fragment.app.Fragment fragment : reader.getSupportFragmentManager().getFragments())
            if (fragment instanceof ContentDialog)
                article = (ContentDialog) fragment;
        assertNotNull("the headline opened no article", article);
        TextView headline = article.getView().findViewById(com.dorvinor.smedia_sdk.R.id.headline1);
        assertEquals("Harbour bridge reopens after repairs", headline.getText().toString());
        float size = headline.getTextSize();
        ReaderBehindKey.tap(article.getView().findViewById(com.dorvinor.smedia_sdk.R.id.fontincrease));
        assertTrue(headline.getTextSize() > size);
        ReaderBehindKey.tap(article.getView().findViewById(com.dorvinor.smedia_sdk.R.id.closecontent));
        assertFalse("the article stays open", article.isAdded());
        ReaderBehindKey.placeInWindow(shown);
    }

    @Test
    public void theNewsstandListsTheEditionsAndOneDownloadsAndOpensInTheReader() throws Exception {
        View newsstand = newsstand();
        TextView today = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.recyclerMainIssue)
                .findViewById(com.dorvinor.smedia_sdk.R.id.tv_newsfeed_date_info);
        TextView backIssue = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.recyclerPhone)
                .findViewById(com.dorvinor.smedia_sdk.R.id.tv_newsfeed_date_info);
        assertEquals("December 16, 2026", today.getText().toString());
        assertEquals("December 15, 2026", backIssue.getText().toString());
        for (View shown : new View[] {today, backIssue, newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.recyclerPhone)
                .findViewById(com.dorvinor.smedia_sdk.R.id.img_newsfeed_thumb)})
            ReaderBehindKey.placeInWindow(shown);
        // The header's date is read whole, clear of the menu button, and the back issue's row below keeps its height.
        View root = newsstand.getRootView();
        android.graphics.Rect date = ReaderBehindKey.placeInWindow(root.findViewById(R.id.date_text_view));
        assertEquals(root.findViewById(R.id.date_text_view).getWidth(), date.width());
        assertFalse("the menu button covers the date",
                android.graphics.Rect.intersects(date, ReaderBehindKey.placeInWindow(root.findViewById(R.id.toolbar_menu))));
        View row = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.recyclerPhone).findViewById(com.dorvinor.smedia_sdk.R.id.backissue);
        assertEquals(row.getHeight(), ReaderBehindKey.placeInWindow(row).height());
        android.widget.ImageView cover = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.recyclerMainIssue)
                .findViewById(com.dorvinor.smedia_sdk.R.id.img_newsfeed_thumb);
        await(() -> cover.getDrawable() != null);
        assertNotNull("today's cover does not show", cover.getDrawable());

        // Settings shows its panel in place of the newsstand's, and Newsstand brings the editions back.
        View editions = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.newsstand_layout);
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.setting_btn));
        assertEquals(View.GONE, editions.getVisibility());
        ReaderBehindKey.placeInWindow(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.settings_layout));
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.newsstand_btn));
        ReaderBehindKey.placeInWindow(today);
        // Refresh asks the edition server for the issue list again.
        int asked = StandInServer.requests().size();
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.btnRefresh));
        BooleanSupplier listAskedAgain = () -> {
            var all = new java.util.ArrayList<>(StandInServer.requests());
            return all.subList(Math.min(asked, all.size()), all.size()).stream()
                    .anyMatch(request -> request.path.endsWith("/ipad/1.5.1/issues"));
        };
        await(listAskedAgain);
        assertTrue("Refresh did not ask for the issue list", listAskedAgain.getAsBoolean());

        PdfActivity reader = downloadToday(newsstand);
        TextView pageRange = reader.findViewById(com.dorvinor.smedia_sdk.R.id.tv_page_range);
        assertEquals("1 / 2", pageRange.getText().toString());
        readTheFirstArticleAndClose(reader);
        swipeToNextPage(reader);
        assertEquals("2 / 2", pageRange.getText().toString());
    }

    @Test
    public void theBackIssueDownloadsItsOwnEditionAndOpensOnItsOwnPages() throws Exception {
        PdfActivity reader = download(newsstand(), com.dorvinor.smedia_sdk.R.id.recyclerPhone, 1, "e1215");
        TextView pageRange = reader.findViewById(com.dorvinor.smedia_sdk.R.id.tv_page_range);
        assertEquals("1 / 3", pageRange.getText().toString());
        swipeToNextPage(reader);
        assertEquals("2 / 3", pageRange.getText().toString());
    }

    /** Edit and Delete on the library's only edition empty it, and the library then says it holds no editions. */
    @Test
    public void deletingTheLibrarysLastEditionSaysThatItHasNone() throws Exception {
        View newsstand = newsstand();
        downloadToday(newsstand).finish();
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.library_btn));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A view that the grid hands back for reuse shows the edition at its new place.
        android.widget.GridView grid = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.libraryissuelist);
        View reused = android.view.LayoutInflater.from(grid.getContext()).inflate(com.dorvinor.smedia_sdk.R.layout.smedia_item_library_recycleview, null);
        TextView date = grid.getAdapter().getView(0, reused, grid).findViewById(com.dorvinor.smedia_sdk.R.id.tv_newsfeed_date_info);
        assertEquals("December 16, 2026", date.getText().toString());
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.edit));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View library = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.libraryissuelist);
        ReaderBehindKey.tap(((android.view.ViewGroup) library).getChildAt(0).findViewById(com.dorvinor.smedia_sdk.R.id.imgDelete));
        await(() -> library.getVisibility() == View.GONE);

        assertEquals(View.GONE, library.getVisibility());
        assertEquals("the emptied library is blank", View.VISIBLE,
                newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.empty).getVisibility());
    }

    /** Types the word in the library's search box and sends it; the popup that answers. */
    private static PopupWindow search(View newsstand, String word) {
        EditText box = newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.et_search_field);
        ReaderBehindKey.tap(box);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the search shows nothing", popup);
        return popup;
    }

    @Test
    public void theSearchBoxListsTheArticlesWithAWordAndSaysWhenNoneHasIt() throws Exception {
        View newsstand = newsstand();
        downloadToday(newsstand).finish();
        ReaderBehindKey.tap(newsstand.findViewById(com.dorvinor.smedia_sdk.R.id.library_btn));

        PopupWindow found = search(newsstand, "harbour");
        ListView results = (ListView) found.getContentView();
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Harbour bridge reopens after repairs", ((ArticleArticle) results.getAdapter().getItem(0)).getHeadline1());
        // A tap outside closes the results before the next word.
        found.dismiss();

        TextView none = (TextView) search(newsstand, "zeppelin").getContentView();
        assertTrue(none.getText().toString(), none.getText().toString().contains("zeppelin"));
    }
}
