package net.fennora.sytaren.navi.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.database.model.SearchAddress;

/**
 * The navigation database: the search history (newest first, at most MAX_HISTORY, a place or
 * keyword kept once) and the favorites (stuck ones first, then newest).
 */
public class UserHistoryDao {
    private static final String DB_NAME = "navi.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_HISTORY = "history";
    private static final String TABLE_FAVORITE = "favorite";
    private static final int MAX_HISTORY = 50;

    private static final UserHistoryDao INSTANCE = new UserHistoryDao();
    private final Gson gson = new Gson();
    private Helper helper;

    public static UserHistoryDao get() {
        return INSTANCE;
    }

    private UserHistoryDao() {
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : new String[]{TABLE_HISTORY, TABLE_FAVORITE}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "item_key TEXT UNIQUE, stick INTEGER, stick_time INTEGER, time INTEGER, data TEXT)");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    /**
     * A place is the same place by its id, else by its name and position.
     */
    private static String keyOf(SearchAddress address) {
        if (address.getPoi_id() != null && !address.getPoi_id().isEmpty()) {
            return "poi:" + address.getPoi_id();
        }
        return address.getType() + ":" + address.getName() + "@" + address.getLatitude() + "," + address.getLongitude();
    }

    private void put(Context context, String table, SearchAddress address) {
        ContentValues values = new ContentValues();
        values.put("item_key", keyOf(address));
        values.put("stick", address.getIsStick());
        values.put("stick_time", address.getStickTime());
        values.put("time", address.getTime());
        values.put("data", gson.toJson(address));
        db(context).insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private List<SearchAddress> query(Context context, String table, String order) {
        List<SearchAddress> list = new ArrayList<>();
        try (Cursor cursor = db(context).query(table, new String[]{"_id", "data"}, null, null, null, null, order)) {
            while (cursor.moveToNext()) {
                SearchAddress address = gson.fromJson(cursor.getString(1), SearchAddress.class);
                address.set_id(cursor.getInt(0));
                list.add(address);
            }
        }
        return list;
    }

    public void addHistory(Context context, SearchAddress address) {
        if (address == null || address.getName() == null) {
            return;
        }
        address.setTime(System.currentTimeMillis());
        put(context, TABLE_HISTORY, address);
        db(context).execSQL("DELETE FROM " + TABLE_HISTORY + " WHERE _id NOT IN (SELECT _id FROM " + TABLE_HISTORY
                + " ORDER BY time DESC LIMIT ?)", new Object[]{MAX_HISTORY});
    }

    public List<SearchAddress> queryAll(Context context) {
        return query(context, TABLE_HISTORY, "time DESC");
    }

    public int deleteHistory(Context context, SearchAddress address) {
        return db(context).delete(TABLE_HISTORY, "item_key = ?", new String[]{keyOf(address)});
    }

    public List<SearchAddress> queryFavorites(Context context) {
        List<SearchAddress> list = query(context, TABLE_FAVORITE, "stick DESC, stick_time DESC, time DESC");
        for (SearchAddress address : list) {
            address.setFavorite(true);
        }
        return list;
    }

    /** The stored favorite for this place; null when it is none. */
    public SearchAddress findFavorite(Context context, SearchAddress address) {
        try (Cursor cursor = db(context).query(TABLE_FAVORITE, new String[]{"_id", "data"}, "item_key = ?",
                new String[]{keyOf(address)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                SearchAddress favorite = gson.fromJson(cursor.getString(1), SearchAddress.class);
                favorite.set_id(cursor.getInt(0));
                favorite.setFavorite(true);
                return favorite;
            }
        }
        return null;
    }

    public int addFavorite(Context context, SearchAddress address) {
        address.setTime(System.currentTimeMillis());
        address.setFavorite(true);
        put(context, TABLE_FAVORITE, address);
        return 1;
    }

    /** Stores the favorite's changed stick state. */
    public int updateFavorite(Context context, SearchAddress address) {
        ContentValues values = new ContentValues();
        values.put("stick", address.getIsStick());
        values.put("stick_time", address.getStickTime());
        values.put("data", gson.toJson(address));
        return db(context).update(TABLE_FAVORITE, values, "item_key = ?", new String[]{keyOf(address)});
    }

    public int removeFavorite(Context context, SearchAddress address) {
        address.setFavorite(false);
        return db(context).delete(TABLE_FAVORITE, "item_key = ?", new String[]{keyOf(address)});
    }
}
