/*
 * Gives every private engine operation an empty default body, so a subclass overrides only what it
 * supports. Any call it does not override does nothing and never invokes its callback.
 */
package com.seldetia.decorelink

import com.seldetia.decorelink.sdk.callback.DLResult

open class DLPrivateEngineInterface {

    /**
     * The three account methods are deprecated because the sample project does not need a manual
     * login.
     */
    @Deprecated("注册 弃用方法,在示例项目不需要手动登录")
    open fun register(phone: String, pwd: String, callBack: (DLResult) -> Unit) {

    }

    @Deprecated("登录 弃用方法,在示例项目不需要手动登录")
    open fun login(phone: String, pwd: String, callBack: (DLResult) -> Unit) {

    }

    @Deprecated("登出账号 弃用方法,在示例项目不需要手动登录")
    open fun loginOut(callBack: (DLResult) -> Unit) {
    }

    open fun calibrationConfig(isOpen:Boolean,callBack: (DLResult) -> Unit){

    }

    open fun calibrationHandle(code:Int,callBack: (DLResult) -> Unit){

    }

    open fun writeCaliData(caliData:ByteArray?,length: Int, callBack: (DLResult) -> Unit){

    }

    open fun readCaliData(callBack: (DLResult) -> Unit){

    }

    open fun characteristicWriteCaliData(caliData:ByteArray?,length: Int, callBack: (DLResult) -> Unit){

    }
    open fun characteristicReadCaliData(callBack: (DLResult) -> Unit){

    }

    open fun startAdv(timeMillis: Int,callBack:((Boolean,String)->Unit)?){

    }

    open fun closeAdv(){

    }
    /**
     * Returns false when a subclass does not override it.
     */
    open fun advStatus():Boolean{
        return false
    }
}
