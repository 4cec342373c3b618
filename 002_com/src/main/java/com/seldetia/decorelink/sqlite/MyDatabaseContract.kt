/*
 * Holds the fault table's name, its column names, and the create and drop SQL. The helper runs
 * that SQL and the data-access queries use the names.
 */
package com.seldetia.decorelink.sqlite

/**
 * 数据表契约类，定义数据表、数据列
 */
object MyDatabaseContract {
    // 表名以及表结构信息
    const val TABLE_NAME = "fault"
    object Columns {
        const val COLUMN_NAME_USERID = "userId"
        const val COLUMN_NAME_VIN = "vin"
        const val COLUMN_NAME_LOG = "log"
        const val COLUMN_NAME_BRAND = "brand"
        const val COLUMN_NAME_MODEL = "model"
        const val COLUMN_NAME_DONE = "done"  // 0: undone, 1: done
    }
    /**
     * _id is an INTEGER PRIMARY KEY, which SQLite fills in automatically when an insert omits it.
     * The query code reads it back by the literal name "_id".
     */
    const val SQL_CREATE_TABLE =
        "CREATE TABLE $TABLE_NAME (" +
                "_id INTEGER PRIMARY KEY," +
                "${Columns.COLUMN_NAME_USERID} TEXT," +
                "${Columns.COLUMN_NAME_VIN} TEXT," +
                "${Columns.COLUMN_NAME_LOG} TEXT," +
                "${Columns.COLUMN_NAME_BRAND} TEXT," +
                "${Columns.COLUMN_NAME_MODEL} TEXT," +
                "${Columns.COLUMN_NAME_DONE} INTEGER)"

    /**
     * IF EXISTS lets the upgrade path run even when the table is missing.
     */
    const val SQL_DELETE_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
}
