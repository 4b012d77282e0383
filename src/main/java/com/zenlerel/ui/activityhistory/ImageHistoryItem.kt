/*
 * Image entry carrying only sent and failed status; all other fields keep defaults.
 */
package com.zenlerel.ui.activityhistory

class ImageHistoryItem(sent: Boolean, failed: Boolean) : ActivityHistoryItem(sent = sent, failed = failed)
