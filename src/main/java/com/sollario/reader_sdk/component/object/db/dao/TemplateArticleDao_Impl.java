/*
 * Stores TemplateArticle rows in a SQLite table through Room and reads them back. The constructor
 * builds four adapters. Each pairs a SQL statement with a bind routine that copies the article's
 * 23 properties into numbered parameters, turning the image and video lists into strings through
 * Converters. Each write method wraps a single adapter call in its own transaction on the shared
 * RoomDatabase. The two read methods run a SELECT through a pooled query and rebuild each row
 * column by column. Deletes and updates match rows by articleGuid, inserts skip conflicting rows,
 * and upserts switch to an update when the insert hits a uniqueness conflict.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete TemplateArticleDao whose only state is the database handle and four adapters, all final
 * and fixed in the constructor, so no method changes a field after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateArticleDao_Impl extends TemplateArticleDao {
  // Database that every adapter and query runs against; it also owns the transaction that each
  // write method opens and closes.
  private final RoomDatabase __db;

  // Adapter built on INSERT OR IGNORE, shared by both insert overloads, which return the row ids
  // it reports.
  private final EntityInsertionAdapter __insertionAdapterOfTemplateArticle;

  // Adapter that matches a row by articleGuid alone, shared by both delete overloads.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplateArticle;

  // Adapter built on UPDATE OR REPLACE and matched by articleGuid, shared by both replace
  // overloads, so "replace" here rewrites an existing row and never adds a missing one.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplateArticle;

  // Pairs a plain INSERT with a plain UPDATE so upsert can either add a new row or overwrite the
  // stored one with the same key; both halves bind the same 23 columns.
  private final EntityUpsertionAdapter __upsertionAdapterOfTemplateArticle;

  // Builds each adapter once against the given database. The statement text and bind order are
  // fixed here, so a column added to TemplateArticle has to go into every SQL string and every
  // bind routine at the same position.
  public TemplateArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateArticle = new EntityInsertionAdapter<TemplateArticle>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the parameter numbers that bind uses: byline is 1
        // and articleGuid is 23. OR IGNORE makes SQLite skip a row that would break a constraint
        // such as a duplicate key, leaving the stored row untouched instead of failing the call.
        return "INSERT OR IGNORE INTO `TemplateArticle` (`byline`,`images`,`videos`,`headline`,`uniqueId`,`shareLink`,`dateCreated`,`description`,`subHeadline`,`label`,`shortHeadline`,`articleTemplate`,`textDescription`,`descriptionNoScript`,`editionGuid`,`sectionColour`,`orderInSection`,`publishDatetime`,`author`,`authoremail`,`dropcapsDisabled`,`sectionName`,`articleGuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 23 placeholders from the article. Each nullable String getter is checked first,
      // so a null is written as SQL NULL and is never passed to bindString, which does not accept
      // null.
      @Override
      public void bind(SupportSQLiteStatement statement, TemplateArticle entity) {
        if (entity.getByline()== null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getByline());
        }
        final String _tmp;
        // The image list is stored as a single text column; Converters decides its string form,
        // and a null result becomes SQL NULL.
        _tmp = Converters.fromTemplateImageListToString(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Videos follow the same rule as images through their own converter and land in parameter
        // 3.
        _tmp_1 = Converters.fromTemplateVideoListToString(entity.getVideos());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getHeadline()== null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getUniqueId()== null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        if (entity.getShareLink()== null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareLink());
        }
        if (entity.getDateCreated()== null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDateCreated());
        }
        if (entity.getDescription()== null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getSubHeadline()== null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSubHeadline());
        }
        if (entity.getLabel()== null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getShortHeadline()== null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShortHeadline());
        }
        if (entity.getArticleTemplate()== null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getArticleTemplate());
        }
        if (entity.getTextDescription()== null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextDescription());
        }
        if (entity.getDescriptionNoScript()== null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescriptionNoScript());
        }
        if (entity.getEditionGuid()== null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEditionGuid());
        }
        if (entity.getSectionColour()== null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSectionColour());
        }
        // orderInSection is a primitive int, so it is always bound as a number and never written
        // as NULL.
        statement.bindLong(17, entity.getOrderInSection());
        if (entity.getPublishDatetime()== null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPublishDatetime());
        }
        if (entity.getAuthor()== null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuthor());
        }
        if (entity.getAuthoremail()== null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthoremail());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read methods map any non-zero value back to true.
        _tmp_2 = entity.isDropcapsDisabled() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        if (entity.getSectionName()== null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSectionName());
        }
        // articleGuid is bound last, at 23, matching its place at the end of the column list.
        if (entity.getArticleGuid()== null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArticleGuid());
        }
      }
    };
    // Removes the row whose articleGuid equals the article's. Only that one column is bound, so
    // the article's other properties play no part in which row goes.
    this.__deletionAdapterOfTemplateArticle = new EntityDeletionOrUpdateAdapter<TemplateArticle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateArticle` WHERE `articleGuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemplateArticle entity) {
        // A null articleGuid binds NULL, and because NULL = NULL is not true in SQL, such an
        // article deletes nothing.
        if (entity.getArticleGuid()== null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArticleGuid());
        }
      }
    };
    // Rewrites every column of the row matched by articleGuid; an article whose guid has no stored
    // row changes nothing.
    this.__updateAdapterOfTemplateArticle = new EntityDeletionOrUpdateAdapter<TemplateArticle>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a uniqueness constraint on another row,
        // SQLite deletes that other row instead of aborting. The SET list repeats the insert order
        // and adds a 24th parameter for the WHERE clause.
        return "UPDATE OR REPLACE `TemplateArticle` SET `byline` = ?,`images` = ?,`videos` = ?,`headline` = ?,`uniqueId` = ?,`shareLink` = ?,`dateCreated` = ?,`description` = ?,`subHeadline` = ?,`label` = ?,`shortHeadline` = ?,`articleTemplate` = ?,`textDescription` = ?,`descriptionNoScript` = ?,`editionGuid` = ?,`sectionColour` = ?,`orderInSection` = ?,`publishDatetime` = ?,`author` = ?,`authoremail` = ?,`dropcapsDisabled` = ?,`sectionName` = ?,`articleGuid` = ? WHERE `articleGuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemplateArticle entity) {
        if (entity.getByline()== null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getByline());
        }
        final String _tmp;
        _tmp = Converters.fromTemplateImageListToString(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromTemplateVideoListToString(entity.getVideos());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getHeadline()== null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getUniqueId()== null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        if (entity.getShareLink()== null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareLink());
        }
        if (entity.getDateCreated()== null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDateCreated());
        }
        if (entity.getDescription()== null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getSubHeadline()== null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSubHeadline());
        }
        if (entity.getLabel()== null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getShortHeadline()== null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShortHeadline());
        }
        if (entity.getArticleTemplate()== null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getArticleTemplate());
        }
        if (entity.getTextDescription()== null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextDescription());
        }
        if (entity.getDescriptionNoScript()== null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescriptionNoScript());
        }
        if (entity.getEditionGuid()== null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEditionGuid());
        }
        if (entity.getSectionColour()== null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSectionColour());
        }
        statement.bindLong(17, entity.getOrderInSection());
        if (entity.getPublishDatetime()== null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPublishDatetime());
        }
        if (entity.getAuthor()== null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuthor());
        }
        if (entity.getAuthoremail()== null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthoremail());
        }
        final int _tmp_2;
        _tmp_2 = entity.isDropcapsDisabled() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        if (entity.getSectionName()== null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSectionName());
        }
        // Parameter 23 sets articleGuid to the article's own guid, so the key column is written
        // back unchanged.
        if (entity.getArticleGuid()== null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArticleGuid());
        }
        // Parameter 24 feeds the WHERE clause with the same guid. For an article with guid "g1",
        // parameters 23 and 24 are both "g1", so the row keyed "g1" is updated in place.
        if (entity.getArticleGuid()== null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getArticleGuid());
        }
      }
    };
    // The upsertion adapter runs this plain INSERT first. Without OR IGNORE, a duplicate key
    // raises a constraint exception; the adapter catches it when it signals a uniqueness violation
    // and then runs the UPDATE below instead.
    this.__upsertionAdapterOfTemplateArticle = new EntityUpsertionAdapter<TemplateArticle>(new EntityInsertionAdapter<TemplateArticle>(__db) {
      @Override
      public String createQuery() {
        // The column list and parameter order are the same as in the OR IGNORE insert, so the two
        // bind routines fill identical positions.
        return "INSERT INTO `TemplateArticle` (`byline`,`images`,`videos`,`headline`,`uniqueId`,`shareLink`,`dateCreated`,`description`,`subHeadline`,`label`,`shortHeadline`,`articleTemplate`,`textDescription`,`descriptionNoScript`,`editionGuid`,`sectionColour`,`orderInSection`,`publishDatetime`,`author`,`authoremail`,`dropcapsDisabled`,`sectionName`,`articleGuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemplateArticle entity) {
        if (entity.getByline()== null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getByline());
        }
        final String _tmp;
        _tmp = Converters.fromTemplateImageListToString(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromTemplateVideoListToString(entity.getVideos());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getHeadline()== null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getUniqueId()== null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        if (entity.getShareLink()== null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareLink());
        }
        if (entity.getDateCreated()== null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDateCreated());
        }
        if (entity.getDescription()== null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getSubHeadline()== null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSubHeadline());
        }
        if (entity.getLabel()== null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getShortHeadline()== null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShortHeadline());
        }
        if (entity.getArticleTemplate()== null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getArticleTemplate());
        }
        if (entity.getTextDescription()== null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextDescription());
        }
        if (entity.getDescriptionNoScript()== null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescriptionNoScript());
        }
        if (entity.getEditionGuid()== null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEditionGuid());
        }
        if (entity.getSectionColour()== null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSectionColour());
        }
        statement.bindLong(17, entity.getOrderInSection());
        if (entity.getPublishDatetime()== null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPublishDatetime());
        }
        if (entity.getAuthor()== null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuthor());
        }
        if (entity.getAuthoremail()== null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthoremail());
        }
        final int _tmp_2;
        _tmp_2 = entity.isDropcapsDisabled() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        if (entity.getSectionName()== null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSectionName());
        }
        if (entity.getArticleGuid()== null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArticleGuid());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TemplateArticle>(__db) {
      // Second half of the upsert: it runs only after the insert hits a uniqueness conflict, and
      // it overwrites the row keyed by the article's articleGuid.
      @Override
      public String createQuery() {
        // Plain UPDATE, unlike the replace adapter's OR REPLACE, so a clash with a unique value in
        // another row aborts the statement instead of deleting that row.
        return "UPDATE `TemplateArticle` SET `byline` = ?,`images` = ?,`videos` = ?,`headline` = ?,`uniqueId` = ?,`shareLink` = ?,`dateCreated` = ?,`description` = ?,`subHeadline` = ?,`label` = ?,`shortHeadline` = ?,`articleTemplate` = ?,`textDescription` = ?,`descriptionNoScript` = ?,`editionGuid` = ?,`sectionColour` = ?,`orderInSection` = ?,`publishDatetime` = ?,`author` = ?,`authoremail` = ?,`dropcapsDisabled` = ?,`sectionName` = ?,`articleGuid` = ? WHERE `articleGuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TemplateArticle entity) {
        if (entity.getByline()== null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getByline());
        }
        final String _tmp;
        _tmp = Converters.fromTemplateImageListToString(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromTemplateVideoListToString(entity.getVideos());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getHeadline()== null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getUniqueId()== null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUniqueId());
        }
        if (entity.getShareLink()== null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareLink());
        }
        if (entity.getDateCreated()== null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDateCreated());
        }
        if (entity.getDescription()== null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getSubHeadline()== null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSubHeadline());
        }
        if (entity.getLabel()== null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getShortHeadline()== null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShortHeadline());
        }
        if (entity.getArticleTemplate()== null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getArticleTemplate());
        }
        if (entity.getTextDescription()== null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextDescription());
        }
        if (entity.getDescriptionNoScript()== null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescriptionNoScript());
        }
        if (entity.getEditionGuid()== null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEditionGuid());
        }
        if (entity.getSectionColour()== null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSectionColour());
        }
        statement.bindLong(17, entity.getOrderInSection());
        if (entity.getPublishDatetime()== null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPublishDatetime());
        }
        if (entity.getAuthor()== null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuthor());
        }
        if (entity.getAuthoremail()== null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAuthoremail());
        }
        final int _tmp_2;
        _tmp_2 = entity.isDropcapsDisabled() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        if (entity.getSectionName()== null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSectionName());
        }
        if (entity.getArticleGuid()== null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArticleGuid());
        }
        // As in the replace adapter, parameter 24 repeats the guid for the WHERE clause.
        if (entity.getArticleGuid()== null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getArticleGuid());
        }
      }
    });
  }

  // Converters is reached only through static calls, so the database has nothing to supply here
  // and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes one article in its own transaction. The count of removed rows that handle reports is
  // dropped, so deleting a row that is not stored raises no error.
  @Override
  public void delete(final TemplateArticle article) {
    // Blocking DAO calls must not run inside a suspending (coroutine) transaction; this check
    // throws before any work is done if they do.
    __db.assertNotSuspendingTransaction();
    // The order begin, mark successful, end is required: if handle throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the work
    // back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateArticle.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, including failures, so the connection never stays inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Deletes each listed article by guid in one transaction, so either all deletions commit or, if
  // one throws, none do; an empty list deletes nothing.
  @Override
  public void delete(final List<TemplateArticle> articleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the same DELETE once per list element, in list order.
      __deletionAdapterOfTemplateArticle.handleMultiple(articleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored row as a new TemplateArticle. There is no ORDER BY, so rows come in
  // whatever order SQLite yields, and an empty table gives an empty list.
  @Override
  public List<TemplateArticle> getAllArticlesUnordered() {
    final String _sql = "SELECT * FROM TemplateArticle";
    // acquire takes a statement from Room's shared pool; the argument count is 0 because the query
    // has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory and null passes no cancellation
    // signal, so the live cursor has to be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. The query uses SELECT *, so
      // if the table lacks one of these columns, getColumnIndexOrThrow throws instead of returning
      // -1.
      final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfShortHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "shortHeadline");
      final int _cursorIndexOfArticleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTemplate");
      final int _cursorIndexOfTextDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "textDescription");
      final int _cursorIndexOfDescriptionNoScript = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionNoScript");
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfSectionColour = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionColour");
      final int _cursorIndexOfOrderInSection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInSection");
      final int _cursorIndexOfPublishDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDatetime");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthoremail = CursorUtil.getColumnIndexOrThrow(_cursor, "authoremail");
      final int _cursorIndexOfDropcapsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dropcapsDisabled");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfArticleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleGuid");
      // The list's capacity is set to the row count, so it does not grow while rows are added.
      final List<TemplateArticle> _result = new ArrayList<TemplateArticle>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so
      // each row is visited exactly once.
      while(_cursor.moveToNext()) {
        final TemplateArticle _item;
        _item = new TemplateArticle();
        final String _tmpByline;
        // Each String column is tested with isNull first, so SQL NULL reaches the setter as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        _item.setByline(_tmpByline);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // The stored text, or null, goes back through Converters into an image list; this is the
        // reading counterpart of the converter used when binding.
        _item.setImages(Converters.fromStringToTemplateImageList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVideos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVideos);
        }
        _item.setVideos(Converters.fromStringToTemplateVideoList(_tmp_1));
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        _item.setHeadline(_tmpHeadline);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpShareLink;
        if (_cursor.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null;
        } else {
          _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
        }
        _item.setShareLink(_tmpShareLink);
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDateCreated(_tmpDateCreated);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpSubHeadline;
        if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
          _tmpSubHeadline = null;
        } else {
          _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
        }
        _item.setSubHeadline(_tmpSubHeadline);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpShortHeadline;
        if (_cursor.isNull(_cursorIndexOfShortHeadline)) {
          _tmpShortHeadline = null;
        } else {
          _tmpShortHeadline = _cursor.getString(_cursorIndexOfShortHeadline);
        }
        _item.setShortHeadline(_tmpShortHeadline);
        final String _tmpArticleTemplate;
        if (_cursor.isNull(_cursorIndexOfArticleTemplate)) {
          _tmpArticleTemplate = null;
        } else {
          _tmpArticleTemplate = _cursor.getString(_cursorIndexOfArticleTemplate);
        }
        _item.setArticleTemplate(_tmpArticleTemplate);
        final String _tmpTextDescription;
        if (_cursor.isNull(_cursorIndexOfTextDescription)) {
          _tmpTextDescription = null;
        } else {
          _tmpTextDescription = _cursor.getString(_cursorIndexOfTextDescription);
        }
        _item.setTextDescription(_tmpTextDescription);
        final String _tmpDescriptionNoScript;
        if (_cursor.isNull(_cursorIndexOfDescriptionNoScript)) {
          _tmpDescriptionNoScript = null;
        } else {
          _tmpDescriptionNoScript = _cursor.getString(_cursorIndexOfDescriptionNoScript);
        }
        _item.setDescriptionNoScript(_tmpDescriptionNoScript);
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _item.setEditionGuid(_tmpEditionGuid);
        final String _tmpSectionColour;
        if (_cursor.isNull(_cursorIndexOfSectionColour)) {
          _tmpSectionColour = null;
        } else {
          _tmpSectionColour = _cursor.getString(_cursorIndexOfSectionColour);
        }
        _item.setSectionColour(_tmpSectionColour);
        final int _tmpOrderInSection;
        // Read without a null check because the writes in this class always bind orderInSection as
        // a number.
        _tmpOrderInSection = _cursor.getInt(_cursorIndexOfOrderInSection);
        _item.setOrderInSection(_tmpOrderInSection);
        final String _tmpPublishDatetime;
        if (_cursor.isNull(_cursorIndexOfPublishDatetime)) {
          _tmpPublishDatetime = null;
        } else {
          _tmpPublishDatetime = _cursor.getString(_cursorIndexOfPublishDatetime);
        }
        _item.setPublishDatetime(_tmpPublishDatetime);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthoremail;
        if (_cursor.isNull(_cursorIndexOfAuthoremail)) {
          _tmpAuthoremail = null;
        } else {
          _tmpAuthoremail = _cursor.getString(_cursorIndexOfAuthoremail);
        }
        _item.setAuthoremail(_tmpAuthoremail);
        final boolean _tmpDropcapsDisabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDropcapsDisabled);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        _tmpDropcapsDisabled = _tmp_2 != 0;
        _item.setDropcapsDisabled(_tmpDropcapsDisabled);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        _item.setSectionName(_tmpSectionName);
        final String _tmpArticleGuid;
        if (_cursor.isNull(_cursorIndexOfArticleGuid)) {
          _tmpArticleGuid = null;
        } else {
          _tmpArticleGuid = _cursor.getString(_cursorIndexOfArticleGuid);
        }
        _item.setArticleGuid(_tmpArticleGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor frees its resources, and release returns the statement to the pool;
      // both run even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the articles whose guid appears in the given list, with one placeholder per element.
  // Rows come back in no set order, and a matching row appears only once even if its guid is
  // listed twice.
  @Override
  public List<TemplateArticle> getArticlesUnordered(final List<String> articleGuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TemplateArticle WHERE `articleGuid` in (");
    final int _inputSize = articleGuid.size();
    // For two guids this produces "... `articleGuid` in (?,?)". For an empty list the IN list is
    // empty, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list element, so the list length has to stay within SQLite's limit on
    // host parameters or the statement cannot be compiled.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameters are numbered from 1, so ["a", "b"] binds "a" to 1 and "b" to 2.
    int _argIndex = 1;
    for (String _item : articleGuid) {
      // A null entry binds NULL, which IN never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the full read: the cursor is not copied, and it is closed in the
    // finally block with the pooled statement released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfShortHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "shortHeadline");
      final int _cursorIndexOfArticleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTemplate");
      final int _cursorIndexOfTextDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "textDescription");
      final int _cursorIndexOfDescriptionNoScript = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionNoScript");
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfSectionColour = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionColour");
      final int _cursorIndexOfOrderInSection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInSection");
      final int _cursorIndexOfPublishDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDatetime");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthoremail = CursorUtil.getColumnIndexOrThrow(_cursor, "authoremail");
      final int _cursorIndexOfDropcapsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dropcapsDisabled");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfArticleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleGuid");
      // Each row is rebuilt exactly as in getAllArticlesUnordered, field by field through the
      // setters.
      final List<TemplateArticle> _result = new ArrayList<TemplateArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateArticle _item_1;
        _item_1 = new TemplateArticle();
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        _item_1.setByline(_tmpByline);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        _item_1.setImages(Converters.fromStringToTemplateImageList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVideos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVideos);
        }
        _item_1.setVideos(Converters.fromStringToTemplateVideoList(_tmp_1));
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        _item_1.setHeadline(_tmpHeadline);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpShareLink;
        if (_cursor.isNull(_cursorIndexOfShareLink)) {
          _tmpShareLink = null;
        } else {
          _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
        }
        _item_1.setShareLink(_tmpShareLink);
        final String _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item_1.setDateCreated(_tmpDateCreated);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpSubHeadline;
        if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
          _tmpSubHeadline = null;
        } else {
          _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
        }
        _item_1.setSubHeadline(_tmpSubHeadline);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item_1.setLabel(_tmpLabel);
        final String _tmpShortHeadline;
        if (_cursor.isNull(_cursorIndexOfShortHeadline)) {
          _tmpShortHeadline = null;
        } else {
          _tmpShortHeadline = _cursor.getString(_cursorIndexOfShortHeadline);
        }
        _item_1.setShortHeadline(_tmpShortHeadline);
        final String _tmpArticleTemplate;
        if (_cursor.isNull(_cursorIndexOfArticleTemplate)) {
          _tmpArticleTemplate = null;
        } else {
          _tmpArticleTemplate = _cursor.getString(_cursorIndexOfArticleTemplate);
        }
        _item_1.setArticleTemplate(_tmpArticleTemplate);
        final String _tmpTextDescription;
        if (_cursor.isNull(_cursorIndexOfTextDescription)) {
          _tmpTextDescription = null;
        } else {
          _tmpTextDescription = _cursor.getString(_cursorIndexOfTextDescription);
        }
        _item_1.setTextDescription(_tmpTextDescription);
        final String _tmpDescriptionNoScript;
        if (_cursor.isNull(_cursorIndexOfDescriptionNoScript)) {
          _tmpDescriptionNoScript = null;
        } else {
          _tmpDescriptionNoScript = _cursor.getString(_cursorIndexOfDescriptionNoScript);
        }
        _item_1.setDescriptionNoScript(_tmpDescriptionNoScript);
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _item_1.setEditionGuid(_tmpEditionGuid);
        final String _tmpSectionColour;
        if (_cursor.isNull(_cursorIndexOfSectionColour)) {
          _tmpSectionColour = null;
        } else {
          _tmpSectionColour = _cursor.getString(_cursorIndexOfSectionColour);
        }
        _item_1.setSectionColour(_tmpSectionColour);
        final int _tmpOrderInSection;
        _tmpOrderInSection = _cursor.getInt(_cursorIndexOfOrderInSection);
        _item_1.setOrderInSection(_tmpOrderInSection);
        final String _tmpPublishDatetime;
        if (_cursor.isNull(_cursorIndexOfPublishDatetime)) {
          _tmpPublishDatetime = null;
        } else {
          _tmpPublishDatetime = _cursor.getString(_cursorIndexOfPublishDatetime);
        }
        _item_1.setPublishDatetime(_tmpPublishDatetime);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item_1.setAuthor(_tmpAuthor);
        final String _tmpAuthoremail;
        if (_cursor.isNull(_cursorIndexOfAuthoremail)) {
          _tmpAuthoremail = null;
        } else {
          _tmpAuthoremail = _cursor.getString(_cursorIndexOfAuthoremail);
        }
        _item_1.setAuthoremail(_tmpAuthoremail);
        final boolean _tmpDropcapsDisabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDropcapsDisabled);
        _tmpDropcapsDisabled = _tmp_2 != 0;
        _item_1.setDropcapsDisabled(_tmpDropcapsDisabled);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        _item_1.setSectionName(_tmpSectionName);
        final String _tmpArticleGuid;
        if (_cursor.isNull(_cursorIndexOfArticleGuid)) {
          _tmpArticleGuid = null;
        } else {
          _tmpArticleGuid = _cursor.getString(_cursorIndexOfArticleGuid);
        }
        _item_1.setArticleGuid(_tmpArticleGuid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one article and returns its SQLite row id. Under OR IGNORE, a conflicting article is
  // dropped and -1 comes back instead.
  @Override
  public long insert(final TemplateArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateArticle.insertAndReturnId(article);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every article in one transaction and returns the ids in list order. Each article
  // skipped by OR IGNORE gets -1 in its slot: inserting [new, duplicate] returns {rowId, -1}. If a
  // statement throws, the whole batch rolls back.
  @Override
  public long[] insert(final List<TemplateArticle> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray runs the same INSERT once per element, so the array length always
      // equals the list size.
      final long[] _result = __insertionAdapterOfTemplateArticle.insertAndReturnIdsArray(articles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same articleGuid. An article whose guid is not stored
  // adds no row; only insert and upsert add rows.
  @Override
  public void replace(final TemplateArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE OR REPLACE once and drops the affected-row count, so zero rows
      // updated looks the same as one.
      __updateAdapterOfTemplateArticle.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update once per article in list order within one transaction, so a later article
  // overwrites an earlier one that has the same guid.
  @Override
  public void replace(final List<TemplateArticle> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateArticle.handleMultiple(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds the article or, if its key is already stored, overwrites that row, all inside one
  // transaction.
  @Override
  public void upsert(final TemplateArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // upsert tries the insert adapter first and runs the update adapter only on a
      // uniqueness-constraint exception; any other exception propagates and the transaction rolls
      // back.
      __upsertionAdapterOfTemplateArticle.upsert(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the insert-or-update choice to each item in turn inside one transaction; if any item
  // fails, the items already written earlier in the list roll back too.
  @Override
  public void upsert(final List<TemplateArticle> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTemplateArticle.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
