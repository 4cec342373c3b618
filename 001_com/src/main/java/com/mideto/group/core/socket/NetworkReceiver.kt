/*
 * Listens for connectivity broadcasts once registered, logs each intent's action and extras, then
 * looks up the active network through the stored context, converts it to a network type and passes
 * it to the listener. register must come before unRegister, as Android rejects unregistering a
 * receiver that is not registered.
 */
package com.mideto.group.core.socket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.mideto.group.core.LogUtil
import com.mideto.group.core.NetworkUtil

class NetworkReceiver(val context: Context ,val listener: INetworkChangedListener) : BroadcastReceiver() {

    fun register() {
        context.registerReceiver(this, IntentFilter().also {
            it.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
    }

    fun unRegister() {
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        printExtra(intent)
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            // Uses the context given at construction rather than the broadcast's nullable one.
            val connectivityManager =  this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo
            val networkType = NetworkUtil.convertNetworkType(info)
            listener.onNetworkChanged(networkType)
        }
    }

    private fun printExtra(intent: Intent) {
        LogUtil.w(TAG, "action:${intent.action}")
        val extras = intent.extras
        // Elvis binds tighter than the comparison, so this returns when there is no bundle or the
        // bundle has no keys.
        if (extras == null || extras.keySet()?.size ?: 0 <= 0) {
            LogUtil.w(TAG,"extras null")
            return
        }
        extras.keySet().forEach {
            LogUtil.v(TAG, "key:${it.toString()}, value:${intent.extras!!.get(it)}")
        }
    }

    interface INetworkChangedListener {
        fun onNetworkChanged(type: NetworkType)
    }

    companion object {
        private const val TAG = "NetworkReceiver"
    }

}
