package com.mideto.group.core

import android.app.Application
import com.mideto.group.bean.http.LoginResponse

/**
 * Keeps the group login across app starts.
 */
interface FileCache {
    fun setApplication(application: Application)

    fun getLoginResponse(): LoginResponse?

    fun setLoginResponse(loginResponse: LoginResponse?)
}
