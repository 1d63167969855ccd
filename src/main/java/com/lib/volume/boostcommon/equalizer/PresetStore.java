/*
 * Keeps equalizer presets in an SQLite table, one row per preset holding a name, an icon name,
 * seven band levels and an is_custom flag. getInstance hands out a shared helper; onCreate builds
 * the table on first open, and onUpgrade drops and rebuilds it on a version upgrade, losing stored
 * rows. The two getPresets overloads turn rows into Preset objects through readIntColumn and
 * readStringColumn. insertPreset writes the same columns back, and isExistPresetName and
 * removeCustomPreset look up or delete rows by name or id.
 */
package com.lib.volume.boostcommon.equalizer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PresetStore extends SQLiteOpenHelper {

    public static PresetStore instance;
    public Context context;

    public PresetStore(Context context) {
        // Database file name and schema version 2; raising the version makes SQLite call
        // onUpgrade, which wipes the table.
        super(context, "presetstore.db", null, 2);
        this.context = context;
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards, so a Context
     * passed on later calls is ignored.
     */
    public static PresetStore getInstance(Context context) {
        if (instance == null) {
            instance = new PresetStore(context);
        }
        return instance;
    }

    public List<Preset> getPresets() {
        ArrayList<Preset> list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Newest rows come first, because _id is an INTEGER PRIMARY KEY that SQLite fills in
            // on insert with a rowid above the current largest.
            cursor = database.rawQuery("SELECT * FROM preset_table ORDER BY _id DESC", null);
            // moveToFirst is false for an empty table, leaving the returned list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Preset preset = new Preset();
                    preset.setPresetId(readIntColumn(cursor, "_id"));
                    preset.setName(readStringColumn(cursor, "name"));
                    preset.setIconName(readStringColumn(cursor, "icon"));
                    preset.setEq50hz(readIntColumn(cursor, "eq_50hz"));
                    preset.setEq130hz(readIntColumn(cursor, "eq_130hz"));
                    preset.setEq320hz(readIntColumn(cursor, "eq_320hz"));
                    preset.setEq800hz(readIntColumn(cursor, "eq_800hz"));
                    preset.setEq2khz(readIntColumn(cursor, "eq_2khz"));
                    preset.setEq5khz(readIntColumn(cursor, "eq_5khz"));
                    preset.setEq12p5khz(readIntColumn(cursor, "eq_12p5khz"));
                    preset.setCustom(readIntColumn(cursor, "is_custom"));
                    list.add(preset);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failure while reading ends the loop, and the rows mapped before it stay in the
            // returned list.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released on both the normal and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * _id is left out so SQLite assigns it; is_custom is always written from the Preset, so the
     * column default of 0 is never used here.
     */
    public void insertPreset(Preset preset) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", preset.getName());
        values.put("icon", preset.getIconName());

        values.put("eq_50hz", preset.getEq50hz());
        values.put("eq_130hz", preset.getEq130hz());
        values.put("eq_320hz", preset.getEq320hz());
        values.put("eq_800hz", preset.getEq800hz());
        values.put("eq_2khz", preset.getEq2khz());
        values.put("eq_5khz", preset.getEq5khz());
        values.put("eq_12p5khz", preset.getEq12p5khz());
        values.put("is_custom", preset.getCustom());

        database.insert("preset_table", null, values);
    }

    /**
     * Uses a bound parameter, so the name is matched as plain text with an exact, case-sensitive
     * comparison under SQLite's default collation; any exception yields false.
     */
    public boolean isExistPresetName(String name) {
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            boolean flag = false;
            Cursor cursor = database.rawQuery("SELECT 1 FROM preset_table WHERE name=?",
                    new String[]{name});
            if (cursor.getCount() > 0) {
                flag = true;
            }
            cursor.close();
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS preset_table");
        sb.append(" (");
        sb.append("_id INTEGER PRIMARY KEY,");
        sb.append("name TEXT,");
        sb.append("icon TEXT,");
        sb.append("eq_50hz INTEGER,");
        sb.append("eq_130hz INTEGER,");
        sb.append("eq_320hz INTEGER,");
        sb.append("eq_800hz INTEGER,");
        sb.append("eq_2khz INTEGER,");
        sb.append("eq_5khz INTEGER,");
        sb.append("eq_12p5khz INTEGER,");
        // Rows inserted without is_custom get 0.
        sb.append("is_custom INTEGER DEFAULT 0");
        sb.append(")");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every saved preset, custom ones included, before recreating an empty table.
        db.execSQL("DROP TABLE IF EXISTS preset_table");
        onCreate(db);
    }

    /**
     * Deletes by _id whatever is_custom holds; an unknown id deletes nothing, and errors are only
     * printed.
     */
    public void removeCustomPreset(int presetId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("preset_table", "_id = ?", new String[]{String.valueOf(presetId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no row has this id or the query fails; otherwise maps the single matching
     * row the same way the list overload does.
     */
    public Preset getPresets(int presetId) {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        Preset preset = null;
        try {
            cursor = database.rawQuery("SELECT * FROM preset_table WHERE _id=?",
                    new String[]{String.valueOf(presetId)});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                preset = new Preset();
                preset.setPresetId(readIntColumn(cursor, "_id"));
                preset.setName(readStringColumn(cursor, "name"));
                preset.setIconName(readStringColumn(cursor, "icon"));

                preset.setEq50hz(readIntColumn(cursor, "eq_50hz"));
                preset.setEq130hz(readIntColumn(cursor, "eq_130hz"));
                preset.setEq320hz(readIntColumn(cursor, "eq_320hz"));
                preset.setEq800hz(readIntColumn(cursor, "eq_800hz"));
                preset.setEq2khz(readIntColumn(cursor, "eq_2khz"));
                preset.setEq5khz(readIntColumn(cursor, "eq_5khz"));
                preset.setEq12p5khz(readIntColumn(cursor, "eq_12p5khz"));
                preset.setCustom(readIntColumn(cursor, "is_custom"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return preset;
    }

    /**
     * Looks the column up by name on every call, so the mapping does not depend on the column
     * order of SELECT *.
     */
    public final String readStringColumn(Cursor cursor, String columnName) {
        int idx = cursor.getColumnIndex(columnName);
        return cursor.getString(idx);
    }

    public final int readIntColumn(Cursor cursor, String columnName) {
        int idx = cursor.getColumnIndex(columnName);
        return cursor.getInt(idx);
    }

}
