/*
 * Holds the login response in memory over a file cache: the getter loads it from that cache while
 * none is held, and the setter writes through.
 */
package com.mideto.group.core

import android.app.Application
import com.mideto.group.bean.http.LoginResponse

class MemoryCache {

    private lateinit var mFileCache: FileCache
    /**
     * Must run before loginResponse is used, since the lateinit cache is unset until then.
     */
    fun setApplication(application: Application) {
        mFileCache = SpCache()
        mFileCache.setApplication(application)
    }

    private var mLoginResponse: LoginResponse? = null
    var loginResponse: LoginResponse?
        get() {
            if (mLoginResponse == null) {
                mLoginResponse = mFileCache.getLoginResponse()
            }
            return mLoginResponse
        }
        set(value) {
            mLoginResponse = value
            mFileCache.setLoginResponse(value)
        }
}
