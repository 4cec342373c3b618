package com.galtator.server;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtator.provider.VMOSUriProvider.VmColumns;
import com.galtator.provider.VMOSUriProvider.VmStateColumns;

/**
 * The VM records database: table vm (id, uuid and the stored ROM, environment and properties as
 * JSON) and table vm_state (status and boot times), joined by uuid.
 */
class VmDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "vmos.db";
    private static final int DATABASE_VERSION = 1;

    VmDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE vm (" + VmColumns.VM_ID + " INTEGER PRIMARY KEY, "
                + VmColumns.UUID + " TEXT NOT NULL UNIQUE, "
                + VmColumns.ROM_INFO + " TEXT, "
                + VmColumns.DEFAULT_ENV_INFO + " TEXT, "
                + VmColumns.ENV_INFO + " TEXT, "
                + VmColumns.PROPERTY_INFO + " TEXT)");
        db.execSQL("CREATE TABLE vm_state (" + VmStateColumns.UUID + " TEXT PRIMARY KEY, "
                + VmStateColumns.STATUS + " INTEGER NOT NULL DEFAULT 1, "
                + VmStateColumns.BOOT_TIMESTAMP + " INTEGER NOT NULL DEFAULT 0, "
                + VmStateColumns.BOOT_UPTIME_TIMESTAMP + " INTEGER NOT NULL DEFAULT 0, "
                + VmStateColumns.UPTIME + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
