package net.fennora.sytaren.common.home

/**
 * Holds the home screen's callback, so that other pages can have it refresh what it shows.
 */
class IKTHomeCallBackmanager private constructor() {

    interface IKTHOmeCallBack {
        fun refreshHomeUserIcon()
    }

    var ikthOmeCallBack: IKTHOmeCallBack? = null

    companion object {
        @JvmStatic
        val instance: IKTHomeCallBackmanager by lazy { IKTHomeCallBackmanager() }
    }
}
