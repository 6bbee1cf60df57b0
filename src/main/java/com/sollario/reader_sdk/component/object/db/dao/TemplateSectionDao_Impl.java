/*
 * Stores, updates, deletes and reads TemplateSection rows in a Room database, one table column per
 * entity property, with the adverts property kept as a single string through Converters. The
 * constructor builds one statement adapter per write style: insert-or-ignore, delete by
 * sectionGuid, update-or-replace by sectionGuid, and an upsert that pairs a plain insert with a
 * plain update. Every write method runs its adapter inside a transaction of its own that commits
 * only if the adapter returns normally. The one read method queries by editionGuid and maps each
 * cursor row back into a new TemplateSection.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.object.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemplateSectionDao_Impl extends TemplateSectionDao {
  /**
   * Database shared by every adapter and query here; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert methods; its INSERT OR IGNORE skips rows that break a uniqueness constraint
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTemplateSection;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplateSection;

  /**
   * Backs both replace methods; it only changes rows whose sectionGuid already exists and never
   * adds rows.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplateSection;

  /**
   * Backs both upsert methods by combining an insert that may fail on a conflict with an update
   * used when it does.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfTemplateSection;

  public TemplateSectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // A conflicting row, for example one whose sectionGuid matches the key used by delete and
    // update below, is skipped and the stored row stays unchanged.
    this.__insertionAdapterOfTemplateSection = new EntityInsertionAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateSection` (`name`,`editionGuid`,`colour`,`logoUrl`,`sectionGuid`,`adverts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateSection entity) {
        // Each string column is bound as NULL when the getter returns null, because bindString
        // does not accept null; positions 1 to 6 follow the column list in the query.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEditionGuid());
        }
        if (entity.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColour());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getSectionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSectionGuid());
        }
        // The adverts value is turned into one string by Converters so it fits a single text
        // column; a null result is stored as NULL.
        final String _tmp = Converters.fromTemplateAdvertsToString(entity.getAdverts());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    // Rows are matched by sectionGuid alone, so the other fields of the passed entity do not
    // affect which row is removed.
    this.__deletionAdapterOfTemplateSection = new EntityDeletionOrUpdateAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateSection` WHERE `sectionGuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateSection entity) {
        // With a null sectionGuid the condition becomes sectionGuid = NULL, which is never true in
        // SQL, so no row is deleted.
        if (entity.getSectionGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSectionGuid());
        }
      }
    };
    // OR REPLACE means that if the changed row would clash with another row on a unique column,
    // SQLite deletes that other row so the update can go through.
    this.__updateAdapterOfTemplateSection = new EntityDeletionOrUpdateAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TemplateSection` SET `name` = ?,`editionGuid` = ?,`colour` = ?,`logoUrl` = ?,`sectionGuid` = ?,`adverts` = ? WHERE `sectionGuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateSection entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEditionGuid());
        }
        if (entity.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColour());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getSectionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSectionGuid());
        }
        final String _tmp = Converters.fromTemplateAdvertsToString(entity.getAdverts());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // The seventh parameter is the WHERE key and uses the same value as position 5, so an
        // update rewrites the other columns but leaves the key as it was.
        if (entity.getSectionGuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSectionGuid());
        }
      }
    };
    // This insert has no conflict clause, so a clash raises an exception; the upsertion adapter
    // catches a unique-constraint failure and runs the update below for that entity instead.
    this.__upsertionAdapterOfTemplateSection = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `TemplateSection` (`name`,`editionGuid`,`colour`,`logoUrl`,`sectionGuid`,`adverts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateSection entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEditionGuid());
        }
        if (entity.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColour());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getSectionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSectionGuid());
        }
        final String _tmp = Converters.fromTemplateAdvertsToString(entity.getAdverts());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TemplateSection>(__db) {
      @Override
      public String createQuery() {
        // Unlike the replace statement, this UPDATE has no OR REPLACE, so a clash on another
        // unique column makes the upsert fail rather than removing the other row.
        return "UPDATE `TemplateSection` SET `name` = ?,`editionGuid` = ?,`colour` = ?,`logoUrl` = ?,`sectionGuid` = ?,`adverts` = ? WHERE `sectionGuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TemplateSection entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getEditionGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEditionGuid());
        }
        if (entity.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColour());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getSectionGuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSectionGuid());
        }
        final String _tmp = Converters.fromTemplateAdvertsToString(entity.getAdverts());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getSectionGuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSectionGuid());
        }
      }
    });
  }

  /**
   * Empty because Converters is called through static methods here, so no converter instance needs
   * to be supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final TemplateSection templateSection) {
    // Guards against running this blocking call while a suspending transaction is open on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateSection.handle(templateSection);
      // Marking success before endTransaction commits the delete; if handle throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateSection> templateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so a failure partway through undoes the deletes already
      // made.
      __deletionAdapterOfTemplateSection.handleMultiple(templateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplateSection> getTemplateSectionsByEditionGuid(final String editionGuid) {
    // Acquires a pooled query with one argument slot; a null editionGuid binds NULL, which matches
    // no rows and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateSection WHERE `editionGuid`=?", 1);
    int _argIndex = 1;
    if (editionGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws instead of
      // reading from the wrong position.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfSectionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionGuid");
      final int _cursorIndexOfAdverts = CursorUtil.getColumnIndexOrThrow(_cursor, "adverts");
      // The list capacity matches the row count, so filling it does not resize it.
      final List<TemplateSection> _result = new ArrayList<TemplateSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateSection _item;
        _item = new TemplateSection();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEditionGuid;
        if (_cursor.isNull(_cursorIndexOfEditionGuid)) {
          _tmpEditionGuid = null;
        } else {
          _tmpEditionGuid = _cursor.getString(_cursorIndexOfEditionGuid);
        }
        _item.setEditionGuid(_tmpEditionGuid);
        final String _tmpColour;
        if (_cursor.isNull(_cursorIndexOfColour)) {
          _tmpColour = null;
        } else {
          _tmpColour = _cursor.getString(_cursorIndexOfColour);
        }
        _item.setColour(_tmpColour);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final String _tmpSectionGuid;
        if (_cursor.isNull(_cursorIndexOfSectionGuid)) {
          _tmpSectionGuid = null;
        } else {
          _tmpSectionGuid = _cursor.getString(_cursorIndexOfSectionGuid);
        }
        _item.setSectionGuid(_tmpSectionGuid);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdverts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdverts);
        }
        // A NULL adverts column passes null to the converter, so the item's adverts value depends
        // on what the converter returns for null.
        _item.setAdverts(Converters.fromStringToTemplateAdverts(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TemplateSection templateSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfTemplateSection.insertAndReturnId(templateSection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<TemplateSection> templateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list, with -1 in the slots of ignored rows.
      final long[] _result = __insertionAdapterOfTemplateSection.insertAndReturnIdsArray(templateSections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final TemplateSection templateSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose sectionGuid matches no stored row changes nothing and is not inserted.
      __updateAdapterOfTemplateSection.handle(templateSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<TemplateSection> templateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateSection.handleMultiple(templateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TemplateSection templateSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter tries the insert first and falls back to the update only on a
      // unique-constraint failure; other errors propagate and roll back.
      __upsertionAdapterOfTemplateSection.upsert(templateSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<TemplateSection> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is upserted in turn inside the same transaction, so one failure rolls back
      // the whole list.
      __upsertionAdapterOfTemplateSection.upsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
