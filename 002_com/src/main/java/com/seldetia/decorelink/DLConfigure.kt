/*
 * Holds the settings the SDK is configured with, and can only be created through Builder. The
 * setters store values in the builder, and build() copies them into a new DLConfigure and rejects
 * it if application, device fingerprint or URL is null. certName and psd are optional and are set
 * together. isInit and userID are runtime state that the builder never sets; they start as false
 * and an empty string.
 */
package com.seldetia.decorelink

import android.content.Context

class DLConfigure private constructor(builder: Builder) {

    val application = builder.application
    val deviceFingerPrint = builder.deviceFingerPrint
    var uRL = builder.URL
    val certName = builder.certName
    val psd = builder.psd
    var enabledLog = builder.enabledLog
    var isInit: Boolean = false
    fun isNotInit(): Boolean {
        return !isInit
    }
    var userID: String? = ""

    class Builder {
        internal var application: Context? = null
        internal var deviceFingerPrint: String? = null
        internal var URL: String? = null
        internal var certName: String? = null
        internal var psd: String? = null
        internal var enabledLog = false

        fun setApplication(application: Context?): Builder {
            this.application = application
            return this
        }

        fun setDeviceFingerPrint(deviceFingerPrint: String?): Builder {
            this.deviceFingerPrint = deviceFingerPrint
            return this
        }

        fun setURL(URL: String?): Builder {
            this.URL = URL
            return this
        }

        /**
         * Both values are replaced in one call, so passing null for either clears it; build does
         * not check them.
         */
        fun setCertName(certName: String?, psd: String?): Builder {
            this.certName = certName
            this.psd = psd
            return this
        }

        fun enabledLog(enable: Boolean): Builder {
            this.enabledLog = enable
            return this
        }

        /**
         * The checks run on the built object, and check throws IllegalStateException with the
         * given message, so a missing required value means no configuration is returned.
         */
        fun build(): DLConfigure {
            val configure = DLConfigure(this)
            check(
                configure.application != null,
                { "application不能为空" })
            check(
                configure.deviceFingerPrint != null,
                { "设备指纹不能为空" })
            check(
                configure.uRL != null,
                { "云端URL不能为空" })
            return configure
        }

    }

}
