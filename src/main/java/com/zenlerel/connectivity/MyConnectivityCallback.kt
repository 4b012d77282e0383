/*
 * Receives the connected flag each time the receiver reports a change.
 */
package com.zenlerel.connectivity

interface MyConnectivityCallback {
    fun onConnectivityChanged(isConnected: Boolean)
}
