/*
 * Stores and reads ThemeShop rows (themeId, expireTimeInML, unlockTimeInML) in a Room database.
 * The constructor builds insert and update adapters once; they bind an entity's fields to prepared
 * statements and write a missing themeId as SQL NULL. The suspending methods run through
 * CoroutinesRoom, with writes inside a transaction, while the list insert blocks its caller
 * instead. Two Flow readers, one for the whole table and one for a single themeId, rerun their
 * queries whenever the ThemeShop table changes. getThemeShopNoFlow reads the table once.
 */
package com.lanrilor.equalizer.musicplayer.database.theme;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ThemeShopDao_Impl implements ThemeShopDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<ThemeShop> deletionOrUpdateAdapter;
    public final EntityInsertionAdapter<ThemeShop> insertionAdapter;

    public ThemeShopDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ThemeShop>(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ThemeShop themeShop) {
                // themeId may be null, and bindString cannot carry a null, so a missing id is
                // bound as SQL NULL instead.
                if (themeShop.getThemeId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, themeShop.getThemeId());
                }
                supportSQLiteStatement.bindLong(2, themeShop.getExpireTimeInML());
                supportSQLiteStatement.bindLong(3, themeShop.getUnlockTimeInML());
            }

            @Override
            public String createQuery() {
                // A row that clashes on a unique key is replaced, so creating an existing theme
                // entry again overwrites its times instead of failing.
                return "INSERT OR REPLACE INTO `ThemeShop` (`themeId`,`expireTimeInML`,`unlockTimeInML`) VALUES (?,?,?)";
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ThemeShop>(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ThemeShop themeShop) {
                if (themeShop.getThemeId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, themeShop.getThemeId());
                }
                supportSQLiteStatement.bindLong(2, themeShop.getExpireTimeInML());
                supportSQLiteStatement.bindLong(3, themeShop.getUnlockTimeInML());
                // themeId is bound twice, once as the new value and once for the WHERE match. With
                // a null id, WHERE themeId = NULL is never true in SQL, so no row is updated.
                if (themeShop.getThemeId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, themeShop.getThemeId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ThemeShop` SET `themeId` = ?,`expireTimeInML` = ?,`unlockTimeInML` = ? WHERE `themeId` = ?";
            }
        };
    }

    @Override
    public Object createThemeShop(final ThemeShop themeShop, Continuation<? super Long> continuation) {
        // The flag true makes Room run the single insert as a write in its transaction context.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ThemeShopDao_Impl.this.database.beginTransaction();
                try {
                    // Returns the rowid of the inserted row, or of the row that replaced a
                    // clashing one.
                    long insertAndReturnId = ThemeShopDao_Impl.this.insertionAdapter.insertAndReturnId(themeShop);
                    ThemeShopDao_Impl.this.database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    ThemeShopDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void createThemeShop(List<ThemeShop> list) {
        // This variant blocks: it runs on the caller's thread, and the guard refuses a call made
        // inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every row goes in under one transaction, so if any insert throws, none of the batch
            // is kept. An empty list inserts nothing.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object getThemeShopNoFlow(Continuation<? super List<ThemeShop>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ThemeShop", 0);
        // Passes false because a plain SELECT needs no transaction. The cancellation signal lets a
        // cancelled coroutine stop the query partway.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ThemeShop>>() {
            @Override
            public List<ThemeShop> call() throws Exception {
                Cursor query = DBUtil.query(ThemeShopDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "themeId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "expireTimeInML");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "unlockTimeInML");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL themeId column is mapped explicitly to a Java null; the two time
                        // columns are read as longs.
                        arrayList.add(new ThemeShop(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<ThemeShop>> getThemeShop() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ThemeShop", 0);
        // Room runs call again after any write to ThemeShop and emits the whole table as a new
        // list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ThemeShop"}, new Callable<List<ThemeShop>>() {
            @Override
            public void finalize() {
                // The bound query is reused by every rerun, so it is released only when the
                // callable is collected.
                acquire.release();
            }

            @Override
            public List<ThemeShop> call() throws Exception {
                Cursor query = DBUtil.query(ThemeShopDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "themeId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "expireTimeInML");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "unlockTimeInML");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ThemeShop(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flow<ThemeShop> getThemeShop(String themeId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ThemeShop WHERE themeId = ?", 1);
        // A null themeId binds SQL NULL, and because = NULL never matches, a Flow built for null
        // always emits null.
        if (themeId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, themeId);
        }
        // The Flow observes the whole ThemeShop table, so a write to any theme reruns this query
        // and emits this id's row again, even when that row did not change.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ThemeShop"}, new Callable<ThemeShop>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public ThemeShop call() throws Exception {
                ThemeShop themeShop = null;
                Cursor query = DBUtil.query(ThemeShopDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "themeId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "expireTimeInML");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "unlockTimeInML");
                    // Emits null when no row has this themeId, for example before createThemeShop
                    // has stored it. Only the first row is read.
                    if (query.moveToFirst()) {
                        themeShop = new ThemeShop(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3));
                    }
                    return themeShop;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object updateThemeShop(final ThemeShop themeShop, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int i = 0;
                ThemeShopDao_Impl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows changed: 1 when the themeId matched and 0
                    // when it did not.
                    i = 0 + ThemeShopDao_Impl.this.deletionOrUpdateAdapter.handle(themeShop);
                    ThemeShopDao_Impl.this.database.setTransactionSuccessful();
                    return i;
                } finally {
                    // If handle throws, for example on an OR ABORT clash, the transaction ends
                    // unmarked and the update is rolled back.
                    ThemeShopDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because themeId is a String and both times are longs, all native
     * SQLite types, so no converter is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
