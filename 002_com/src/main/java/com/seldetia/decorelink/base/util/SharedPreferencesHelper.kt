/*
 * Wraps one private SharedPreferences file for typed reads and writes by key. The companion
 * factory picks the file name, using Constants.FILE_NAME when none is given. The instance then
 * keeps one Editor for all writes and reads straight from the preferences. Every write method
 * calls apply, so a change is visible in memory at once and is written to disk asynchronously.
 */
package com.seldetia.decorelink.base.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.seldetia.decorelink.Constants

class SharedPreferencesHelper(context: Context, name: String?) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Created once and shared by put, remove and clear, each of which applies its own change.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {


        @JvmStatic
        fun creatNewHelper(context: Context,name: String?):SharedPreferencesHelper{
            // Null and empty names both map to Constants.FILE_NAME.
            val newName =  if(TextUtils.isEmpty(name))  Constants.FILE_NAME else name

            return SharedPreferencesHelper(context,newName)
        }

    }

    fun put(key: String?, value: Any) {
        // Types other than the five listed are stored as their toString text, so they read back as
        // a String.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getSharedPreference( key: String?, defaultObject: Any?): Any? {
        // The default's runtime type picks the getter, and the stored value must have that type or
        // the platform getter throws ClassCastException. A null default, or one of any other type,
        // reads the key as a String with a null fallback.
        return when (defaultObject) {
            is String -> sharedPreferences.getString(key, defaultObject)
            is Int -> sharedPreferences.getInt(key, defaultObject)
            is Boolean->sharedPreferences.getBoolean(key, defaultObject)
            is Float->sharedPreferences.getFloat(key, defaultObject)
            is Long->sharedPreferences.getLong( key,  defaultObject)
            else ->  sharedPreferences.getString(key, null)
        }
    }

    fun remove(key: String?) {
        editor.remove(key)
        editor.apply()
    }

    fun clear() {
        editor.clear()
        editor.apply()
    }

    fun contain( key: String?): Boolean = sharedPreferences.contains(key)

    fun getAll(): Map<String, *> = sharedPreferences.all

}
