/*
 * Groups history entries under a key that serves as the row's identity when diffing.
 */
package com.zenlerel.ui.activityhistory

class WorkHistoryItem(val key: String,
                      var items: ArrayList<ActivityHistoryItem>,
                      val customerId: String,
                      val storeName: String,
                      val storeAddress: String)
