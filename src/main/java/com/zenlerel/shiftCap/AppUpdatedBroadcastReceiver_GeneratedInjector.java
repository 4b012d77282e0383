/*
 * Declares one method that accepts an AppUpdatedBroadcastReceiver for member injection.
 */
package com.zenlerel.shiftCap;

public interface AppUpdatedBroadcastReceiver_GeneratedInjector {

    void injectAppUpdatedBroadcastReceiver(AppUpdatedBroadcastReceiver appUpdatedBroadcastReceiver);
}
