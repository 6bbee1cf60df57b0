/*
 * Tests the reader's two Room databases and one schema migration under Robolectric. The first two
 * tests open ContentDatabase and CacheDatabase through their create methods. Each DAO call goes
 * through onWorker, which runs it on a fresh single-thread executor and blocks for the result. The
 * third test builds a TemplateSection table by hand in an in-memory SQLite database, wraps it as a
 * SupportSQLiteDatabase and applies MIGRATION_14_15 to it directly. It then reads the row back
 * with a raw cursor.
 */
package com.sollario.reader_sdk.component.object.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePageDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reader's databases open through their own create methods (Room finds the generated *_Impl) and keep what the
 * reader stores; the DAOs refuse the main thread, so the calls run on a worker as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderDatabasesTest {

    /**
     * A new executor per call, so each callable runs on one thread that is never the main thread.
     * get() blocks until the callable finishes. An exception inside the callable comes back
     * wrapped in ExecutionException, and the throws clause lets it fail the test.
     */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            // Runs in finally, so the worker thread is released even when get() throws.
            worker.shutdown();
        }
    }

    @Test
    public void contentDatabaseKeepsTemplatePagesAndReplaceUpdatesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the DAO lookup happens on the test thread; every DAO method call below is made
        // inside onWorker.
        TemplatePageDao dao = ContentDatabase.create(context).getTemplatePageDao();
        TemplatePage page = new TemplatePage();
        page.setId("page-1");
        page.setEditionGuid("edition-1");
        page.setTemplateName("cover");
        page.setPlatformId(3);

        // All four steps share one callable, so the insert, the replace and the query run in that
        // order on the same thread.
        List<TemplatePage> pages = onWorker(() -> {
            dao.insert(page);
            // The same object, id "page-1", is changed after insert. The asserts expect one row
            // named "back", so replace must overwrite the row with that id rather than add a
            // second one.
            page.setTemplateName("back");
            dao.replace(page);
            return dao.getTemplatePagesByEditionGuid("edition-1");
        });

        assertEquals(1, pages.size());
        assertEquals("back", pages.get(0).getTemplateName());
        // platformId was never changed after insert, so 3 must survive the replace.
        assertEquals(3, pages.get(0).getPlatformId());
        // A guid with no stored pages must give an empty list, because size() is called on the
        // result.
        assertEquals(0, onWorker(() -> dao.getTemplatePagesByEditionGuid("edition-2")).size());
    }

    @Test
    public void cacheDatabaseFindsAnEntryByKeyUntilItIsDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The database is kept rather than a single DAO, because cacheDao() is fetched afresh in
        // each step.
        CacheDatabase db = CacheDatabase.create(context);
        CachedObject object = new CachedObject();
        object.setKey("key-1");
        object.setUrl("https://example.test/edition.zip");
        // etag is set and read as a public field, unlike key and url, which go through setters.
        object.etag = "v1";

        CachedObject found = onWorker(() -> {
            db.cacheDao().insert(object);
            return db.cacheDao().getCachedObjectByKey("key-1");
        });

        assertEquals("https://example.test/edition.zip", found.getUrl());
        assertEquals("v1", found.etag);
        // Deleting by key and then looking up the same key must yield null, not an empty object.
        assertNull(onWorker(() -> {
            db.cacheDao().deleteByKey("key-1");
            return db.cacheDao().getCachedObjectByKey("key-1");
        }));
    }

    @Test
    public void upgradingTo15KeepsEachTemplateSectionsEditionAndLogo() throws Exception {
        // A null cursor factory gives an in-memory database, so nothing outlives the test.
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        // TemplateSection as MIGRATION_6_7 creates it, with one stored section
        raw.execSQL("CREATE TABLE `TemplateSection` (`name` TEXT NOT NULL, `adverts` TEXT, `colour` TEXT, `editionGuid` TEXT, `sectionGuid` TEXT, `logoUrl` TEXT, PRIMARY KEY(`name`))");
        // The INSERT has no column list, so its values follow the CREATE order: name, adverts,
        // colour, editionGuid, sectionGuid, logoUrl.
        raw.execSQL("INSERT INTO TemplateSection VALUES ('News', '[]', '#112233', 'edition-1', 'section-1', 'logo.png')");
        // FrameworkSQLiteDatabase's constructor is not public, and migrate needs a
        // SupportSQLiteDatabase, so reflection with setAccessible wraps the raw database.
        Constructor<?> wrap = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase").getDeclaredConstructor(SQLiteDatabase.class);
        wrap.setAccessible(true);

        // Only this migration's SQL runs on the hand-made table, not Room's full open path.
        ContentDatabase.MIGRATION_14_15.migrate((SupportSQLiteDatabase) wrap.newInstance(raw));

        // The row is looked up by sectionGuid rather than by name, so the check does not depend on
        // which column keys the table after the migration.
        Cursor row = raw.rawQuery("SELECT editionGuid, logoUrl, adverts FROM TemplateSection WHERE sectionGuid = 'section-1'", null);
        // moveToFirst returns false if the migration dropped the row.
        assertTrue(row.moveToFirst());
        assertEquals("edition-1", row.getString(0));
        assertEquals("logo.png", row.getString(1));
        assertEquals("[]", row.getString(2));
        row.close();
    }
}
