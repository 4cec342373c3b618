/*
 * Stores fault records in two states. insert adds rows as undone, query reads the oldest batch,
 * update marks the given undone rows done, and delete removes every done row. init must run first,
 * with a Context, to create the helper. insert, query, update and delete are synchronized on the
 * object and each opens and closes its own database handle, so calls from pool threads run one at
 * a time.
 */
package com.seldetia.decorelink.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.seldetia.decorelink.sqlite.bean.FaultLogBean

object FaultLogDB {
    const val DONE = 1
    const val UN_DONE = 0
    // 条数限制
    const val LIMIT = 50
    /**
     * Stays null until init is called; until then each method works on a null handle and issues no
     * SQL.
     */
    private var dbHelper: DbHelper? = null

    fun init(context: Context) {
        dbHelper = DbHelper(context)
    }

    @Synchronized
    fun insert(uLog: FaultLogBean): Boolean {
        var db: SQLiteDatabase? = dbHelper?.writableDatabase
        try {
            val values = ContentValues()
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_USERID, uLog.userId)
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_VIN, uLog.vin)
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_LOG, uLog.log)
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_BRAND, uLog.phoneBrand)
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_MODEL, uLog.phoneModel)
            // The bean's own done value is ignored; new rows always start as UN_DONE.
            values.put(MyDatabaseContract.Columns.COLUMN_NAME_DONE, UN_DONE)
            // SQLite's insert returns -1 on failure, which becomes false here.
            return db?.insert(MyDatabaseContract.TABLE_NAME, null, values) != -1L
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Closing in finally releases the handle both on success and after an exception.
            db?.close()
        }
    }

    @Synchronized
    fun query(): MutableList<FaultLogBean>? {
        val db: SQLiteDatabase? = dbHelper?.readableDatabase
        try {
            val list = ArrayList<FaultLogBean>()
            // Matching done = 1 or done = 0 selects rows in either state. ORDER BY _id with LIMIT
            // returns the 50 lowest ids, so with 120 rows stored, 70 are left for later calls.
            val cursor: Cursor = db?.rawQuery(
                "SELECT * FROM ${MyDatabaseContract.TABLE_NAME} WHERE ${MyDatabaseContract.Columns.COLUMN_NAME_DONE} = ? OR ${MyDatabaseContract.Columns.COLUMN_NAME_DONE} = ? ORDER BY _id LIMIT ?",
                arrayOf(DONE.toString(), UN_DONE.toString(), LIMIT.toString())
            ) ?: return list

            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndexOrThrow("_id"))
                    val userId = it.getString(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_USERID))
                    val vin = it.getString(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_VIN))
                    val log = it.getString(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_LOG))
                    val brand = it.getString(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_BRAND))
                    val model = it.getString(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_MODEL))
                    val done = it.getInt(it.getColumnIndexOrThrow(MyDatabaseContract.Columns.COLUMN_NAME_DONE))
                    list.add(FaultLogBean(id, userId, vin, log, brand, model, done))
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            db?.close()
        }
    }

    @Synchronized
    fun update(list: MutableList<FaultLogBean>): Boolean {
        var db: SQLiteDatabase? = dbHelper?.writableDatabase
        try {
            list.forEach {
                // Rows already DONE are skipped, so passing back a whole query result writes only
                // the undone rows, with one UPDATE per row keyed by _id.
                if (it.done == UN_DONE) {
                    val values = ContentValues().apply {
                        put(MyDatabaseContract.Columns.COLUMN_NAME_DONE, DONE)
                    }
                    db?.update(MyDatabaseContract.TABLE_NAME, values, "_id = ?", arrayOf(it.id.toString()))
                }
            }
            // True is returned even when an _id matched no row, because the row count from update
            // is not checked.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            db?.close()
        }
    }

    @Synchronized
    fun delete():Boolean {
        var db: SQLiteDatabase? = dbHelper?.writableDatabase
        try {
            // Only DONE rows are removed, so undone rows stay for a later query.
            db?.delete(MyDatabaseContract.TABLE_NAME,"${MyDatabaseContract.Columns.COLUMN_NAME_DONE} = ?", arrayOf(DONE.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            db?.close()
        }
        return true
    }
}
