package com.zenlerel.connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Класс, для слежки за подключением к интернету.
 */
class MyConnectivityManager(
    private val context: Context,
    private val connectivityCallback: MyConnectivityCallback?
) {
    private val connectivityReceiver: MyConnectivityReceiver = object : MyConnectivityReceiver(context) {
        override fun connectivityChanged() {
            // The state is read fresh on every change rather than taken from the broadcast. With a
            // null callback, changes are ignored.
            connectivityCallback?.onConnectivityChanged(isConnected)
        }
    }

    /**
     * Проверяет, подключен ли телефон к интернету.
     *
     * @return true, если подключен к интернету.
     */
    private val isConnected: Boolean
        get() {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
                return it.activeNetworkInfo?.isConnected ?: false
            }
            // A missing connectivity service counts as disconnected, the same as having no active
            // network.
            return false
        }

    /**
     * Регистрация Broadcast-ресивера
     */
    fun registerConnectivityReceiver() {
        connectivityReceiver.register()
    }

    /**
     * Удаление Broadcast-ресивера
     */
    fun unregisterConnectivityReceiver() {
        connectivityReceiver.unregister()
    }
}
