/*
 * Opens the on-device SQLite database that holds the fault table. It creates the table from the
 * contract's schema on first use and rebuilds it on any version change.
 */
package com.seldetia.decorelink.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "fault.db"
    }
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(MyDatabaseContract.SQL_CREATE_TABLE)
    }

    /**
     * Drops the table and then recreates it, so every stored row is lost on upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(MyDatabaseContract.SQL_DELETE_TABLE)
        onCreate(db)
    }
    /**
     * A downgrade takes the same drop-and-recreate path instead of failing.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }
}
