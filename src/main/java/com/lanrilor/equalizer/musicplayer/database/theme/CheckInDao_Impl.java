/*
 * Implements the CheckIn data access on a Room database, holding rows of three columns: shortDate,
 * isCheckIn and spin. The constructor builds two write adapters and one shared delete statement
 * once, and every method reuses them. Each read builds a pooled query, maps every cursor row to a
 * CheckIn and then closes its cursor. The suspending methods hand their work to CoroutinesRoom,
 * and the writes run inside a transaction. getCheckIn instead returns a Flow that reruns its query
 * whenever the CheckIn table changes.
 */
package com.lanrilor.equalizer.musicplayer.database.theme;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CheckInDao_Impl implements CheckInDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<CheckIn> deletionOrUpdateAdapter;
    public final EntityInsertionAdapter<CheckIn> insertionAdapter;
    /**
     * Compiled once and reused across deleteAll calls through acquire and release, so the
     * statement is not prepared again on every call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public CheckInDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // An incoming row that clashes with an existing row on a unique key replaces that row
        // instead of failing the insert.
        this.insertionAdapter = new EntityInsertionAdapter<CheckIn>(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CheckIn checkIn) {
                supportSQLiteStatement.bindLong(1, checkIn.getShortDate());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers turn it
                // back with != 0, so true becomes 1 and then true again.
                supportSQLiteStatement.bindLong(2, checkIn.isCheckIn() ? 1L : 0L);
                supportSQLiteStatement.bindLong(3, checkIn.getSpin());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CheckIn` (`shortDate`,`isCheckIn`,`spin`) VALUES (?,?,?)";
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<CheckIn>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CheckIn checkIn) {
                supportSQLiteStatement.bindLong(1, checkIn.getShortDate());
                supportSQLiteStatement.bindLong(2, checkIn.isCheckIn() ? 1L : 0L);
                supportSQLiteStatement.bindLong(3, checkIn.getSpin());
                // Parameter 4 fills the WHERE clause, so the row updated is the one whose
                // shortDate equals the entity's own. Parameters 1 to 3 rewrite every column of
                // that row.
                supportSQLiteStatement.bindLong(4, checkIn.getShortDate());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw. The transaction in updateCheckIn is
                // then never marked successful, so the change is rolled back.
                return "UPDATE OR ABORT `CheckIn` SET `shortDate` = ?,`isCheckIn` = ?,`spin` = ? WHERE `shortDate` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM CheckIn";
            }
        };
    }

    @Override
    public Object insertCheckIn(final CheckIn checkIn, Continuation<? super Long> continuation) {
        // The flag true makes Room run the callable as a write in its transaction context, and the
        // begin and end calls below wrap the single insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CheckInDao_Impl.this.database.beginTransaction();
                try {
                    // Returns the SQLite rowid of the inserted row, or of the row that replaced a
                    // clashing one.
                    long insertAndReturnId = CheckInDao_Impl.this.insertionAdapter.insertAndReturnId(checkIn);
                    CheckInDao_Impl.this.database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    // Ending without setTransactionSuccessful, as happens when the insert throws,
                    // rolls the change back.
                    CheckInDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAll() {
        // This is a blocking method that runs on the caller's thread, and this guard rejects a
        // call made from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released only after the transaction ends, which hands it back for
            // reuse by the next deleteAll.
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public Object getCheckInNoFlow(Continuation<? super List<CheckIn>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn", 0);
        // Passes false because a single SELECT needs no transaction. The cancellation signal lets
        // a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<CheckIn>>() {
            @Override
            public List<CheckIn> call() throws Exception {
                Cursor query = DBUtil.query(CheckInDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "shortDate");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isCheckIn");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "spin");
                    // The list is sized from the row count so it does not grow while rows are
                    // read. An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CheckIn(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getInt(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query is released here because it runs only once, unlike the Flow
                    // version, which keeps its query.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<CheckIn>> getCheckIn() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn", 0);
        // Room runs call again each time the CheckIn table is written, and emits a new full list
        // each time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CheckIn"}, new Callable<List<CheckIn>>() {
            @Override
            public void finalize() {
                // The bound query is needed for every rerun, so it is released only when this
                // callable is collected, not after each call.
                acquire.release();
            }

            @Override
            public List<CheckIn> call() throws Exception {
                Cursor query = DBUtil.query(CheckInDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "shortDate");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isCheckIn");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "spin");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CheckIn(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getInt(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object getCheckInByDay(long shortDate, Continuation<? super CheckIn> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CheckIn WHERE shortDate = ?", 1);
        acquire.bindLong(1, shortDate);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<CheckIn>() {
            @Override
            public CheckIn call() throws Exception {
                CheckIn checkIn = null;
                Cursor query = DBUtil.query(CheckInDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "shortDate");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isCheckIn");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "spin");
                    // Only the first matching row is read. If no row has that shortDate, the
                    // result is null.
                    if (query.moveToFirst()) {
                        checkIn = new CheckIn(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getInt(columnIndexOrThrow3));
                    }
                    return checkIn;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCheckIn(final CheckIn checkIn, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int i = 0;
                CheckInDao_Impl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is 0 when no row has this
                    // shortDate, so a caller can tell whether the day existed.
                    i = 0 + CheckInDao_Impl.this.deletionOrUpdateAdapter.handle(checkIn);
                    CheckInDao_Impl.this.database.setTransactionSuccessful();
                    return i;
                } finally {
                    CheckInDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column maps directly to a long, int or boolean, so no
     * type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
