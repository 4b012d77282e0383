/*
 * Declares one method that accepts a ShiftCapBroadcastReceiver for member injection.
 */
package com.zenlerel.shiftCap;

public interface ShiftCapBroadcastReceiver_GeneratedInjector {
    void injectShiftCapBroadcastReceiver(ShiftCapBroadcastReceiver shiftCapBroadcastReceiver);
}
