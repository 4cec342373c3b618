/*
 * Forwards each calibration, advertising and deprecated account call unchanged to the shared
 * DLEngineImp instance and adds no logic of its own. The characteristic read and write calls map
 * onto differently named methods of that instance. Callers normally reach this class through the
 * lazily built instance in the companion.
 */
package com.seldetia.decorelink

import com.seldetia.decorelink.sdk.callback.DLResult

class DLPrivateEngine: DLPrivateEngineInterface() {
    /**
     * Resolved once, when this object is constructed, so every forwarded call goes to the same
     * DLEngineImp.instance.
     */
    private val imp = DLEngineImp.instance

    override fun register(phone: String, pwd: String, callBack: (DLResult) -> Unit) {
        imp.register(phone,pwd,callBack)
    }

    override fun login(phone: String, pwd: String, callBack: (DLResult) -> Unit) {
        imp.login(phone,pwd,callBack)
    }

    override fun loginOut(callBack: (DLResult) -> Unit) {
        imp.loginOut(callBack)
    }

    override fun calibrationConfig(isOpen: Boolean, callBack: (DLResult) -> Unit) {
        imp.calibrationConfig(isOpen,callBack)
    }

    override fun calibrationHandle(code: Int, callBack: (DLResult) -> Unit) {
        imp.calibrationHandle(code,callBack)
    }

    override fun writeCaliData(caliData:ByteArray?,length: Int, callBack: (DLResult) -> Unit) {
        imp.writeCaliData(caliData,length, callBack)
    }

    override fun readCaliData(callBack: (DLResult) -> Unit) {
        imp.readCaliData(callBack)
    }

    override fun characteristicWriteCaliData(caliData:ByteArray?,length: Int, callBack: (DLResult) -> Unit) {
        imp.writeCharacteristicCaliData(caliData,length, callBack)
    }
    override fun characteristicReadCaliData(callBack: (DLResult) -> Unit) {
        imp.readCharacteristicCaliData(callBack)
    }
    override fun startAdv(timeMillis: Int,callBack:((Boolean,String)->Unit)?){
        imp.startAdv(timeMillis,callBack)
    }

    override fun closeAdv(){
        imp.closeAdv()
    }
    override fun advStatus():Boolean{
        return imp.advStatus()
    }
    companion object {


        /**
         * Built on first access. SYNCHRONIZED mode makes threads that race on that first access
         * all receive the same object.
         */
        val instance: DLPrivateEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DLPrivateEngine()
        }
    }
}
