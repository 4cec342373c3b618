package com.mideto.group.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mideto.group.bean.http.LoginResponse

/**
 * FileCache in preferences, the login kept as JSON.
 */
class SpCache : FileCache {
    private lateinit var preferences: SharedPreferences
    private val gson = Gson()

    override fun setApplication(application: Application) {
        preferences = application.getSharedPreferences("mideto_group", Context.MODE_PRIVATE)
    }

    override fun getLoginResponse(): LoginResponse? =
        preferences.getString(KEY_LOGIN, null)?.let { gson.fromJson(it, LoginResponse::class.java) }

    override fun setLoginResponse(loginResponse: LoginResponse?) {
        if (loginResponse == null) {
            preferences.edit().remove(KEY_LOGIN).apply()
        } else {
            preferences.edit().putString(KEY_LOGIN, gson.toJson(loginResponse)).apply()
        }
    }

    companion object {
        private const val KEY_LOGIN = "login_response"
    }
}
